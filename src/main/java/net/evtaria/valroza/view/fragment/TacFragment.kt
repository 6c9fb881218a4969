/*
 * Shows HTML text loaded by TacViewModel, with a toolbar holding a title and the current user's
 * health points and stars. onCreateView inflates the binding, fills the toolbar, then calls
 * loadTac, which resets and re-observes the view model's state before starting the load. Each
 * status update drives the progress view, and its retry button runs loadTac again.
 */
package net.evtaria.valroza.view.fragment

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.common.Status
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.TacBinding
import net.evtaria.valroza.G
import net.evtaria.valroza.viewmodel.fragment.TacViewModel
import app.resources.StringRes

@AndroidEntryPoint
class TacFragment : Hilt_TacFragment() {

    val viewModel: TacViewModel by viewModels()

    /**
     * Assigned in onCreateView before bindUserStats and loadTac, which both read it.
     */
    lateinit var binding: TacBinding

    private fun bindUserStats() {
        binding.toolbar.txtTitle.text = getString(StringRes.acc_tac)

        val user = G.getCurrentUser()

        binding.toolbar.txtHeart.text = user?.healthPoints.toString()
        binding.toolbar.txtStar.text = user?.stars.toString()
    }

    private fun loadTac() {

        // Clearing the value and the old observers first stops retries from stacking observers or
        // replaying the previous result; the null value falls to the else branch.
        viewModel.state.value = null
        viewModel.state.removeObservers(viewLifecycleOwner)

        viewModel.state.observe(viewLifecycleOwner) { res ->

            // status codes of the loading view: 0 loading, 1 success, -1 error
            when (res?.status) {
                Status.LOADING -> binding.progress.setStatus(0)
                Status.SUCCESS -> {
                    binding.progress.setStatus(1)
                    val tac = res.data
                    // Missing data or text gives an empty string.
                    binding.txtDesc.text = Html.fromHtml(tac?.data?.text.orEmpty())
                }
                Status.ERROR -> {
                    // A null or empty message falls back to the generic error text.
                    if (TextUtils.isEmpty(res.message))
                        binding.progress.setStatus(
                            -1,
                            getString(StringRes.error_response_desc)
                        )
                    else
                        binding.progress.setStatus(
                            -1,
                            res.message.toString()
                        )
                }
                else -> Unit
            }
        }

        viewModel.loadTac()
    }

    private fun onRetryClicked(v: View) {
        loadTac()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TacBinding.inflate(layoutInflater)

        bindUserStats()

        loadTac()

        binding.progress.setOnRetryButtonListener(this::onRetryClicked)

        return binding.root
    }
}
