/*
 * Wraps app-wide helpers around one Context: an encrypted preferences store for the user token,
 * checks on processes, services and the network, and UI actions such as toasts, hiding the
 * keyboard, opening URLs and showing the connection dialog. saveUserToken, userToken and
 * logoutAndRestart all use the same encrypted preferences, so later token reads see a logout.
 * Methods that take their own Context use it; toasts and isNetworkConnected use the constructor's.
 */
package app.common

import android.app.ActivityManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.network.ConnectionListener
import app.resources.StringRes
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import net.evtaria.valroza.G
import net.evtaria.valroza.view.activity.RoutingActivity
import net.evtaria.valroza.view.dialog.ConnectionDialog
import java.util.Objects

class AppUtils(var context: Context) {
    val preferences: SharedPreferences
    var keyAlias: String

    init {
        // getOrCreate returns the alias of an AES-256-GCM key in the Android Keystore. It creates
        // the key on first use and reuses it afterwards, so every instance opens the same
        // encrypted file.
        keyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
        // Key names use deterministic AES-256-SIV so the same key can be found again; values use
        // AES-256-GCM.
        preferences = EncryptedSharedPreferences.create(
            "fa2shadow_academyexir_prefs",
            keyAlias,
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
        )
    }

    fun isOtherProcessRunning(context: Context): Boolean {
        val myPid = Process.myPid()
        val myUid = Process.myUid()
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val procInfos = am.runningAppProcesses
        for (proc in procInfos) {
            // A match needs the same uid but a different pid, so this process by itself never
            // counts.
            if (proc.uid == myUid && proc.pid != myPid) return true
        }
        return false
    }

    val userToken: String?
        get() {
            // Returns empty when no token has been saved, which is also the value logoutAndRestart
            // writes.
            return preferences.getString(
                "user_token",
                "",
            )
        }

    fun openUrl(context: Context, url: String) {
        // An empty url does nothing, and a url that no app can handle shows the error toast
        // instead of throwing.
        if (!TextUtils.isEmpty(url)) {
            try {
                val i = Intent(Intent.ACTION_VIEW)
                i.setData(Uri.parse(url))
                context.startActivity(i)
            } catch (e: ActivityNotFoundException) {
                showShortToast(context.getString(StringRes.error_response_desc))
            }
        }
    }

    fun hideKeyboard(context: Context, view: View) {
        val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The view's window token selects the window whose keyboard is hidden; a view that is not
        // attached has a null token.
        inputManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun isNetworkConnected(): Boolean {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = manager.activeNetwork ?: return false
            val capabilities = manager.getNetworkCapabilities(activeNetwork) ?: return false
            // Only the transport type is checked. Wi-Fi, cellular, Ethernet or VPN counts as
            // connected, and any other transport does not.
            return (
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                )
        }

    fun isServiceRunning(context: Context, serviceName: String): Boolean {
        var serviceRunning = false
        val am =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // At most 300 services are returned. Since Android 8 this call lists only the caller's own
        // services.
        val l = Objects.requireNonNull(am).getRunningServices(300)
        val i: Iterator<*> = l.iterator()
        while (i.hasNext()) {
            val runningServiceInfo =
                i.next() as ActivityManager.RunningServiceInfo
            if (runningServiceInfo.service.className == serviceName) {
                serviceRunning = true
            }
        }
        return serviceRunning
    }

    fun saveUserToken(token: String) {
        val editor = preferences.edit()
        editor.putString("user_token", token)
        editor.apply()
    }

    fun showShortToast(msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    fun showLongToast(msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
    }

    fun showConnectionDialog(context: Context) {
        // The context must be a FragmentActivity; any other Context fails this cast.
        val fm =
            (context as FragmentActivity).supportFragmentManager
        val connectionDialog =
            ConnectionDialog(NoOpCallback())
        connectionDialog.show(fm, "ConnectionDialog")
    }

    fun logoutAndRestart(context: Context) {
        // The token and the global user and settings state are cleared before the new task is
        // started.
        saveUserToken("")
        G.setCurrentUser(null)
        G.setSettings(null)
        val intent = Intent(
            context,
            RoutingActivity::class.java,
        )
        intent.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK,
        )
        context.startActivity(intent)
    }

    /**
     * Passed to ConnectionDialog so that dismissing the dialog triggers nothing.
     */
    class NoOpCallback : ConnectionListener {
        override fun onDismiss() {
            // do nothing
        }
    }
}
