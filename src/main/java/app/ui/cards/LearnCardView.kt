/*
 * Fills a learn card from a LearnCard. The item's title goes to the subtitle view and subTitle
 * goes to the title view, and each is hidden when null. The top and bottom icon images each show
 * only when their URL is non-empty.
 */
package app.ui.cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.dialog.loadSizedDefaults
import app.databinding.IconPairBaseBinding
import com.syvedex.R
import com.syvedex.uikit.data.LearnCard
import com.syvedex.uikit.utils.bindTextCommon

class LearnCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: IconPairBaseBinding

    init {
        val playCardBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            R.layout.item_expert_learn,
            this,
            true
        ) as IconPairBaseBinding
        binding = playCardBinding
    }

    fun setData(item: LearnCard) {
        // takeIf only passes non-null values. The let block ends in an assignment and yields Unit,
        // so the run branch runs only for null.
        item.title.takeIf { it != null }?.let { data ->
            binding.subtitle.bindTextCommon(data)
            binding.subtitle.visibility = View.VISIBLE
        } ?: run {
            binding.subtitle.visibility = View.GONE
        } // Hide subtitle if null

        item.subTitle.takeIf { it != null }?.let { data ->
            binding.title.bindTextCommon(data)
            binding.title.visibility = View.VISIBLE
        } ?: run {
            binding.title.visibility = View.GONE
        } // Hide title if null


        // A missing image is loaded as an empty string with the circular placeholder, and the
        // visibility lines below then hide that view. For example, a null or empty topImage leaves
        // image GONE.
        binding.image.loadSizedDefaults(item.icon?.topImage ?: "",placeholderResId = R.drawable.ic_circular_placeholder)
        binding.icon.loadSizedDefaults(item.icon?.bottomImage ?: "",placeholderResId = R.drawable.ic_circular_placeholder)

        // Show each icon only when it has an image
        binding.image.visibility = if (item.icon?.topImage?.isNotEmpty() == true) View.VISIBLE else View.GONE
        binding.icon.visibility = if (item.icon?.bottomImage?.isNotEmpty() == true) View.VISIBLE else View.GONE
    }

}
