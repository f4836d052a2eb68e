/*
 * Two word counts, each 15 by default, as in assignment_config's bundled JSON.
 */
package app.assignment2

data class AssignmentConfig(
    val betterWordsCount: Int = 15,
    val improveWordsCount: Int = 15
)
