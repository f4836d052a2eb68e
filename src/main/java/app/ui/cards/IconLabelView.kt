/*
 * Shows an icon and a label in a LinearLayout; setData loads the icon from its URL with a circular
 * placeholder and sets the label text.
 */
package app.ui.cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ImageTextBinding2
import app.dialog.loadSizedDefaults
import com.syvedex.R
import com.syvedex.uikit.data.IconLabel

class IconLabelView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    private val binding: ImageTextBinding2


    init {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.icon_label_view, this, true)
    }

    fun setData(iconLabel: IconLabel) {

        // A null URL and a null label are turned into empty strings, so each call overwrites both
        // views rather than keeping old content.
        binding.imageView.loadSizedDefaults(
            iconLabel.iconUrl ?: "",
            placeholderResId = R.drawable.ic_circular_placeholder
        )
        binding.textView.text = iconLabel.label ?: ""
    }
}
