/*
 * Offers shortcuts to the system connectivity settings in a bottom sheet, and the Android version
 * decides which ones appear. On Android Q and later a single entry opens the internet connectivity
 * panel. On older versions Wi-Fi and mobile-data entries appear instead. Each entry closes the
 * dialog, calls listener.onDismiss() and then starts the settings screen, so the listener hears of
 * the dismissal before the new screen opens.
 */
package net.evtaria.valroza.view.dialog

import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.resources.StyleRes
import app.ui.binding.ConnectionDialogBinding
import app.network.ConnectionListener

class ConnectionDialog(private val listener: ConnectionListener) : BottomSheetDialogFragment() {

    private lateinit var binding: ConnectionDialogBinding

    private fun onInternetClick(view: View) {
        dialog?.dismiss()
        listener.onDismiss()
        startActivity(Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY))
    }

    private fun onWifiClick(view: View) {
        dialog?.dismiss()
        listener.onDismiss()
        startActivity(Intent(WifiManager.ACTION_PICK_WIFI_NETWORK))
    }

    private fun onDataClick(view: View) {
        dialog?.dismiss()
        listener.onDismiss()
        // Android P alone gets the data-usage screen, and every other version below Q gets the
        // data-roaming screen.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P)
            startActivity(Intent(Settings.ACTION_DATA_USAGE_SETTINGS))
        else
            startActivity(Intent(Settings.ACTION_DATA_ROAMING_SETTINGS))
    }

    override fun getTheme(): Int = StyleRes.BottomSheetMenuTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requestFeature has to run before the dialog's content is set, which is why this comes
        // before inflation.
        if (dialog?.window != null) {
            dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
            dialog?.setCancelable(true)
        }

        binding = ConnectionDialogBinding.inflate(inflater)

        // Settings.Panel exists only from API 29 (Q), so only the branch for the running version
        // is made visible and given click handlers.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.txtConnectionSetting.visibility = View.VISIBLE
            binding.txtConnectionSetting.setOnClickListener { onInternetClick(it) }
        } else {
            binding.rootConnectionSetting.visibility = View.VISIBLE
            binding.txtWifi.setOnClickListener { onWifiClick(it) }
            binding.txtMobileData.setOnClickListener { onDataClick(it) }
        }

        return binding.root
    }

}
