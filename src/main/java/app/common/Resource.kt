/*
 * Pairs a Status with optional data and a message; only the error factory sets a message, while
 * loading and success leave it null.
 */
package app.common

data class Resource<out T>(val status: Status, val data: T?, val message: String?) {
    companion object {
        fun <T> error(msg: String, data: T?): Resource<T> {
            return Resource(Status.ERROR, data, msg)
        }

        fun <T> loading(data: T?): Resource<T> {
            return Resource(Status.LOADING, data, null)
        }

        fun <T> success(data: T?): Resource<T> {
            return Resource(Status.SUCCESS, data, null)
        }
    }
}
