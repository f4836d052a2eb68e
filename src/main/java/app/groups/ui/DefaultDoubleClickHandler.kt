package app.groups.ui

/**
 * Default double click handler that ignores the click.
 */
internal val DefaultDoubleClickHandler: (Int) -> Unit = { }
