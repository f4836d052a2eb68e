package app.groupchat

/**
 * One shared instance whose invocation does nothing, usable wherever an action is required.
 */
object NoOpAction : () -> Unit by {} {
}
