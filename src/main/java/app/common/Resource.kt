package app.common

data class Resource(val status: Status, val data: Any?, val message: String?) {
    /**
     * Only error sets a message. Every factory passes data through unchanged, including null.
     */
    companion object {
        fun error(msg: String, data: Any?): Resource {
            return Resource(Status.ERROR, data, msg)
        }

        fun loading(data: Any?): Resource {
            return Resource(Status.LOADING, data, null)
        }

        fun success(data: Any?): Resource {
            return Resource(Status.SUCCESS, data, null)
        }
    }
}
