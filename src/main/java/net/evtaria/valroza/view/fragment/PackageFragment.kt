/*
 * Shows one package's cover, title, prices and wallet status, and starts its purchase by wallet or
 * by online payment. onCreate reads the package id from the arguments. onCreateView builds the
 * binding, fills the header and asks the view model for details through packageResult. A
 * successful result binds the details and attaches the payment click handlers. Each handler sets
 * paymentMethod and then calls requestPayment, which watches paymentResult and calls
 * purchasePackage. paymentMethod is shared by the handlers, requestPayment and
 * updatePaymentButtons, so it must be set before a payment is requested.
 */
package net.evtaria.valroza.view.fragment

import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.FragmentPackageBinding
import java.text.DecimalFormat
import javax.inject.Inject
import net.evtaria.valroza.G
import net.evtaria.valroza.model.PackageDetails
import net.evtaria.valroza.viewmodel.fragment.PackageViewModel
import net.evtaria.valroza.R
import app.common.AppUtils
import app.common.FormatUtils
import app.common.Status

// region Fragment
@AndroidEntryPoint
class PackageFragment : Hilt_PackageFragment() {
    /**
     * Null when the fragment has no arguments bundle; a bundle without the key gives 0, as
     * Bundle.getInt does. requestPayment asserts this is non-null, while loadPackage receives it
     * as it is.
     */
    private var packageId: Int? = null
    val viewModel: PackageViewModel by viewModels()
    private lateinit var binding: FragmentPackageBinding
    @Inject
    lateinit var sessionManager: AppUtils

