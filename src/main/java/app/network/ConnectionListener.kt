/*
 * Has a single abstract method, so a Kotlin lambda can serve as the listener.
 */
package app.network

/**
 * Told when the user picks an option in the connection sheet, just before the settings screen
 * opens.
 */
fun interface ConnectionListener {
    fun onDismiss()
}
