/*
 * Abstract base for profile screens that adds nothing to BaseMediaFragment's onCreate.
 */
package app.profile.ui

import android.os.Bundle
import app.listeners.BaseMediaFragment

abstract class BaseProfileFragment : BaseMediaFragment() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

  }
}
