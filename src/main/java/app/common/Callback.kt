package app.common

/** Marks a class the app hands on as a callback; it asks for no members of its own. */
interface Callback
