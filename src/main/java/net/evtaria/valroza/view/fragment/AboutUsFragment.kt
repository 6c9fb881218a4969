/*
 * Shows an about-us screen: it inflates the view, fills the toolbar with the current user's stats,
 * then observes the view model's about live data and triggers a load. Each load status drives the
 * progress widget, success renders the returned HTML text, and the retry button repeats the whole
 * clear, observe and load sequence.
 */
package net.evtaria.valroza.view.fragment

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.ui.binding.AboutUsBinding
import app.common.Status
import dagger.hilt.android.AndroidEntryPoint
import net.evtaria.valroza.G
import net.evtaria.valroza.viewmodel.fragment.AboutUsViewModel
import app.resources.StringRes

@AndroidEntryPoint
class AboutUsFragment : Hilt_AboutUsFragment() {

    val viewModel: AboutUsViewModel by viewModels()
    private lateinit var binding: AboutUsBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AboutUsBinding.inflate(layoutInflater)
        bindUserStats()
        observeAboutUs()
        binding.progress.setOnRetryButtonListener {
            observeAboutUs()
        }
        return binding.root
    }

    fun bindUserStats() {
        binding.toolbar.txtTitle.text = getString(StringRes.acc_about_us)
        binding.toolbar.txtHeart.text = G.getCurrentUser()?.healthPoints.toString()
        binding.toolbar.txtStar.text = G.getCurrentUser()?.stars.toString()
    }

    private fun observeAboutUs() {
        // Clearing the value and dropping earlier observers first keeps a retry from stacking
        // observers or replaying the previous result, such as a stale error, to the new one.
        viewModel.aboutLiveData.value = null
        viewModel.aboutLiveData.removeObservers(viewLifecycleOwner)
        // progress status codes: 0 loading, 1 loaded, -1 error
        viewModel.aboutLiveData.observe(viewLifecycleOwner, Observer {
            when(it?.status) {
                Status.LOADING -> {
                    binding.progress.setStatus(0)
                }
                Status.SUCCESS -> {
                    binding.progress.setStatus(1)
                    // The text sits three data levels deep; a null at any level leaves the
                    // description blank.
                    val text = it.data?.data?.data?.text
                    binding.txtDesc.text = Html.fromHtml(text.orEmpty())
                }
                Status.ERROR -> {
                    // A null or empty message falls back to the generic error string.
                    if (TextUtils.isEmpty(it.message))
                        binding.progress.setStatus(-1, getString(StringRes.error_response_desc))
                    else
                        binding.progress.setStatus(-1, it.message.toString())
                }
                else -> {}
            }
        })
        // The load starts only after the observer is attached, so the statuses it posts reach that
        // observer.
        viewModel.loadAbout()
    }
}
