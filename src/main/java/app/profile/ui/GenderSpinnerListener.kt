/*
 * Copies the chosen gender into the tag edit field and hides the category spinner on every
 * selection event.
 */
package app.profile.ui

import android.view.View
import android.widget.AdapterView
import app.analytics.hide
import app.databinding2.ProfileEditBinding

class GenderSpinnerListener(
  private val binding: ProfileEditBinding,
  private val genders: Array<String>
) : AdapterView.OnItemSelectedListener {

  override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
    binding.categorySpinner.hide()
    // Position 0 leaves the text unchanged. Other positions index genders directly, so the array
    // must match the spinner's entries.
    if (position != 0) {
      binding.tagEdit.editText.setText(genders[position])
    }
  }

  override fun onNothingSelected(parent: AdapterView<*>?) {
    binding.categorySpinner.hide()
  }
}
