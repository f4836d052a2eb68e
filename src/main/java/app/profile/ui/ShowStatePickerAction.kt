/*
 * Calls MyPortfolioFragment's doneClickListener.onDoneClicked if a listener is set; otherwise does
 * nothing.
 */
package app.profile.ui

class ShowStatePickerAction(private val owner: MyPortfolioFragment) : () -> Unit {
  override fun invoke(): Unit = owner.doneClickListener?.onDoneClicked() ?: Unit
}
