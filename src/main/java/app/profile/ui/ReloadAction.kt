/*
 * Runs ProfileDetailFragment's onInstaDisconnect when invoked and does nothing else.
 */
package app.profile.ui

class ReloadAction(private val owner: ProfileDetailFragment) : () -> Unit {
  override fun invoke(): Unit = owner.onInstaDisconnect()
}
