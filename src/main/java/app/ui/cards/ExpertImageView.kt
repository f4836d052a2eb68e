/*
 * Binds an ExpertImageCard into one of two layouts inside the same view: vertical cards show the
 * footer with the right-side avatar, and every other orientation shows the row with the left
 * avatar. The title goes to both name views and the right icon to both icon views, so either
 * layout is filled whatever the orientation. Only the network photo is routed to the avatar of the
 * visible layout.
 */
package app.ui.cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.analytics.ViewUtils
import app.databinding.GridItemBinding
import app.dialog.AvatarGenerator
import app.dialog.DimensionUtils
import app.dialog.loadSizedDefaults
import app.dialog.optimizeCloudinaryUrl
import com.syvedex.R
import com.syvedex.uikit.data.ExpertImageCard
import com.syvedex.uikit.data.ORIENTATION
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class ExpertImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val binding: GridItemBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.item_expert_image,
        this,
        true
    )

    fun setData(item: ExpertImageCard) {
        // Any orientation other than VERTICAL, including null, takes the row layout.
        if (item.orientation == ORIENTATION.VERTICAL) {
            ViewUtils.show(binding.footer)
            ViewUtils.gone(binding.row)
        } else {
            ViewUtils.gone(binding.footer)
            ViewUtils.show(binding.row)
        }


        binding.rightText.text = item.title
        binding.name.text = item.title

        // Without an image url, a generated avatar from the title is shown
        item.image?.high?.let { url ->
            Glide.with(this)
                .load(url.optimizeCloudinaryUrl(32))
                .thumbnail(0.3f)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .placeholder(R.drawable.place_holder)
                .thumbnail(0.3f)
                .into(if (item.orientation == ORIENTATION.VERTICAL) binding.rightAvatar else binding.avatar)
        } ?: run {
            // The generated avatar is drawn at 120dp converted to pixels, uses the name "New User"
            // when the title is null, and becomes the background of both avatar views.
            val size = DimensionUtils.dpToPx(120f)
            val avatar = AvatarGenerator.createAvatar(context, size, 1, item.title ?: "New User")
            binding.rightAvatar.background = avatar
            binding.avatar.background = avatar
        }

        item.titleRightIcon?.let {
            binding.rightIcon.loadSizedDefaults(it, R.drawable.ic_circular_placeholder)
            binding.icon.loadSizedDefaults(it, R.drawable.ic_circular_placeholder)
        }
    }
}
