/*
 * On a background dispatcher, finds the first country whose code equals authViewModel's region
 * code for code. Then, on the main thread, it makes that country the current contact's country and
 * sets it on the phone view.
 */
package app.profile.ui

import country.picker.countries
import com.syvedex.uikit.countryPicker.data.Country
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import onboard.login.CurrentContact

internal suspend fun LinkCreationFragment.setWhatsappCoroutine(code: String): Unit {
  var calCountry: Country? = null

  withContext(Dispatchers.Default) {
    val countries = resources.countries()
    val newCountries = countries.filter {
      it.code == authViewModel.getRegionCode(code)
    }
    // With no match calCountry stays null, and the main-thread step changes nothing.
    if (newCountries.isNotEmpty()) {
      calCountry = newCountries[0]
    }
  }

  withContext(Dispatchers.Main) {
    calCountry?.let {
      authViewModel.currentContact = CurrentContact(contact = "", otp = "", currentSelectedCountry = it)
      binding?.phoneView?.setCountry(it)
    }
  }
}
