/*
 * Runs the screen where the user enters a one-time code sent by SMS to the number passed in the
 * intent. It shows a countdown before a new code can be requested and can fill the code from the
 * incoming message through the SMS user consent API. A typed or filled-in code goes to verifyCode
 * first. If that result says the number must register, the screen opens registration; otherwise
 * the same code goes to submitCode, whose token is saved before the app routes onward. onStart
 * registers the SMS receiver and starts the countdown, and onStop undoes both, so countdownMillis
 * carries the remaining time across a stop.
 */
package net.evtaria.valroza.view.activity

import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.ui.binding.LoginCodeBinding
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import app.common.AppUtils
import app.common.Status
import dagger.hilt.android.AndroidEntryPoint
import java.security.MessageDigest
import javax.inject.Inject
import net.evtaria.valroza.viewmodel.activity.LoginCodeViewModel
import net.evtaria.valroza.widget.SMSReceiver
import app.resources.StringRes

@AndroidEntryPoint
class LoginCodeActivity : Hilt_LoginCodeActivity() {

    lateinit var binding: LoginCodeBinding
    lateinit var mMobile: String
    var shouldRegister: Boolean? = false
    var otpExpiration: Int? = null
    var otpLength: String? = null
    lateinit var timer: CountDownTimer
    /**
     * Holds the milliseconds left before a new code may be requested. onCreate overwrites it from
     * the intent, and each timer tick updates it; 0 means the resend button may act.
     */
    var countdownMillis: Long = 1 * 60 * 1000
    var activityResultLauncher: ActivityResultLauncher<Intent>? = null
    var smsReceiver: SMSReceiver? = null

