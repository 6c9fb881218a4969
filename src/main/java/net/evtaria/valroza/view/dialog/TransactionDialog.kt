/*
 * Shows the details of one payment transaction in a bottom sheet with a close icon. When the view
 * is created, bindTransaction reads each field from G.getTransaction(). It fills the title,
 * amount, date, gateway, trace number, card text and status. Then it passes null to
 * setTransaction. When data is null, the plain text fields are set to null.
 */
package net.evtaria.valroza.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.resources.StringRes
import app.resources.StyleRes
import app.ui.binding.TransactionDialogBinding
import net.evtaria.valroza.G
import app.common.FormatUtils

class TransactionDialog : BottomSheetDialogFragment() {

    private lateinit var binding: TransactionDialogBinding

    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun getTheme(): Int = StyleRes.BottomSheetMenuTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (dialog?.window != null) {
            dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
            dialog?.setCancelable(true)
        }

        binding = TransactionDialogBinding.inflate(inflater)
        bindTransaction()

        binding.imgClose.setOnClickListener { onCloseClick(it) }

        return binding.rootView
    }

    fun bindTransaction() {

        val transaction = G

        //title
        binding.txtTitle.text = transaction.getTransaction()?.data?.title

        //amount
        val amount = transaction.getTransaction()?.data?.let {
            (it.gatewayPaidAmount + transaction.getTransaction()?.data?.walletPaidAmount!!).toDouble()
        }
        // The amount is the gateway-paid plus the wallet-paid amount as a Double, for example 500
        // + 200 gives 700.0. Without data it stays null, and the text is set to null without
        // formatting.
        binding.txtAmount.text = amount?.let { FormatUtils.formatAmount(it, true) }

        //date
        binding.txtDate.text = FormatUtils.formatDateTime(transaction.getTransaction()?.data?.paymentDate, false)

        //type
        binding.txtPayType.text = transaction.getTransaction()?.data?.gateway

        //trace number
        binding.txtTraceNumber.text = transaction.getTransaction()?.data?.traceNumber

        //card number
        binding.txtBankType.text = transaction.getTransaction()?.data?.cardPan

        //status
        binding.txtStatus.text =
            if (transaction.getTransaction()?.data?.status == true)
                // Only a status of true shows the success title. False or null shows the
                // unsuccessful title.
                getString(StringRes.success_title)
            else
                getString(StringRes.unsuccessful_title)

        // This stays last because every field above is read through getTransaction() before it.
        transaction.setTransaction(null)
    }

}
