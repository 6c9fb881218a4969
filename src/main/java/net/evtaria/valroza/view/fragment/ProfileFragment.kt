/*
 * Shows an editable profile with the name fields prefilled from the current user, and on save
 * checks that both names are non-empty and sends them through the view model. submitProfile checks
 * connectivity first. It then resets the view model's result, re-attaches an observer to it and
 * calls updateProfile, so each status for this request sets the loading state or shows a toast. On
 * success it also posts a fragment result and pops back to the account screen.
 */
package net.evtaria.valroza.view.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.common.AppUtils
import app.common.Status
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ProfileBinding
import javax.inject.Inject
import net.evtaria.valroza.G
import net.evtaria.valroza.viewmodel.fragment.ProfileViewModel
import app.resources.IdRes
import app.resources.StringRes

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment() {
    private lateinit var binding: ProfileBinding

    @Inject
    lateinit var sessionManager: AppUtils
    val viewModel by viewModels<ProfileViewModel>()
    private var pendingText = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ProfileBinding.inflate(layoutInflater)
        bindUserInfo()
        // The keyboard is hidden first. The checks stop at the first empty name with a toast, so
        // only the first-name message appears when both are empty.
        binding.saveButton.setOnClickListener {
            sessionManager.hideKeyboard(requireContext(), it)
            if (TextUtils.isEmpty(binding.firstNameInput.text.toString())) {
                sessionManager.showShortToast(getString(StringRes.input_empty_first_name))
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(binding.lastNameInput.text.toString())) {
                sessionManager.showShortToast(getString(StringRes.input_empty_last_name))
                return@setOnClickListener
            }
            submitProfile()
        }
        return binding.root
    }


    private fun submitProfile() {
        if (!sessionManager.isNetworkConnected()) {
            sessionManager.showConnectionDialog(requireActivity())
            return
        }
        // Setting the value to null and removing earlier observers before observing again means a
        // previous save's result is not replayed to the new observer, and repeated taps do not
        // stack observers.
        viewModel.profileResult.value = null
        viewModel.profileResult.removeObservers(viewLifecycleOwner)
        viewModel.profileResult.observe(viewLifecycleOwner) {
            when (it?.status) {
                Status.LOADING -> {
                    setLoading(true)
                }

                Status.SUCCESS -> {

                    sessionManager.showShortToast(getString(StringRes.update_profile_success_title))

                    // The result under "Request_Info_Bundle" carries true, and the pop runs only
                    // while this fragment is still the current destination. Passing false to
                    // popBackStack keeps the account destination on the stack.
                    if (findNavController().currentDestination?.id == IdRes.profileFragment) {
                        setFragmentResult("Request_Info_Bundle", bundleOf("Update_Info_Bundle" to true))
                        findNavController().popBackStack(IdRes.accountFragment,false)
                    }
                }

                Status.ERROR -> {
                    setLoading(isLoading = false)
                    // The long toast appears only when the error carries a non-null message.
                    it.message?.let {message -> sessionManager.showLongToast(message) }
                }

                else -> {}
            }
        }
        val firstName = binding.firstNameInput.text.toString()
        val lastName = binding.lastNameInput.text.toString()
        viewModel.updateProfile(firstName,lastName)
    }

    /**
     * Only LOADING and ERROR call this. SUCCESS leaves the loading view shown and the button
     * disabled until the screen is popped.
     */
    private fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.txtTitle.visibility = View.GONE
            binding.loadingView.visibility = View.VISIBLE
            binding.saveButton.isEnabled = false
        } else {
            binding.loadingView.visibility = View.GONE
            binding.txtTitle.visibility = View.VISIBLE
            binding.saveButton.isEnabled = true
        }
    }

    /**
     * Each field falls back to an empty string when there is no current user or that field is
     * null.
     */
    fun bindUserInfo() {
        binding.firstNameInput.setText((G.getCurrentUser()?.firstName).orEmpty())
        binding.lastNameInput.setText((G.getCurrentUser()?.lastName).orEmpty())
        binding.phoneText.setText((G.getCurrentUser()?.phone).orEmpty())
    }
}
