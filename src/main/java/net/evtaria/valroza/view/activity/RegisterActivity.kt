/*
 * Registers a new user by first and last name, together with the mobile number passed in by the
 * launching intent. onCreate reads that number, then wires the confirm button. The button checks
 * that both names are non-empty before submitBtnClicked checks the network, attaches a fresh
 * observer to the view model's result and starts the request. The observer drives the UI. LOADING
 * locks the form, ERROR unlocks it with a message, and SUCCESS stores the token and restarts the
 * app at RoutingActivity.
 */
package net.evtaria.valroza.view.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import app.common.AppUtils
import app.common.Status
import app.resources.StringRes
import app.ui.binding.RegisterBinding
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import java.security.MessageDigest
import javax.inject.Inject
import net.evtaria.valroza.viewmodel.activity.RegisterViewModel

@AndroidEntryPoint
class RegisterActivity : Hilt_RegisterActivity() {
    /**
     * If the extras lack "Mobile", toString() on null gives the text "null" rather than throwing.
     */
    private lateinit var mMobile: String
    private lateinit var binding: RegisterBinding
    /**
     * Scoped to this activity, so the same view model and its result survive configuration
     * changes.
     */
    private val viewModel: RegisterViewModel by viewModels()

    /**
     * Hilt fills this during super.onCreate, before any listener can use it.
     */
    @Inject
    lateinit var sessionManager: AppUtils

    /**
     * Disabling the button while loading blocks repeat submissions until ERROR re-enables it.
     */
    private fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.txtTitle.visibility = View.GONE
            binding.progressBar.visibility = View.VISIBLE
            binding.btnConfirm.isEnabled = false
        } else {
            binding.progressBar.visibility = View.GONE
            binding.txtTitle.visibility = View.VISIBLE
            binding.btnConfirm.isEnabled = true
        }
    }

    private fun retrieveDataFromIntents() {
        if (intent != null) {
            val bundle: Bundle? = intent.extras
            mMobile = bundle?.getString("Mobile").toString()
        }
    }

    private fun initializeListeners(){
        binding.btnConfirm.setOnClickListener {
            sessionManager.hideKeyboard(this, it)
            // isEmpty only checks for zero length, so a name of just spaces passes.
            if(TextUtils.isEmpty(binding.inputFirstName.text.toString())){
                sessionManager.showShortToast(getString(StringRes.input_empty_first_name))
                return@setOnClickListener
            }
            if(TextUtils.isEmpty(binding.inputLastName.text.toString())){
                sessionManager.showShortToast(getString(StringRes.input_empty_last_name))
                return@setOnClickListener
            }
            submitBtnClicked()
        }
    }

    private fun submitBtnClicked(){
        if (sessionManager.isNetworkConnected()) {
            // LiveData replays its latest value to a new observer, so this clears an old SUCCESS
            // or ERROR first. The observer then sees null, which falls to the empty else branch.
            viewModel.getRegisterResult().value = null
            // Drops observers left from earlier taps so each result is handled once.
            viewModel.getRegisterResult().removeObservers(this)
            viewModel.getRegisterResult().observe(this) {
                when(it?.status){
                    Status.LOADING ->{
                        setLoading(true)
                    }
                    Status.SUCCESS ->{
                        it?.message?.let { it1 ->
                            sessionManager.showLongToast(it1) }
                        // Stored as "<tokenType> <token>", for example "Bearer abc". If data is
                        // null, both parts become the text "null".
                        sessionManager.saveUserToken("${it?.data?.tokenType} ${it?.data?.token}")
                        // crash reports only get a digest of the token, never the token itself
                        val tokenDigest = MessageDigest.getInstance("SHA-256")
                            .digest(it?.data?.token.toString().toByteArray())
                            .joinToString("") { byte -> "%02x".format(byte) }
                        // The digest is 64 hex characters, so the user id is this prefix plus 64
                        // characters.
                        Firebase.crashlytics.setUserId("User-Token: $tokenDigest")
                        val intent = Intent(this, RoutingActivity::class.java)
                        // CLEAR_TASK needs NEW_TASK to take effect. Together they empty the task,
                        // so Back cannot return to registration.
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        this.startActivity(intent)
                        finish()
                    }
                    Status.ERROR ->{
                        setLoading(false)
                        it?.message?.let { it1 ->
                            sessionManager.showLongToast(it1) }
                    }
                    else -> {}
                }
            }
            // Runs after the observer is attached, so the LOADING state the request emits is
            // caught.
            with(binding){
                viewModel.register(inputFirstName.text.toString(), inputLastName.text.toString(), mMobile)
            }
        }else{
            // Offline, no request is made and the form stays editable.
            sessionManager.showConnectionDialog(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        retrieveDataFromIntents()
        initializeListeners()
    }
}
