package net.evtaria.valroza.view.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import app.common.AppUtils
import app.common.FormatUtils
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
    private val viewModel: RoutingViewModel by viewModels()

    @Inject
    lateinit var sessionManager: AppUtils

    @Inject
    lateinit var repository: GameRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RoutingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.versionText.text = FormatUtils.getVersionName(this)
        binding.retryButton.setOnClickListener { route() }
        route()
    }

    private fun route() {
        binding.errorText.visibility = View.GONE
        binding.retryButton.visibility = View.GONE
        if (TextUtils.isEmpty(sessionManager.userToken)) {
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        } else if (!sessionManager.isNetworkConnected()) {
            sessionManager.showConnectionDialog(this)
            showError(getString(StringRes.http_error_title))
        } else {
            loadVersion()
        }
    }

    private fun loadVersion() {
        viewModel.getRoute().removeObservers(this)
        viewModel.getRoute().observe(this) { result ->
            when (result?.status) {
                Status.SUCCESS -> {
                    G.setVersion(result.data)
                    loadUser()
                }
                Status.ERROR -> showError(result.message)
                else -> {}
            }
        }
        viewModel.loadRoute(FormatUtils.getVersionCode(this))
    }

    private fun loadUser() {
        viewModel.getRoutes().removeObservers(this)
        viewModel.getRoutes().observe(this) { result ->
            when (result?.status) {
                Status.SUCCESS -> {
                    G.setCurrentUser(result.data)
                    val transactionId = intent?.data?.getQueryParameter("transaction_id")?.toIntOrNull()
                    if (transactionId != null) loadTransaction(transactionId) else openMain()
                }
                Status.ERROR -> showError(result.message)
                else -> {}
            }
        }
        viewModel.loadRoutes()
    }

    private fun loadTransaction(transactionId: Int) {
        viewModel.getDetailRoutes().removeObservers(this)
        viewModel.getDetailRoutes().observe(this) { result ->
            when (result?.status) {
                Status.SUCCESS -> {
                    // HomeFragment shows it as a receipt and then clears it.
                    G.setTransaction(result.data)
                    openMain()
                }
                Status.ERROR -> showError(result.message)
                else -> {}
            }
        }
        viewModel.loadRouteDetail(transactionId)
    }

    private fun openMain() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    private fun showError(message: String?) {
        binding.errorText.text = message ?: getString(StringRes.error_response_desc)
        binding.errorText.visibility = View.VISIBLE
        binding.retryButton.visibility = View.VISIBLE
    }
}
