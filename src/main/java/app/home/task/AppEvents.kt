package app.home.task

/**
 * Event names the home tasks post on the EventBus.
 */
object AppEvents {
    private const val SHEROES_REDIRECT = "sheroes_redirect"

    /**
     * Posted once the Sheroes authorization has landed in HomeViewModel.sheroesAuthLiveData.
     */
    @JvmStatic
    fun sheroesRedirectEvent(): String = SHEROES_REDIRECT
}
