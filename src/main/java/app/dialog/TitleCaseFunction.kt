/*
 * Function object that title-cases a word's first character and leaves the rest unchanged.
 */
package app.dialog

object TitleCaseFunction : (String) -> String {
    override fun invoke(word: String): String = word.replaceFirstChar { it.titlecaseChar() }
}
