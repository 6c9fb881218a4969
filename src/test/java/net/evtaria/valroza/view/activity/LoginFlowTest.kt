/*
 * Drives the login activities end to end through AppTest's host. It covers launch, phone entry,
 * code entry and registration, the SMS consent path, and the offline and unreachable-server cases.
 * Helpers type into EditTexts and click, then read the latest toast or a view's text. Tests check
 * both the current activity and what the server recorded.
 */
package net.evtaria.valroza.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import app.resources.IdRes
import app.resources.StringRes
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import java.time.Duration
import net.evtaria.valroza.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Start, login by phone, the one-time code and registration, against the stand-in server; offline. */
class LoginFlowTest : AppTest() {
    /**
     * The server knows this phone only if a test adds it, so without that a correct code leads to
     * registration.
     */
    private val phone = "09121234567"

    private fun type(id: Int, value: String) = view<EditText>(id).setText(value)

    /**
     * Reads only the most recent toast, so each check follows the action that should raise it.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()

    private fun sendPhone() {
        host.launch()
        type(IdRes.input_mobile_number, phone)
        click(IdRes.btn_confirm)
    }

    /** The login screen with [phone] sent; returns the code the server sent by SMS. */
    private fun requestCode(): String {
        sendPhone()
        // Non-null only if the server sent a code to this phone; otherwise the !! fails the test.
        return server.lastCode(phone)!!
    }

    private fun enterCode(code: String) {
        type(IdRes.input_code, code)
        click(IdRes.btn_confirm)
    }

    @Test
    fun `start opens the login without a token and the main screen with the user for a stored one`() {
        // No token is stored yet, so launch lands on the login screen.
        assertTrue(host.launch() is LoginActivity)
        signIn()
        assertTrue(host.launch() is MainActivity)
        // The heart count shown on the main screen for the account that signIn created.
        assertEquals("5", text(IdRes.txt_heart))
    }

    @Test
    fun `a phone number requests a code and opens the code screen with it, an empty one is refused`() {
        host.launch()
        click(IdRes.btn_confirm)
        // An empty number shows this toast and leaves the login screen in place.
        assertEquals(host.current.getString(StringRes.input_empty_mobile_number), toast())
        assertTrue(host.current is LoginActivity)
        requestCode()
        assertTrue(host.current is LoginCodeActivity)
        // The code screen shows the phone number it was opened with.
        assertEquals(phone, text(IdRes.txt_mobile_number))
    }

    @Test
    fun `the code screen refuses a wrong code, resends one and logs a known phone in`() {
        server.addAccount(phone, "Ali", "Rezai", 0.0)
        requestCode()
        enterCode("")
        assertEquals(host.current.getString(StringRes.input_empty_code), toast())
        // The toast carries the server's own error text.
        enterCode("00000")
        assertEquals("The code is not valid.", toast())
        // 121 s of main-looper time pass before the resend click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121))
        click(IdRes.btn_get_code)
        // Two SMS entries in the server log: the first request and the resend.
        assertEquals(2, server.log().count { it.startsWith("SMS to $phone") })
        // After a resend, the last code is the one that must be accepted.
        enterCode(server.lastCode(phone)!!)
        assertTrue(host.current is MainActivity)
    }

    @Test
    fun `a code read from the SMS, past a longer number, is filled in and sent`() {
        server.addAccount(phone, "Ali", "Rezai", 0.0)
        val code = requestCode()
        val consent = Intent("sms consent")
        // Sends the success broadcast that SMSReceiver reads; its listener is handed the consent
        // intent.
        host.current.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, consent), SmsRetriever.SEND_PERMISSION)
        host.settle()
        // The longer number comes before the code, so the app must pick out the code rather than
        // the first run of digits.
        val sms = Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Valroza 1234567: your code is $code")
        // Answers the consent activity as if the user had allowed it, returning the SMS text.
        shadowOf(host.current).receiveResult(consent, Activity.RESULT_OK, sms)
        host.settle()
        assertTrue(host.current is MainActivity)
    }

    @Test
    fun `a new phone registers with first and last name, an empty name is refused`() {
        // The phone has no account, so a correct code opens registration.
        enterCode(requestCode())
        assertTrue(host.current is RegisterActivity)
        // Each pass clicks with the field still empty, checks its toast, then fills it: the first
        // name first, then the last name.
        for ((id, empty) in listOf(IdRes.input_first_name to StringRes.input_empty_first_name,
                IdRes.input_last_name to StringRes.input_empty_last_name)) {
            click(IdRes.btn_confirm)
            assertEquals(host.current.getString(empty), toast())
            type(id, "Ali")
        }
        // Both names are filled in, so this click registers the account.
        click(IdRes.btn_confirm)
        assertEquals("Ali", server.account(phone)?.firstName)
        assertTrue(host.current is MainActivity)
    }

    @Test
    fun `offline, the connection dialog shows instead of a call`() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)
        // With no active default network, the app shows its connection dialog and sends no
        // request.
        shadowOf(manager as ConnectivityManager).setDefaultNetworkActive(false)
        sendPhone()
        assertNotNull((host.current as FragmentActivity).supportFragmentManager.findFragmentByTag("ConnectionDialog"))
        // No code was requested, so the server holds none for this phone.
        assertNull(server.lastCode(phone))
    }

    @Test
    fun `a server out of reach is reported on the login and the start screens`() {
        // With the server stopped, the login shows the HTTP error toast; a launch with a token
        // then stays on RoutingActivity with the same text and a visible retry button.
        server.stop()
        sendPhone()
        val message = host.current.getString(StringRes.http_error_title)
        assertEquals(message, toast())
        assertTrue(host.current is LoginActivity)
        signIn()
        assertTrue(host.launch() is RoutingActivity)
        assertEquals(message, text(IdRes.txt_error))
        assertTrue(view<View>(IdRes.btn_retry).isShown)
    }
}
