/*
 * Inflates a profile-style card into this FrameLayout and fills it from an AboutExpertCard,
 * showing each child view only when its matching field is non-null.
 */
package app.ui.cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ProfileCardBinding
import app.dialog.getScreenWidth
import app.dialog.loadSizedDefaults
import com.syvedex.R
import com.syvedex.uikit.data.AboutExpertCard

class AboutExpertView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the card's views become children of this FrameLayout;
     * the result is cast to ProfileCardBinding.
     */
    private val binding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.item_about_expert, this, true
    ) as ProfileCardBinding

   /**
    * Text is written only for non-null fields, but visibility is set in both cases, so a reused
    * view with a missing field hides the old text rather than showing it.
    */
   fun setData(item : AboutExpertCard) {
       item.name?.let { binding.subtitle.text = it }
       binding.subtitle.visibility = if (item.name != null) View.VISIBLE else View.GONE
       item.bio?.let { binding.title.text = it }
       binding.title.visibility = if (item.bio != null) View.VISIBLE else View.GONE
       item.highlight?.let { binding.cta.text = it }
       binding.cta.visibility = if (item.highlight != null) View.VISIBLE else View.GONE

       // The footer's visibility depends only on whether portfolio is present; nothing else about
       // the footer is set here.
       binding.footer.visibility = if (item.portfolio != null) View.VISIBLE else View.GONE
       // The image is loaded with a placeholder and a target width of getScreenWidth minus 50.
       item.image?.let { binding.image.loadSizedDefaults( it,
           com.syvedex.R.drawable.beauty_placeholder,  getScreenWidth(binding.root.context)-50) }
       binding.image.visibility = if (item.image != null) View.VISIBLE else View.GONE

   }
}
