package net.evtaria.valroza.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.resources.StyleRes
import app.ui.binding.ConfirmationDialogBinding
import v4.ConfirmationListener

/**
 * Bottom sheet asking for confirmation. The listener gets true on confirm and false on cancel. It
 * gets nothing when the sheet is closed by the icon, back or an outside tap. Recreated by the
 * system, without texts or listener, it closes.
 */
class ConfirmationRequestDialog(
    private val cancelText: String? = null,
    private val confirmText: String? = null,
    private val message: String? = null,
    private val listener: ConfirmationListener? = null,
) : BottomSheetDialogFragment() {

    private lateinit var binding: ConfirmationDialogBinding

    private fun onConfirmClick(view: View) {
        listener?.onConfirmResult(true)
        dismiss()
    }

    private fun onCancelClick(view: View) {
        listener?.onConfirmResult(false)
        dismiss()
    }

    /**
     * Only dismisses, so the listener receives no result on this path.
     */
    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun getTheme(): Int = StyleRes.BottomSheetMenuTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The title feature must be requested before content is set. It is skipped when no dialog
        // window exists yet.
        if (dialog?.window != null) {
            dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
            dialog?.setCancelable(true)
        }

        binding = ConfirmationDialogBinding.inflate(inflater)
        bindTexts()

        binding.txtConfirm.setOnClickListener { onConfirmClick(it) }
        binding.txtCancel.setOnClickListener { onCancelClick(it) }
        binding.imgClose.setOnClickListener { onCloseClick(it) }
        if (listener == null) dismiss()

        return binding.root
    }

    fun bindTexts() {

        // A null text leaves the matching view empty.
        binding.txtConfirm.text = confirmText
        binding.txtCancel.text = cancelText
        binding.txtDesc.text = message

    }

}
