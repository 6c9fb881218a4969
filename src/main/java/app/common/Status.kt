/*
 * Three states; code that switches on Status must handle each one.
 */
package app.common

/**
 * State of a request carried by a [Resource].
 */
enum class Status {
    SUCCESS,
    ERROR,
    LOADING,
}
