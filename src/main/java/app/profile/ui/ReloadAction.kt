package app.profile.ui

class ReloadAction(private val owner: ExpertInfoSheetFragment) : () -> Unit {
  /**
   * Reload is handled by the owner's onInstaDisconnect.
   */
  override fun invoke(): Unit = owner.onInstaDisconnect()
}
