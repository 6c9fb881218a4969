/*
 * Single-method callback taking a nullable Int selection result.
 */
package listener

/**
 * Receives the level id chosen in the step dialog, or null.
 */
interface StepListener {
    fun onSelected(selectedGame: Int?)
}
