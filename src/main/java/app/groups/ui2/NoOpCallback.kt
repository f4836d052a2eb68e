package app.groups.ui2

/**
 * Shared empty callback for places where a () -> Unit is required.
 */
internal val NoOpCallback: () -> Unit = {}