    /**
     * Holds "wallet" or "online" once a payment button is tapped and is empty before that. Any
     * value other than "wallet" is treated as online by updatePaymentButtons.
     */
    private var paymentMethod = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.packageId = arguments?.getInt("Package_Id_Bundle")
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is assigned first because bindUserStats, loadPackageDetails and the retry
        // listener all read it.
        binding = FragmentPackageBinding.inflate(layoutInflater)
        bindUserStats()
        loadPackageDetails()
        // Retry runs the whole load again, including the offline check and the re-observe.
        binding.statusView.setOnRetryButtonListener { loadPackageDetails() }
        return binding.root
    }
    // endregion

    // region Functions
    private fun updatePaymentButtons(isLoading: Boolean) {
        // Only the button pair for the current paymentMethod is toggled; the other pair is left as
        // it was. While loading, the text hides, the spinner shows and the button is disabled,
        // which blocks a second tap until a SUCCESS or ERROR result arrives.
        val isWallet = paymentMethod == "wallet"
        if (isWallet) {
            if (isLoading) {
                binding.walletPaymentText.visibility = View.GONE
                binding.walletPaymentProgress.visibility = View.VISIBLE
                binding.walletPaymentButton.isEnabled = false
            } else {
                binding.walletPaymentText.visibility = View.VISIBLE
                binding.walletPaymentProgress.visibility = View.GONE
                binding.walletPaymentButton.isEnabled = true
            }
        } else {
            if (isLoading) {
                binding.onlinePaymentText.visibility = View.GONE
                binding.onlinePaymentProgress.visibility = View.VISIBLE
                binding.onlinePaymentButton.isEnabled = false
            } else {
                binding.onlinePaymentText.visibility = View.VISIBLE
                binding.onlinePaymentProgress.visibility = View.GONE
                binding.onlinePaymentButton.isEnabled = true
            }
        }
    }
    private fun bindUserStats() {
        binding.header.txtTitle.text = getString(R.string.tab_home)
        binding.header.txtHeart.text = G.getCurrentUser()?.healthPoints.toString()
        binding.header.txtStar.text = G.getCurrentUser()?.stars.toString()
    }
    private fun bindPackageDetails(packageData: PackageDetails) {
        // RoundedCorners takes a radius in pixels, so the corner size does not scale with screen
        // density.
        Glide.with(requireContext()).load(packageData.data?.cover?.urls?.main).apply(RequestOptions.bitmapTransform(RoundedCorners(16))).into(binding.coverImage)
        binding.packageTitleText.text = packageData.data?.title
        binding.packageHealthPointsText.text = packageData.data?.healthPoints.toString()
        binding.packageStarsText.text = packageData.data?.stars.toString()
        binding.discountBadgeText.text = "%" + packageData.data?.discountPercentage.toString()
        // A discountedPrice of 0.0 means there is no discount. The full price is then the main and
        // final price, and the old price and badge are hidden. Example: price 100 and
        // discountedPrice 80 show 80 as the price, with 100 struck through.
        if (packageData.data?.discountedPrice == 0.0) {
            binding.oldPriceText.visibility = View.GONE
            binding.oldPriceUnit.visibility = View.GONE
            binding.discountBadgeText.visibility = View.GONE
            binding.priceText.text = packageData.data?.price?.toDouble()?.let { FormatUtils.formatAmount(it, true) }
            binding.oldPriceText.text = packageData.data?.discountedPrice?.toDouble()?.let { FormatUtils.formatAmount(it, true) }
            binding.finalPriceText.text = packageData.data?.price?.toDouble()?.let { FormatUtils.formatAmount(it, true) }
        } else {
            binding.oldPriceText.visibility = View.VISIBLE
            binding.oldPriceUnit.visibility = View.VISIBLE
            binding.discountBadgeText.visibility = View.VISIBLE
            // Assigning flags replaces every existing paint flag with just strike-through and
            // anti-aliasing.
            binding.oldPriceText.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            binding.priceText.text = packageData.data?.discountedPrice?.toDouble()?.let { FormatUtils.formatAmount(it, true) }
            binding.oldPriceText.text = packageData.data?.price?.toDouble()?.let { FormatUtils.formatAmount(it, true) }
            binding.finalPriceText.text = packageData.data?.discountedPrice?.toDouble()?.let { FormatUtils.formatAmount(it, true) }
        }
        val user = G.getCurrentUser()
        // Without a balance, a fixed zero text followed by the currency unit is shown instead of a
        // formatted amount.
        binding.walletBalanceText.text = user?.walletBalance?.let { FormatUtils.formatAmount(it, true) } ?: "۰ ${FormatUtils.currencyUnit}"
        binding.originalPriceText.text = packageData.data?.price?.toDouble()?.let { FormatUtils.formatAmount(it, true) }
        // A discountPercentage of 0 shows the not_have text in color a12. Any other value repeats
        // the percentage in black.
        if (packageData.data?.discountPercentage == 0) {
            binding.discountText.text = getString(R.string.not_have)
            binding.discountText.setTextColor(ContextCompat.getColor(requireContext(), R.color.a12))
        } else {
            binding.discountText.text = "%" + packageData.data?.discountPercentage.toString()
            binding.discountText.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        }
        // && binds tighter than ||, so this reads: zero balance, or a discount exists and the
        // balance is below the discounted price. Example: balance 50, discountedPrice 80 gives
        // "not enough". A missing balance counts as zero, as it is shown.
        if (G.getCurrentUser()?.walletBalance == 0.0 || packageData.data?.discountedPrice != 0.0 && (G.getCurrentUser()?.walletBalance ?: 0.0) < packageData.data?.discountedPrice!!) {
            binding.walletStatusText.text = getString(R.string.not_enough)
            binding.walletStatusText.setTextColor(ContextCompat.getColor(requireContext(), R.color.a12))
            binding.walletPaymentText.text = getString(R.string.increase_wallet_credit_title)
        } else {
            // This branch is reached with a non-zero balance when either there is no discount or
            // the balance covers the discounted price. With no discount and a non-zero price, the
            // full price is checked instead. Example: balance 50 and price 80 gives "not enough".
            if (packageData.data?.discountedPrice == 0.0 && packageData.data?.price != 0.0) {
                if ((G.getCurrentUser()?.walletBalance ?: 0.0) < packageData.data?.price!!) {
                    binding.walletStatusText.text = getString(R.string.not_enough)
                    binding.walletStatusText.setTextColor(ContextCompat.getColor(requireContext(), R.color.a12))
                    binding.walletPaymentText.text = getString(R.string.increase_wallet_credit_title)
                } else {
                    binding.walletStatusText.text = getString(R.string.enough)
                    binding.walletStatusText.setTextColor(ContextCompat.getColor(requireContext(), R.color.a9))
                    binding.walletPaymentText.text = getString(R.string.wallet_payment_title)
                }
            } else {
                // A discount exists and the balance covers it, or both prices are zero.
                binding.walletStatusText.text = getString(R.string.enough)
                binding.walletStatusText.setTextColor(ContextCompat.getColor(requireContext(), R.color.a9))
                binding.walletPaymentText.text = getString(R.string.wallet_payment_title)
            }
        }

        // region Actions
        binding.walletPaymentText.setOnClickListener {
            // The label set above decides the action. The top-up label sends the user to wallet
            // recharge with the amount to pay: the full price when there is no discount, otherwise
            // the discounted price.
            if (binding.walletPaymentText.text == getString(R.string.increase_wallet_credit_title)) {
                // "0.#" keeps at most one decimal and drops a trailing zero. For example, 80.0
                // becomes "80" and 80.5 stays "80.5".
                val df = DecimalFormat("0.#")
                val bundle = Bundle()
                if (packageData.data?.discountedPrice == 0.0) {
                    bundle.putString("Amount_Bundle", df.format(packageData.data?.price))
                } else {
                    bundle.putString("Amount_Bundle", df.format(packageData.data?.discountedPrice))
                }
                // Navigating only while this fragment is still the current destination stops a
                // repeated tap from running the action again from another destination, where
                // navigate would throw.
                if (findNavController().currentDestination?.id == R.id.packageFragment) {
                    findNavController().navigate(R.id.action_packageFragment_to_walletRechargeFragment, bundle)
                }
            } else {
                paymentMethod = "wallet"
                requestPayment()
            }
        }
        binding.onlinePaymentText.setOnClickListener {
            paymentMethod = "online"
            requestPayment()
        }
        // endregion
    }
    /**
     * Returns early with a connection dialog when offline. Otherwise it requires a non-null
     * packageId and a paymentMethod already set by a click handler.
     */
    fun requestPayment() {
        if (!sessionManager.isNetworkConnected()) {
            sessionManager.showConnectionDialog(requireActivity())
            return
        }
        // Reset the last result before observing again
        viewModel.paymentResult.value = null
        viewModel.paymentResult.removeObservers(viewLifecycleOwner)
        viewModel.paymentResult.observe(viewLifecycleOwner) {
            // Right after the reset the value is null, so a null status falls through to the empty
            // branch.
            when (it?.status) {
                Status.LOADING -> {
                    updatePaymentButtons(true)
                }

                Status.SUCCESS -> {
                    updatePaymentButtons(false)
                    if (it.data != null) {
                        // A URL, when present, is opened outside the app, and a transaction id
                        // leads to the cash screen. A result carrying both does both.
                        if (it.data.url != null) {
                            sessionManager.openUrl(requireContext(), it.data.url)
                        }
                        if (it.data.transactionId != null) {
                            it.data.transactionId.toInt()
                            if (findNavController().currentDestination?.id == R.id.packageFragment) {
                                findNavController().navigate(R.id.action_packageFragment_to_cashFragment, null)
                            }
                        }
                    }
                }

                Status.ERROR -> {
                    updatePaymentButtons(false)
                    it.message?.let { it1 -> sessionManager.showLongToast(it1) }
                }
                else -> {}
            }
        }
        // purchasePackage is called after the observer is attached, so its LOADING state is shown
        // on the buttons.
        viewModel.purchasePackage(packageId!!, paymentMethod)
    }
    fun loadPackageDetails() {
        if (!sessionManager.isNetworkConnected()) {
            sessionManager.showConnectionDialog(requireActivity())
            return
        }
        // Reset the last result before observing again
        viewModel.packageResult.value = null
        viewModel.packageResult.removeObservers(viewLifecycleOwner)
        viewModel.packageResult.observe(viewLifecycleOwner) {
            when (it?.status) {
                Status.LOADING -> {
                    // Each result status maps to one setStatus code: LOADING to 0, SUCCESS to 1
                    // and ERROR to -1.
                    binding.statusView.setStatus(0)
                }

                Status.SUCCESS -> {
                    binding.statusView.setStatus(1)
                    // Binding happens only when the data is non-null. A successful result without
                    // data leaves the views empty.
                    it.data?.let { details -> bindPackageDetails(details) }
                }

                Status.ERROR -> {
                    // A null or empty message falls back to the generic error_response_desc text.
                    if (TextUtils.isEmpty(it.message)) binding.statusView.setStatus(-1, getString(R.string.error_response_desc))
                    else binding.statusView.setStatus(-1, it.message.toString())
                }
                else -> {}
            }
        }
        // packageId is passed as it is, so a missing argument reaches loadPackage as null.
        viewModel.loadPackage(packageId)
    }
    // endregion
}
