package net.evtaria.valroza.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.AppUtils
import app.common.FormatUtils
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.CashBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.ui.lists.LoadMoreAdapter
import app.ui.lists.TransactionAdapter
import net.evtaria.valroza.G
import net.evtaria.valroza.viewmodel.fragment.TransactionsModel
import app.resources.IdRes
import app.resources.StringRes

/**
 * [CashFragment] is a fragment that is used to handle life cycle of Transactions Page
 */
@AndroidEntryPoint
class CashFragment : Hilt_CashFragment() {
    // region [variables]
    private val transactionsModel by viewModels<TransactionsModel>()

    private lateinit var binding: CashBinding

    @Inject
    lateinit var adapter: TransactionAdapter

    @Inject
    lateinit var sessionManager: AppUtils
    // endregion
    // region [fragment life cycle]
    // region [on-create]
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = CashBinding.inflate(layoutInflater)

        bindUserStats()
        bindWalletBalance()
        setupContent()

        binding.progressList.apply {
            // Retry runs the whole setup again, including the connectivity check, until the list is
            // set up; then the list's own pager retries.
            setOnRetryButtonListener { if (binding.list.adapter == null) setupContent() else adapter.retry() }
        }

        // open the increase credit page only while this fragment is the current destination
        binding.btnConfirm.apply {
            setOnClickListener {
                // A second tap after navigating would run this action from the new destination,
                // which the Navigation component rejects with an exception.
                if (findNavController().currentDestination?.id == IdRes.cashFragment) {
                    findNavController().navigate(
                        IdRes.action_cashFragment_to_increaseCreditFragment,
                        null
                    )
                }
            }
        }

        return binding.root
    }
    // endregion
    // endregion
    // region [binding methods]
    fun bindUserStats(){
        binding.toolbar.apply {
            txtTitle.text = getString(StringRes.acc_wallet)
            txtHeart.text = G.getCurrentUser()?.healthPoints.toString()
            // This is the toolbar's own txtStar and shows stars. The wallet amount goes to the
            // separate binding.txtBalance.
            txtStar.text = G.getCurrentUser()?.stars.toString()
        }
    }

    /**
     * [bindWalletBalance] is a method to set formatted price of the current user's wallet balance
     * and display on [txtBalance]
     *
     * @return Unit
     */
    fun bindWalletBalance() {
        /*
         *  Notes: Set balance wallet and format price based on a specific format,
         *  on null case some default price text assigned.
         */
        val balance = G.getCurrentUser()?.walletBalance?.toDouble()
        // If there is no current user or no wallet balance, this shows zero in the currency unit
        // instead of a formatted amount.
        binding.txtBalance.text = balance?.let {
            FormatUtils.formatAmount(it, true)
        } ?: "۰ ${FormatUtils.currencyUnit}"
    }


    /**
     * [setupContent] is a method for handling pagination content corresponding to [LoadState]
     * this method check connectivity and handling content load state.
     *
     * @return Unit
     */
    fun setupContent() {
        if (sessionManager.isNetworkConnected()) {

            viewLifecycleOwner.lifecycleScope.launch {
                // Collection stops when the view drops below STARTED and ends with it. On every
                // restart the block runs again and requests a fresh pagedTransactions(true) stream.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    transactionsModel.pagedTransactions(true).collect {
                        adapter.submitData(it)
                    }
                }
            }

            // status codes: 0 loading, -1 failed, 2 no item, 1 success
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    adapter.loadStateFlow.collect {
                        // Only the refresh state drives the placeholder. Loading and errors for
                        // later pages show in the footer row, and the list stays visible.
                        when (it.refresh) {
                            is LoadState.Loading -> {
                                binding.progressList.setStatus(0)
                                binding.list.visibility = View.GONE
                            }
                            is LoadState.Error -> {
                                binding.progressList.setStatus(
                                    -1,
                                    getString(StringRes.error_response_desc)
                                )
                                binding.list.visibility = View.GONE
                            }
                            is LoadState.NotLoading -> {
                                // The cast holds because the list adapter is the ConcatAdapter
                                // from withLoadStateFooter. When loading has settled, the footer
                                // adds no item, so a count of zero means there are no
                                // transactions.
                                if ((binding.list.adapter as ConcatAdapter).itemCount == 0) {
                                    binding.progressList.setStatus(
                                        2,
                                        getString(StringRes.no_item)
                                    )
                                    binding.list.visibility = View.GONE
                                } else {
                                    binding.progressList.setStatus(1)
                                    binding.list.visibility = View.VISIBLE
                                }
                            }
                        }
                    }
                }
            }

            // assign adapter to list
            binding.list.layoutManager = LinearLayoutManager(
                requireContext(), LinearLayoutManager.HORIZONTAL, true
            )
            binding.list.itemAnimator = DefaultItemAnimator()
            binding.list.setHasFixedSize(true)
            binding.list.adapter = binding.list.adapter
            // The footer's retry reloads the list from the first page. That emits a refresh
            // Loading state and hides the list again.
            binding.list.adapter = adapter.withLoadStateFooter(
                LoadMoreAdapter { adapter.refresh() })
        } else {
            // When offline, no collectors start and no adapter is attached. The retry button calls
            // setupContent again once the connection returns.
            sessionManager.showConnectionDialog(requireActivity())
            binding.progressList.setStatus(
                -1,
                getString(StringRes.error_response_desc)
            )
        }
    }
    // endregion
}
