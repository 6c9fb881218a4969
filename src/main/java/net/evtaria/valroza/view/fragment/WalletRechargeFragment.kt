/*
 * Lets the user enter a wallet top-up amount, either by typing it or by tapping one of four preset
 * buttons, and sends it to the view model as plain digits. A text watcher shows the field with
 * thousands separators and clears it once the amount reaches the limit. The confirm button checks
 * the network, attaches a fresh observer to the view model's state and starts the recharge. That
 * observer toggles the loading UI, opens the returned payment URL on success and shows the message
 * on error.
 */
package net.evtaria.valroza.view.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.common.AppUtils
import app.common.Status
import app.resources.StringRes
import app.ui.binding.WalletRechargeBinding
import dagger.hilt.android.AndroidEntryPoint
import net.evtaria.valroza.model.Pay
import net.evtaria.valroza.viewmodel.fragment.WalletRechargeViewModel
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class WalletRechargeFragment : Hilt_WalletRechargeFragment() {

    /**
     * Filled from the fragment arguments in onCreate. A missing argument becomes the string
     * "null", which onCreateView filters out.
     */
    private var initialAmount = ""
    /**
     * The current field text with commas removed, kept by onTextChanged for afterTextChanged to
     * parse.
     */
    private var rawAmount = ""

    @Inject
    lateinit var sessionManager: AppUtils

    lateinit var binding: WalletRechargeBinding

    val viewModel: WalletRechargeViewModel by viewModels()

    fun setClickListeners() {
        // Preset digits pass through the text watcher, so "1000000" is shown as "1,000,000".
        binding.rootAmountOne.setOnClickListener {
            binding.inputAmount.setText("1000000")
        }
        binding.rootAmountTwo.setOnClickListener {
            binding.inputAmount.setText("2000000")
        }
        binding.rootAmountThree.setOnClickListener {
            binding.inputAmount.setText("5000000")
        }
        binding.rootAmountFour.setOnClickListener {
            binding.inputAmount.setText("10000000")
        }
        binding.btnConfirm.setOnClickListener {
            sessionManager.hideKeyboard(requireContext(), it)

            if (TextUtils.isEmpty(binding.inputAmount.text.toString())) {
                return@setOnClickListener
            }
            submitRecharge()
        }
    }

    private fun setIncreaseCreditTitle() {
        binding.toolbar.txtTitle.setText(getString(StringRes.increase_credit_title))
    }

    private fun submitRecharge() {
        if (!sessionManager.isNetworkConnected()) {
            sessionManager.showConnectionDialog(requireActivity())
            return
        }

        // LiveData replays its current value to a new observer, so clearing it first keeps a
        // previous result from reopening a URL or repeating a toast.
        viewModel.state.value = null
        // Drops the observer from an earlier tap so repeated confirms don't stack observers that
        // each react to one result.
        viewModel.state.removeObservers(viewLifecycleOwner)

        viewModel.state.observe(viewLifecycleOwner) {
            // A null state, such as the one set just above, falls through to the empty else
            // branch.
            when (it?.status) {
                Status.LOADING -> {
                    setLoading(true)
                }

                Status.SUCCESS -> {
                    setLoading(false)
                    val pay = it.data as Pay?

                    pay?.let {
                        pay.url?.let { it1 ->
                            sessionManager.openUrl(requireContext(), it1)
                        }
                    }

                }

                Status.ERROR -> {
                    setLoading(false)
                    it?.message?.let { it1 ->
                        sessionManager.showLongToast(it1)
                    }
                }

                else -> {}
            }
        }


        // Strips the display formatting, so "2,000,000" is sent as "2000000".
        viewModel.recharge(
            binding.inputAmount.text.toString().replace(",", "").replace(" ", "")
        )

    }

    /**
     * The confirm button stays disabled while a request is in flight, which blocks duplicate
     * submissions.
     */
    private fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.txtTitleLoading.visibility = View.GONE
            binding.progressBar.visibility = View.VISIBLE
            binding.btnConfirm.isEnabled = false
        } else {
            binding.txtTitleLoading.visibility = View.VISIBLE
            binding.progressBar.visibility = View.GONE
            binding.btnConfirm.isEnabled = true
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initialAmount = arguments?.getString("Amount_Bundle").toString()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = WalletRechargeBinding.inflate(layoutInflater)

        setIncreaseCreditTitle()
        setClickListeners()
        // This runs before the watcher is attached, so a prefilled amount is not reformatted until
        // the next edit.
        if (!TextUtils.isEmpty(initialAmount) && initialAmount != "null") {
            binding.inputAmount.setText(initialAmount)
        }

        binding.inputAmount.addTextChangedListener(object : TextWatcher {
            private var isFormatting: Boolean = false
            private val maxAmount: Long = 1_000_000_000_000

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // Nothing to do
            }

            override fun onTextChanged(
                s: CharSequence, start: Int, before: Int, count: Int
            ) {

                rawAmount = s.toString().replace(",".toRegex(), "")
            }

            override fun afterTextChanged(editable: Editable) {

                // Each setText below re-enters this watcher synchronously. The flag stops that
                // nested call from formatting again.
                if (isFormatting) {
                    return
                }
                isFormatting = true

                // Raw number without commas
                val number = try {
                    // Non-digit text, or a value too large for a Long, throws here. It then
                    // becomes null, and setText(null) clears the field.
                    rawAmount.toLong()
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                    null
                }

                // Update input field with formatted text
                binding.inputAmount.setText(number?.let { String.format(Locale.US, "%,d", it) })

                // Move cursor to the end
                binding.inputAmount.setSelection(binding.inputAmount.length())

                // Check if amount exceeds maximum allowed value
                if (!TextUtils.isEmpty(rawAmount) && rawAmount.toLong() >= maxAmount) {
                    binding.inputAmount.setText("")
                }

                // Enable/disable confirm button based on input
                binding.btnConfirm.isEnabled = !TextUtils.isEmpty(editable.toString())
                isFormatting = false
            }
        })


        return binding.root
    }


}
