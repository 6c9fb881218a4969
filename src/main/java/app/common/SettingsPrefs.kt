/*
 * Reads and writes boolean flags in a private, unencrypted preferences file named Settings, which
 * is opened again on each call.
 */
package app.common

import android.content.Context

object SettingsPrefs {
    private const val PREFS_NAME = "Settings"

    fun getBooleanSetting(context: Context, key: String?, defaultValue: Boolean): Boolean {
        val prefs = context.getSharedPreferences(
            PREFS_NAME,
            Context.MODE_PRIVATE,
        )
        return try {
            // A key that holds a non-boolean value throws ClassCastException, which is caught and
            // turned into defaultValue.
            prefs.getBoolean(key, defaultValue)
        } catch (_: Exception) {
            defaultValue
        }
    }

    fun putBooleanSetting(context: Context, key: String?, value: Boolean) {
        val prefs = context.getSharedPreferences(
            PREFS_NAME,
            Context.MODE_PRIVATE,
        )
        val editor = prefs.edit()
        editor.putBoolean(key, value)
        editor.apply()
    }
}
