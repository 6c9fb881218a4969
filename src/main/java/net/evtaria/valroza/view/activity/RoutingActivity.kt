/*
 * Drives the start-up chain as a series of steps. Each step first subscribes to a view-model
 * LiveData through follow and only then asks the view model to load, so the observer is in place
 * before any result arrives. Each success callback starts the next step: version, then user, then
 * either the transaction or the main screen. Both exits start a new activity and finish this one.
 * The retry button reruns route, which hides the error views and starts again from the token
 * check.
 */
package net.evtaria.valroza.view.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import app.common.AppUtils
import app.common.FormatUtils
import app.common.Resource
import app.common.Status
import app.resources.StringRes
import app.ui.binding.RoutingBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.evtaria.valroza.G
import net.evtaria.valroza.viewmodel.activity.RoutingViewModel
import repository.GameRepository

/**
 * Launcher. Without a token it opens the login; with one it checks the app version, loads the
 * user (and a transaction when the launching link names one) and then opens the main screen. A
 * failure shows its message and a retry button.
 */
@AndroidEntryPoint
class RoutingActivity : Hilt_RoutingActivity() {
    private lateinit var binding: RoutingBinding
    /**
     * Built by the default factory that Hilt_RoutingActivity overrides, so it belongs to this
     * activity's view-model store.
     */
    private val viewModel: RoutingViewModel by viewModels()

    /**
     * Injected inside super.onCreate, so it is already set when route first reads the token.
     */
    @Inject
    lateinit var sessionManager: AppUtils

    @Inject
    lateinit var repository: GameRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RoutingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.versionText.text = FormatUtils.getVersionName(this)
        // Retry restarts the whole chain from the token check, not only the step that failed.
        binding.retryButton.setOnClickListener { route() }
        route()
    }

    private fun route() {
        binding.errorText.visibility = View.GONE
        binding.retryButton.visibility = View.GONE
        // TextUtils.isEmpty treats null and empty alike; either one goes to login before any
        // network call.
        if (TextUtils.isEmpty(sessionManager.userToken)) {
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        } else if (!sessionManager.isNetworkConnected()) {
            sessionManager.showConnectionDialog(this)
            // Offline, the retry button is shown as well, so the user can try again once
            // connected.
            showError(getString(StringRes.http_error_title))
        } else {
            loadVersion()
        }
    }

    private fun loadVersion() {
        follow(viewModel.getVersion()) { version ->
            G.setVersion(version)
            loadUser()
        }
        // The numeric version code, not the version name shown above, is what the check receives.
        viewModel.loadVersion(FormatUtils.getVersionCode(this))
    }

    private fun loadUser() {
        follow(viewModel.getUser()) { user ->
            G.setCurrentUser(user)
            // Example: a launch link ending in ?transaction_id=42 loads transaction 42. A missing
            // parameter, no link data, or a value such as abc gives null and opens the main screen
            // directly.
            val transactionId = intent?.data?.getQueryParameter("transaction_id")?.toIntOrNull()
            if (transactionId != null) loadTransaction(transactionId) else openMain()
        }
        viewModel.loadUser()
    }

    private fun loadTransaction(transactionId: Int) {
        follow(viewModel.getTransaction()) { transaction ->
            // HomeFragment shows it as a receipt and then clears it.
            G.setTransaction(transaction)
            openMain()
        }
        viewModel.loadTransaction(transactionId)
    }

    /** Observes [result] afresh: a success goes on to [next], an error shows its message and the retry. */
    private fun <T> follow(result: LiveData<Resource<T>>, next: (T?) -> Unit) {
        // Removing earlier observers matters on retry: the same LiveData would otherwise keep the
        // old observer as well, and one success would run the next step twice.
        result.removeObservers(this)
        result.observe(this) {
            when (it?.status) {
                Status.SUCCESS -> next(it.data)
                // Any other status, or a null value, leaves the screen unchanged.
                Status.ERROR -> showError(it.message)
                else -> {}
            }
        }
    }

    private fun openMain() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    private fun showError(message: String?) {
        // A null message falls back to the generic response-error text.
        binding.errorText.text = message ?: getString(StringRes.error_response_desc)
        binding.errorText.visibility = View.VISIBLE
        binding.retryButton.visibility = View.VISIBLE
    }
}
