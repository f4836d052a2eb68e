/*
 * Stores a nullable key and value as one Pair, exposing each half as a property.
 */
package app.model2

/**
 * Key value model
 */
class KeyValue(key: String?, value: Any?) {
    val pair: Pair<String?, Any?>

    init {
        pair = Pair(key, value)
    }

    val key: String?
        get() = pair.first

    val value: Any?
        get() = pair.second
}
