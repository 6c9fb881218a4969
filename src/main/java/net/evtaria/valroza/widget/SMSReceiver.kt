/*
 * Turns the SMS retrieval broadcast into listener calls. onReceive filters on the action and reads
 * the Status extra. On success it passes the consent intent to onMessage, and on timeout it calls
 * onTimeout. A broadcast that arrives before setListener is called is dropped.
 */
package net.evtaria.valroza.widget

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * Receives the SMS User Consent broadcast of Play services. On a message it hands the consent
 * intent to the listener, which launches it so the user can allow reading that one message.
 */
class SMSReceiver : BroadcastReceiver() {

    interface SmsListener {
        fun onMessage(intent: Intent)
        fun onTimeout()
    }

    /**
     * Null until setListener is called; holds one listener, and a later call replaces the earlier
     * one.
     */
    private var listener: SmsListener? = null

    fun setListener(listener: SmsListener) {
        this.listener = listener
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        // Missing extras, or a status extra that is not a Status, end the call with no callback;
        // status codes other than SUCCESS and TIMEOUT also reach no branch.
        val extras = intent.extras ?: return
        @Suppress("DEPRECATION")
        val status = extras.get(SmsRetriever.EXTRA_STATUS) as? Status ?: return
        when (status.statusCode) {
            CommonStatusCodes.SUCCESS -> {
                @Suppress("DEPRECATION")
                val consentIntent = extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                // A success that carries no consent intent reaches no callback.
                if (consentIntent != null) listener?.onMessage(consentIntent)
            }
            CommonStatusCodes.TIMEOUT -> listener?.onTimeout()
        }
    }
}
