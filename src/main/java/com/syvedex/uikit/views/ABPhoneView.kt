/*
 * ABPhoneView is a phone-number input row. Taps on the flag, the country code and the down icon
 * go, debounced, to a CountryPickerHost, and the underline view changes color with focus and error
 * state. setCountry loads the flag from a remote SVG path built from country.flag and shows the
 * country's phone code. setError switches between a red line with a visible message and the
 * focus-based colors.
 */
package com.syvedex.uikit.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.syvedex.R
import com.syvedex.uikit.countryPicker.data.Country
import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputEditText
import app.analytics.setDebouncedClick
import app.home.listener.CountryPickerHost
import app.dialog.getColorCompat

class ABPhoneView constructor(context: Context, attributeSet: AttributeSet?) :
    LinearLayout(context, attributeSet, 0) {
    private val inflate: View = LayoutInflater.from(context).inflate(R.layout.phone_text_layout, this)
    val flagView: ImageView = inflate.findViewById(R.id.flag_iv)
    val countryView: ABTextView  = inflate.findViewById(R.id.county_tv)
    val editText: TextInputEditText = inflate.findViewById(R.id.number_edittext)
    val labelTextView: ABTextView = inflate.findViewById(R.id.label)
    val errorView: ABTextView = inflate.findViewById(R.id.error_view)
    val focusView: View  = inflate.findViewById(R.id.foucs_view)
    val downIcon: View = inflate.findViewById(R.id.down_icon)

    /**
     * Clicks that arrive while this is null are dropped by the safe calls in init;
     * setCountryPicker or direct assignment fills it.
     */
    var onCountryClicker: CountryPickerHost? = null

    init {
        // Each listener reads onCountryClicker when the click happens, so a host set after
        // construction still receives the clicks.
        flagView.setDebouncedClick { onCountryClicker?.flagClicked() }
        countryView.setDebouncedClick { onCountryClicker?.countryClicked() }
        downIcon.setDebouncedClick { onCountryClicker?.downIconClicked() }
        // The underline view is white while the field has focus and dark gray otherwise.
        editText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) focusView.setBackgroundColor(getColorCompat(context, R.color.text_color_white))
            else focusView.setBackgroundColor(getColorCompat(context, R.color.text_color_gray_dark))
        }
    }

    /**
     * Glide first shows a thumbnail at one tenth of the size, then the full image.
     */
    fun setCountry(country: Country) {
        Glide.with(context).load("https://raw.githubusercontent.com/lipis/flag-icons/main/flags/1x1/" + country.flag + ".svg")
            .thumbnail(0.1f)
            .into(flagView)
        // The code text shows only phone_code; the flag is the only other place the country
        // appears.
        countryView.text = country.phone_code
    }

    fun setLabel(label: String) {
        labelTextView.text = label
    }

    fun setCountryPicker(countryPickerClick: CountryPickerHost) {
        this.onCountryClicker = countryPickerClick
    }

    /**
     * A null error uses INVISIBLE rather than GONE, so the message keeps its space and the layout
     * doesn't shift. The underline then goes back to the color for the current focus.
     */
    fun setError(error: String?) {
        if (error == null) {
            errorView.visibility = View.INVISIBLE
            if (editText.hasFocus()) focusView.setBackgroundColor(getColorCompat(context, R.color.text_color_white))
            else focusView.setBackgroundColor(getColorCompat(context, R.color.text_color_gray_dark))
        } else {
            errorView.text = error
            errorView.visibility = View.VISIBLE
            focusView.setBackgroundColor(getColorCompat(context, R.color.error_red))
        }
    }
}
