/*
 * On a title click, enables the toolbar call to action and logs the click event.
 */
package app.profile.ui

class TitleClickAction(private val owner: MyPortfolioFragment) : () -> Unit {
  override fun invoke() {
    with(owner) {
      enableToolbarCta()
      eventTracker.logEvent("CLICKED ON TITLE")
    }
  }
}
