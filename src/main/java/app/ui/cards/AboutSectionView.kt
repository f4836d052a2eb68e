/*
 * Renders an about-section card from an AboutSection. The constructor inflates the layout into
 * this FrameLayout. bind fills the avatar, header and description, wires the divider tap and sets
 * the container margins. bind can run again on the same view, and each time it rebuilds the
 * margins and replaces the click listener.
 */
package app.ui.cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.analytics.ViewUtils
import app.dialog.DimensionUtils
import app.databinding.ConstraintLayoutBinding
import app.home.listener.HomeActionListener
import com.syvedex.R
import com.syvedex.uikit.data.AboutSection
import com.syvedex.uikit.data.HomeBaseResponse
import com.syvedex.uikit.utils.bindTextCommon
import com.bumptech.glide.Glide

class AboutSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ConstraintLayoutBinding

    init {
        // Inflated with attachToRoot true, so the layout becomes this view's child. The cast
        // throws at runtime if the layout's generated binding is a different class.
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context), R.layout.view_about_section, this, true
        ) as ConstraintLayoutBinding

        layoutParams =
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    fun bind(
        aboutSection: AboutSection,
        recyclerItemListener: HomeActionListener,
        tapAction: HomeBaseResponse.TapAction? = null
    ) {
        // A null imageUrl skips loading and leaves the avatar's visibility as an earlier bind set
        // it. An empty string is still handed to Glide, but the avatar is hidden.
        aboutSection.imageUrl?.let { imageUrl ->
            Glide.with(binding.root).load(imageUrl).into(binding.avatar)
            if (imageUrl.isEmpty()) ViewUtils.hide(binding.avatar) else ViewUtils.show(binding.avatar)
        }


        // The listener receives tapAction exactly as passed, which may be null.
        binding.divider.setOnClickListener{
            recyclerItemListener.onActionButtonTap(tapAction)

        }

        aboutSection.header?.let {
            binding.subtitle.bindTextCommon(it)
        }
        // Update layout params based on padding
        val layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )

        // Only the start margin follows padding, which is converted with toInt() and then from dp
        // to px. For example, padding 24 gives margins of 24, 10, 16 and 10 dp, and no padding
        // gives 16 dp on the left.
        aboutSection.padding?.let { padding ->
            layoutParams.setMargins(
                DimensionUtils.dpToPx(padding.toInt()),
                DimensionUtils.dpToPx(10f),
                DimensionUtils.dpToPx(16f),
                DimensionUtils.dpToPx(10f)
            )
        } ?: run {
            layoutParams.setMargins(
                DimensionUtils.dpToPx(16f),
                DimensionUtils.dpToPx(10f),
                DimensionUtils.dpToPx(16f),
                DimensionUtils.dpToPx(10f)
            )
        }

        binding.container.layoutParams = layoutParams

        // Check if desc exists and has a valid text to show
        if (aboutSection.desc?.text.isNullOrEmpty()) {
            ViewUtils.hide(binding.title)
        } else {
            ViewUtils.show(binding.title)
            binding.title.bindTextCommon(aboutSection.desc!!)
        }
    }

}
