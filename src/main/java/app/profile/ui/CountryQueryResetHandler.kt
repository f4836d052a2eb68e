/*
 * Forwards each country query change to LinkCreationFragment's link validation, ignoring the text.
 */
package app.profile.ui

class CountryQueryResetHandler(private val owner: LinkCreationFragment) : (String) -> Unit {
  override fun invoke(it: String): Unit = owner.validateLinkInput()
}