    @Inject
    lateinit var sessionManager: AppUtils
    val viewModel: LoginCodeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LoginCodeBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        readIntentExtras()
        // Seconds become milliseconds here, so an Otp_Expiration of 90 gives 90000.
        countdownMillis = otpExpiration?.times(1000)!!.toLong()
        requestSmsConsent()
        initViews()
        try {
            // Registered in onCreate because result launchers must be registered before the
            // activity is started. The callback receives the consent screen's result carrying the
            // SMS text.
            activityResultLauncher = registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                if (result != null &&
                    result.data != null
                ) {
                    val message =
                        result.data!!.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                    if (message != null) {
                        // Stops the resend countdown once a message has arrived, so the timer no
                        // longer overwrites the text set here.
                        timer.cancel()
                        binding.txtTimer.text = "0"
                        extractOtp(message)
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initViews() {
        binding.txtMobileNumber.setText(mMobile)
        binding.btnGetCode.setOnClickListener {
            // Requests a new code only after the countdown has reached 0, set by onFinish. Taps
            // while it is still running do nothing.
            if (countdownMillis == 0L) {
                requestOtp()
            }

        }
        binding.btnConfirm.setOnClickListener { view ->
            sessionManager.hideKeyboard(this, view)
            if (!TextUtils.isEmpty(binding.inputCode.text.toString())) {
                loginWithCode()
            } else {
                sessionManager.showShortToast(getString(StringRes.input_empty_code))
            }
        }
    }

    private fun loginWithCode() {
        if (sessionManager.isNetworkConnected()) {
            // Clearing the value before observing keeps the new observer from replaying a result
            // left by an earlier attempt, because LiveData delivers its latest value to a new
            // observer; the observer skips null. Removing old observers keeps repeated taps from
            // stacking handlers.
            viewModel.verifyResult.setValue(null)
            viewModel.verifyResult.removeObservers(this)
            viewModel.verifyResult.observe(this) { result ->
                if (result == null) return@observe
                when (result.status) {
                    Status.LOADING -> {
                        setLoadingState(true)
                    }

                    // Success here only tells whether the number still needs registering.
                    // Otherwise the same code is submitted again through submitCode to get a
                    // token.
                    Status.SUCCESS -> {
                        setLoadingState(false)
                        val phoneStatus = result.data
                        if (phoneStatus?.shouldRegister == true) {
                            val intent = Intent(this, RegisterActivity::class.java)
                            intent.putExtra("Mobile", mMobile)
                            startActivity(intent)
                            finish()
                        } else {
                            submitCode()
                        }
                    }

                    Status.ERROR -> {
                        setLoadingState(false)
                        if (result.message != null) {
                            sessionManager.showLongToast(result.message)
                        }
                    }

                    else -> {}
                }
            }
            // The observer is attached before this call, so the LOADING state this request emits
            // is seen.
            viewModel.verifyCode(mMobile, binding.inputCode.text.toString())
        } else {
            sessionManager.showConnectionDialog(this)
        }
    }

    private fun submitCode() {
        if (sessionManager.isNetworkConnected()) {
            viewModel.submitResult.setValue(null)
            viewModel.submitResult.removeObservers(this)
            viewModel.submitResult.observe(this) { result ->
                if (result == null) return@observe
                when (result.status) {
                    Status.LOADING -> {
                        setLoadingState(true)
                    }

                    Status.SUCCESS -> {
                        setLoadingState(false)
                        if (result.message != null) {
                            sessionManager.showLongToast(result.message)
                        }
                        // Stored as the token type, a space and the token, for example "Bearer
                        // abc".
                        sessionManager.saveUserToken(
                            result.data?.tokenType
                                .toString() + " " + result.data?.token
                        )
                        // Only a digest of the token is reported, never the token itself.
                        val tokenDigest = MessageDigest.getInstance("SHA-256")
                            .digest(result.data?.token.toString().toByteArray())
                            .joinToString("") { "%02x".format(it) }
                        Firebase.crashlytics.setUserId("User-Token: " + tokenDigest)
                        val intent = Intent(this@LoginCodeActivity, RoutingActivity::class.java)
                        // Clearing the task means Back from the next screen does not return to
                        // this login screen.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                        finish()
                    }

                    Status.ERROR -> {
                        setLoadingState(false)
                        if (result.message != null) {
                            sessionManager.showLongToast(result.message)
                        }
                    }

                    else -> {}
                }
            }
            viewModel.submitCode(mMobile, binding.inputCode.text.toString())
        } else {
            sessionManager.showConnectionDialog(this)
        }
    }

    private fun requestOtp() {
        if (sessionManager.isNetworkConnected()) {
            viewModel.requestResult.setValue(null)
            viewModel.requestResult.removeObservers(this)
            viewModel.requestResult.observe(this) { result ->
                if (result == null) return@observe
                when (result.status) {
                    Status.LOADING -> {}
                    Status.SUCCESS -> {
                        Toast.makeText(this, result.data?.message, Toast.LENGTH_LONG)
                            .show()
                        // The server's expiry in seconds becomes the next countdown, so 120 gives
                        // 120000 ms. A missing value gives 0, which makes the timer finish at once
                        // and re-enables the button.
                        countdownMillis =
                            ((result.data?.otpExpirationSeconds?:0 ) * 1000).toLong()
                        startCountdown()
                    }

                    Status.ERROR -> {
                        if (result.message != null) {
                            sessionManager.showLongToast(result.message)
                        }
                    }

                    else -> {}
                }
            }
            viewModel.requestCode(mMobile)
        } else {
            sessionManager.showConnectionDialog(this)
        }
    }

    // Counts down the time left until the code can be requested again.
    private fun startCountdown() {
        binding.btnGetCode.isEnabled = false
        // The timer starts from whatever countdownMillis holds. After a stop it therefore resumes
        // from the remaining time, and at 0 it goes straight to onFinish.
        timer = object : CountDownTimer(countdownMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                countdownMillis = millisUntilFinished
                // Integer division drops the fraction, so a tick at 59999 ms shows 59.
                val secondsRemaining = countdownMillis / 1000

                binding.txtTimer.text = secondsRemaining.toString()
                binding.btnGetCode.isEnabled = false
            }

            override fun onFinish() {
                countdownMillis = 0L
                binding.txtTimer.text = getString(StringRes.send_again_code)
                binding.btnGetCode.isEnabled = true
            }
        }
        timer.start()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start and is paired with the cleanup in onStop, so only one receiver and
        // one timer are live at a time.
        registerSmsReceiver()
        startCountdown()
    }

    // Undoes onStart, which registers a new receiver and starts a new countdown each time.
    override fun onStop() {
        super.onStop()
        // The receiver is set to null after unregistering, so a second stop does not unregister it
        // twice.
        smsReceiver?.let { unregisterReceiver(it) }
        smsReceiver = null
        timer.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Once cleared, the SMS listener's safe call to launch does nothing if a broadcast still
        // arrives.
        activityResultLauncher = null
    }

    private fun readIntentExtras() {
        if (intent != null) {
            // getBoolean and getInt return false and 0 when the key is absent, and the safe calls
            // yield null when there are no extras.
            shouldRegister = intent.extras?.getBoolean("Should_Register")
            mMobile = intent.extras?.getString("Mobile").toString()
            otpExpiration = intent.extras?.getInt("Otp_Expiration")
            otpLength = intent.extras?.getString("Otp_Length").toString()

        }
    }

    // Takes the first five-digit number in the message as the code.
    private fun extractOtp(message: String) {

        try {
            // Word boundaries keep a five-digit run inside a longer number from matching, so "code
            // 48213" gives 48213 but "482137" gives nothing. With no match, otp[0] throws, the
            // catch swallows it, and no login is attempted.
            val otp = Regex("\\b\\d{5}\\b").findAll(message)
                .map { it.value }
                .toList()
            binding.inputCode.setText(otp[0])
            loginWithCode()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Disables confirm while a request is running, so it cannot be sent again until a result or
     * error arrives.
     */
    private fun setLoadingState(loading: Boolean) {
        if (loading) {
            binding.txtTitle.visibility = View.GONE
            binding.progressBar.visibility = View.VISIBLE
            binding.btnConfirm.isEnabled = false
        } else {
            binding.progressBar.visibility = View.GONE
            binding.txtTitle.visibility = View.VISIBLE
            binding.btnConfirm.isEnabled = true
        }
    }

    private fun registerSmsReceiver() {
        try {
            smsReceiver = SMSReceiver()
            val smsListener: SMSReceiver.SmsListener = object : SMSReceiver.SmsListener {
                override fun onMessage(intent: Intent) {
                    // Hands the intent delivered by the receiver to the launcher, whose result
                    // callback in onCreate reads the SMS text.
                    activityResultLauncher?.launch(intent)
                }

                override fun onTimeout() {
                }
            }
            smsReceiver!!.setListener(smsListener)
            // Only broadcasts with the SMS Retriever action reach the receiver. The
            // SEND_PERMISSION argument limits senders to holders of that permission.
            val filter = IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
            // Android 13 and later take an explicit export flag. The receiver is exported because
            // the broadcast comes from outside the app.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(smsReceiver, filter, SmsRetriever.SEND_PERMISSION, null, RECEIVER_EXPORTED)
            } else {
                registerReceiver(smsReceiver, filter, SmsRetriever.SEND_PERMISSION, null)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun requestSmsConsent() {
        val client = SmsRetriever.getClient(this)

        // Called once from onCreate. A null sender means a message from any number may trigger the
        // consent prompt.
        client.startSmsUserConsent(null)
    }

}
