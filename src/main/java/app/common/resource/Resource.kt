package app.common.resource

/**
 * Nothing here ties status to which of data and throwable is set.
 */
data class Resource<T>(
    val status: Status,
    val data: T?,
    val throwable: Throwable?
) {
    companion object {
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)

        /** An error carrying message as its throwable's message, and data if any. */
        fun <T> error(message: String?, data: T? = null): Resource<T> = Resource(Status.ERROR, data, Exception(message))
    }

    enum class Status {
        SUCCESS, ERROR, LOADING
    }
}
