package net.evtaria.valroza.view.fragment

import app.ui.lists.FaqAdapter
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.AppUtils
import app.common.Status
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.FaqsBinding
import javax.inject.Inject
import net.evtaria.valroza.viewmodel.fragment.FaqsViewModel
import app.resources.StringRes

@AndroidEntryPoint
class FaqsFragment : Hilt_FaqsFragment() {

    /**
     * Assigned in onCreateView, so it is usable only from that call onward; every helper below
     * reads it.
     */
    private lateinit var binding: FaqsBinding

    @Inject
    lateinit var adapter: FaqAdapter

    @Inject
    lateinit var sessionManager: AppUtils

    private val viewModel: FaqsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the fragment's own inflater and no parent, ignoring the inflater and
        // container passed in.
        binding = FaqsBinding.inflate(layoutInflater)
        setupRecyclerView()
        loadFaqs()
        // Retry reruns the whole load path, including the connectivity check.
        binding.progress.setOnRetryButtonListener { loadFaqs() }
        return binding.root
    }

    private fun setupRecyclerView() {
        if (!isAdded) return
        // Horizontal with reverseLayout true, so the first item sits at the end edge and the list
        // fills toward the start.
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, true)
        binding.list.apply {
            this.layoutManager = layoutManager
            itemAnimator = DefaultItemAnimator()
            setHasFixedSize(true)
            adapter = this@FaqsFragment.adapter
        }
    }

    private fun loadFaqs() {
        // When offline, it returns before any observer is attached, so the progress view keeps its
        // last state.
        if (!sessionManager.isNetworkConnected()) {
            sessionManager.showConnectionDialog(requireActivity())
            return
        }
        // Resetting to null keeps an old result from being replayed on retry; existing observers
        // receive null and fall into the else branch.
        viewModel.result.value = null
        // Dropping earlier observers stops each retry from stacking another observer on the same
        // LiveData.
        viewModel.result.removeObservers(viewLifecycleOwner)
        viewModel.result.observe(viewLifecycleOwner) { resource ->
            // Status codes: 0 loading, 1 content shown, 2 empty, -1 error
            when (resource?.status) {
                Status.LOADING -> {
                    binding.progress.setStatus(0)
                }
                Status.SUCCESS -> {
                    val items = resource.data?.data
                    // Covers both a missing payload and an empty list, showing the empty state
                    // instead.
                    if (items.isNullOrEmpty()) {
                        binding.progress.setStatus(2, getString(StringRes.no_item))
                    } else {
                        adapter.setItems(resource.data?.data)
                        binding.progress.setStatus(1)
                    }
                }
                Status.ERROR -> {
                    // TextUtils.isEmpty is true for null or "", so either one gets the generic
                    // error text.
                    if (TextUtils.isEmpty(resource.message)) {
                        binding.progress.setStatus(-1, getString(StringRes.error_response_desc))
                    } else {
                        binding.progress.setStatus(-1, resource.message.toString())
                    }
                }
                else -> {}
            }
        }
        // Called after the observer is attached, so the LOADING update is already observed.
        viewModel.loadFaqs()
    }
}
