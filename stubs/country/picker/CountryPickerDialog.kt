// Stands in for the country picker library's CountryPickerDialog (package country.picker, served by no registry).
package country.picker

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.syvedex.uikit.countryPicker.data.Country
import io.michaelrocks.libphonenumber.android.AssetsMetadataLoader
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.util.Locale

/**
 * A dialog listing every region libphonenumber knows, with its calling code, sorted by name. Typing
 * filters by name or calling code; a tap hands the chosen Country to the listener (or host) and closes.
 */
class CountryPickerDialog() : DialogFragment() {

    /** Gets the country the user tapped. */
    interface CountryClickListener {
        fun onCountrySelected(country: Country)

        fun onClick(country: Country) = onCountrySelected(country)
    }

    /** A screen that takes the picked country as nullable. */
    interface CountryPickerHost {
        fun onCountrySelected(country: Country?)
    }

    @JvmField
    var listener: CountryClickListener? = null
    private var host: CountryPickerHost? = null

    constructor(listener: CountryClickListener) : this() {
        this.listener = listener
    }

    fun setListener(listener: CountryClickListener) {
        this.listener = listener
    }

    fun setListener(host: CountryPickerHost) {
        this.host = host
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val countries = loadCountries()
        var shown = countries
        val adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, countries.map { label(it) }.toMutableList())
        val search = EditText(context).apply { hint = "Search country" }
        val list = ListView(context).apply { this.adapter = adapter }
        search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val query = s.toString().lowercase(Locale.getDefault())
                shown = countries.filter {
                    it.name.lowercase(Locale.getDefault()).contains(query) || it.phone_code.contains(query)
                }
                adapter.clear()
                adapter.addAll(shown.map { label(it) })
            }
        })
        list.setOnItemClickListener { _, _, position, _ ->
            val country = shown[position]
            listener?.onClick(country)
            host?.onCountrySelected(country)
            dismiss()
        }
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(search)
            addView(list)
        }
        return AlertDialog.Builder(context).setView(content).create()
    }

    private fun label(country: Country) = "${country.name} (${country.phone_code})"

    private fun loadCountries(): List<Country> = resources.countries()
}

/**
 * The library's country list, read off an app's resources (the link form's WhatsApp number looks its
 * country up in it). Regions come from libphonenumber's built-in calling-code map, from the app's
 * assets; names from the device locale; sorted by name.
 */
fun Resources.countries(): List<Country> {
    val util = PhoneNumberUtil.createInstance(AssetsMetadataLoader(assets))
    return util.supportedCallingCodes.flatMap { code ->
        util.getRegionCodesForCountryCode(code).filter { it != "001" }.map { region ->
            Country("+$code", region, region.lowercase(Locale.ROOT), Locale("", region).displayCountry)
        }
    }.sortedBy { it.name }
}
