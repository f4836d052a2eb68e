/*
 * Three precision modes, declared without further data or behavior.
 */
package app.size

enum class Precision {
    EXACT,

    INEXACT,

    AUTOMATIC
}
