package app.listeners

/**
 * Base of the app's screen fragments: BaseFragment's tracing, event tracker, host activity and
 * camera capture, for fragments that show or pick media.
 */
open class BaseMediaFragment : BaseFragment()
