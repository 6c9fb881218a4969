/*
 * Account screen that sends menu taps to other destinations, confirms and performs logout, and
 * reloads the user after another screen reports an update. A result under "Request_Info_Bundle"
 * sets infoUpdated in onCreate, and the next onResume uses it to call refreshUser once. Logout
 * goes from the exit tap through the confirmation dialog to logOut, which observes the view
 * model's logout LiveData and restarts through the session manager on success.
 */
package net.evtaria.valroza.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.ui.binding.AccountBinding
import app.common.AppUtils
import app.common.Status
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.evtaria.valroza.view.dialog.ConfirmationRequestDialog
import net.evtaria.valroza.viewmodel.fragment.AccountViewModel
import app.resources.IdRes
import app.resources.StringRes

@AndroidEntryPoint
class AccountFragment : Hilt_AccountFragment() {

    private lateinit var binding: AccountBinding
    val viewModel: AccountViewModel by viewModels()
    /**
     * Only true triggers a refresh; null (no result yet) and false (already used, or reported
     * unchanged) both skip it.
     */
    private var infoUpdated: Boolean? = null

    @Inject
    lateinit var sessionManager: AppUtils
    /**
     * Reloads the user, and UserSaveCallback stores the user on success.
     */
    private fun refreshUser() {
        if (!sessionManager.isNetworkConnected()) {
            sessionManager.showConnectionDialog(requireActivity())
        }
        // Clear the last result before observing again
        viewModel.userLiveData.value = null
        // Dropping earlier observers keeps repeated calls from stacking several callbacks on the
        // same LiveData.
        viewModel.userLiveData.removeObservers(this)
        viewModel.userLiveData.observe(this, Observer(UserSaveCallback))
        viewModel.loadUser()
    }

    fun logOut() {
        if (!sessionManager.isNetworkConnected()) {
            sessionManager.showConnectionDialog(requireActivity())
            // With no connection the logout request is never sent, so logout does not happen.
            return
        }

        // Clearing the value stops the LiveData from redelivering an old SUCCESS to the new
        // observer, which would restart the app before this request answers; removing observers
        // keeps one callback per confirmed tap.
        viewModel.logoutLiveData.value = null
        viewModel.logoutLiveData.removeObservers(viewLifecycleOwner)
        viewModel.logoutLiveData.observe(viewLifecycleOwner, Observer { resource ->
            when (resource?.status) {
                Status.SUCCESS -> {
                    // Logout runs only after the logout request succeeds.
                    sessionManager.logoutAndRestart(requireContext())
                }

                Status.ERROR -> {
                    resource?.message?.let { sessionManager.showShortToast(it) }
                }

                else -> {

                }
            }
        })
        viewModel.logout()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so a result set while this fragment is on the back stack arrives
        // on its return, before onResume reads it; a missing key reads as false.
        setFragmentResultListener("Request_Info_Bundle") { _, bundle ->
            infoUpdated = bundle.getBoolean("Update_Info_Bundle")
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = AccountBinding.inflate(layoutInflater)
        setupClickListeners()
        return binding.root
    }

    private fun setupClickListeners() {
        binding.txtProfile.setOnClickListener {
            navigateTo(IdRes.action_accountFragment_to_profileFragment)
        }
        binding.txtTac.setOnClickListener {
            navigateTo(IdRes.action_accountFragment_to_tacFragment)
        }
        binding.txtFaq.setOnClickListener {
            navigateTo(IdRes.action_accountFragment_to_faqsFragment)
        }
        binding.txtSupport.setOnClickListener {
            navigateTo(IdRes.action_accountFragment_to_supportFragment)
        }
        binding.txtAboutUs.setOnClickListener {
            navigateTo(IdRes.action_accountFragment_to_aboutUsFragment)
        }
        binding.txtExit.setOnClickListener {
            val confirmationDialog = ConfirmationRequestDialog(
                getString(StringRes.cancel_title),
                getString(StringRes.exit),
                getString(StringRes.logout_desc),
            ) { confirmed ->
                if (confirmed) {
                    logOut()
                }
            }
            confirmationDialog.show(requireActivity().supportFragmentManager, "ConfirmationRequestDialog")

        }
    }

    /**
     * Navigating only while the controller is still on this fragment ignores a second quick tap,
     * whose action would otherwise be tried from the new destination.
     */
    fun navigateTo(actionId: Int) {
        val currentDestination = findNavController().currentDestination
        if (currentDestination?.id == IdRes.accountFragment) {
            findNavController().navigate(actionId)
        }
    }
    
    override fun onResume() {
        super.onResume()
        if (infoUpdated == true){
            // Reset before refreshing so one reported update causes one reload.
            infoUpdated = false
            refreshUser()
        }
    }
}
