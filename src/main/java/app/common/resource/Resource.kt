package app.common.resource

/**
 * Nothing here ties status to which of data and throwable is set.
 */
data class Resource<T>(
    val status: Status2,
    val data: T?,
    val throwable: Throwable?
) {
    companion object {}

    enum class Status2 {
        SUCCESS, ERROR, LOADING
    }
}
