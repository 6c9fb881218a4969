/*
 * A single-method interface, so a Kotlin lambda can be passed wherever this listener is expected.
 */
package v4

/**
 * Receives the answer of a confirmation sheet: true on confirm, false on cancel.
 */
fun interface ConfirmationListener {
    fun onConfirmResult(confirmed: Boolean)
}
