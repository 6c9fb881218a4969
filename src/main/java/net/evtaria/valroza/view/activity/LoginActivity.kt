/*
 * Runs a phone-number login screen. A submit tap first asks the view model for the phone's status,
 * then requests an OTP, then opens LoginCodeActivity and finishes this screen. Each request first
 * checks for a network connection and shows a connection dialog if there is none. Each request
 * also resets and re-observes its own LiveData, so every attempt gets exactly one observer.
 * setLoading keeps the title, spinner and button in step while requests run.
 */
package net.evtaria.valroza.view.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import app.common.AppUtils
import app.common.Resource
import app.common.Status
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ActivityLoginBinding
import javax.inject.Inject
import net.evtaria.valroza.model.GetOtp
import net.evtaria.valroza.model.PhoneStatus
import net.evtaria.valroza.viewmodel.activity.LoginViewModel
import app.resources.StringRes

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {
    private lateinit var binding: ActivityLoginBinding

    @Inject
    lateinit var sessionManager: AppUtils
    private val viewModel: LoginViewModel by viewModels()

    private fun checkPhoneStatus() {
        if (!sessionManager.isNetworkConnected()) {
            sessionManager.showConnectionDialog(this)
        } else {
            // SUCCESS does not clear loading here, because the OTP request that follows continues
            // the same busy phase. Loading is cleared by the OTP observer.
            val loginObserver = Observer<Resource<PhoneStatus>?> { result ->
                when (result?.status) {
                    Status.SUCCESS -> {
                        result.data?.shouldRegister?.let {
                            requestOtp(it)
                        }
                    }

                    Status.ERROR -> {
                        setLoading(false)
                        result.message?.let {
                            sessionManager.showLongToast(it)
                        }
                    }

                    Status.LOADING -> {
                        setLoading(true)
                    }

                    else -> {}
                }
            }
            // Clearing the value and removing this owner's earlier observers stops a previous
            // attempt's Resource from being replayed to the new observer. It also stops observers
            // from piling up on repeated taps.
            viewModel.loginResult.value = null
            viewModel.loginResult.removeObservers(this)
            viewModel.loginResult.observe(this,loginObserver)
            viewModel.login(binding.phoneInput.text.toString())
        }
    }

    /**
     * The shouldRegister value from the status check is handed on unchanged to LoginCodeActivity
     * under "Should_Register".
     */
    fun requestOtp(shouldRegister: Boolean) {
        if (!sessionManager.isNetworkConnected()) {
            sessionManager.showConnectionDialog(this)
        } else {
            // There is no LOADING branch, so the spinner shown during the status check stays
            // visible until SUCCESS or ERROR.
            val otpObserver = Observer<Resource<GetOtp>?> { result ->
                when (result?.status) {
                    Status.SUCCESS -> {
                        setLoading(false)
                        Toast.makeText(this, result.data?.message, Toast.LENGTH_LONG).show()
                        val intent = Intent(this, LoginCodeActivity::class.java)
                        intent.putExtra("Should_Register", shouldRegister)
                        intent.putExtra(
                            "Mobile",
                            binding.phoneInput.text.toString()
                        )
                        // Both values are read through data, which may be null, so these extras
                        // can carry null.
                        intent.putExtra("Otp_Expiration", result?.data?.otpExpirationSeconds)
                        intent.putExtra("Otp_Length", result?.data?.otpLength)
                        startActivity(intent)
                        // Finishing removes the login screen from the back stack, so pressing back
                        // on the code screen does not return here.
                        finish()
                    }

                    Status.ERROR -> {
                        setLoading(false)
                        result.message?.let {
                            sessionManager.showLongToast(it)
                        }
                    }

                    else -> {}
                }
            }
            viewModel.sendCodeResult.value = null
            viewModel.sendCodeResult.removeObservers(this)
            viewModel.sendCodeResult.observe(this,otpObserver)

            viewModel.sendCode(binding.phoneInput.text.toString())
        }
    }

    /**
     * Hiding the title behind the spinner and disabling the button blocks further submits while a
     * request is in flight.
     */
    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.txtTitle.visibility = View.GONE
            binding.loadingIndicator.visibility = View.VISIBLE
            binding.submitButton.isEnabled =false
        } else {
            binding.loadingIndicator.visibility = View.GONE
            binding.txtTitle.visibility = View.VISIBLE
            binding.submitButton.isEnabled =true
        }
    }

    private fun setupClickListeners() {
        binding.submitButton.setOnClickListener {
            sessionManager.hideKeyboard(this, it)
            // Only emptiness is checked. Any non-empty text, including whitespace, goes on to the
            // status check.
            if (TextUtils.isEmpty(binding.phoneInput.text.toString())) {
                val errorMsg = getString(StringRes.input_empty_mobile_number)
                sessionManager.showShortToast(errorMsg)
            } else {
                checkPhoneStatus()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Listeners are attached after the binding is inflated and set as content, because the
        // listener reads binding fields.
        setupClickListeners()
    }

}
