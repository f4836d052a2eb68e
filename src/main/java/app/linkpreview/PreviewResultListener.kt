package app.linkpreview

/**
 * Receives the outcome of one UrlPreviewLoader fetch, on the loader's background thread.
 */
interface PreviewResultListener {
    fun onPreviewLoaded(slackResult: PreviewResult)
    fun onError(message: String?)
}
