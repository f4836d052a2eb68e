/*
 * Shows one tappable image card inside a LinearLayoutCompat by inflating item_image_card into
 * itself. The constructor gives the view full-width, wrap-content frame params with margins of 16
 * dp at the sides and 8 dp at the top and bottom. bindCard replaces the click handler, can resize
 * the image to a height that follows from its width, and starts the image load.
 */
package app.ui.cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import app.click.ClickDispatcher
import app.databinding.ImageOnlyBinding2
import app.dialog.dp
import app.dialog.loadImageModel
import app.home.listener.HomeActionListener
import com.syvedex.R
import com.syvedex.uikit.data.HomeBaseResponse
import com.syvedex.uikit.data.ImageCard

class ImageCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private val binding: ImageOnlyBinding2 = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.item_image_card,
        this,
        true
    )

    init {
        // These are FrameLayout params, which is why the cast on the next line succeeds.
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )

        (layoutParams as FrameLayout.LayoutParams).setMargins(dp(16F), dp(8F), dp(16F), dp(8F))

    }

    fun bindCard(card: ImageCard, tapAction: HomeBaseResponse.TapAction?, recyclerItemListener: HomeActionListener?) {
        // A new listener is set on each bind, so a reused view does not keep the previous card's
        // tap action.
        binding.image.setOnClickListener(ClickDispatcher(recyclerItemListener, tapAction, 5))
        card.heightFactor?.let {
            // The new height is the current width times heightFactor, e.g. 1000 px × 0.5 = 500 px.
            // width is the last laid-out value, so it is 0 before the first layout; read it once layout has run.
            binding.image.post {
                val width = binding.image.width
                val newHeight = (width * it).toInt()
                // The new params drop any margins the image had before.
                val params = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    newHeight
                )
                binding.image.layoutParams = params
            }
        }
        // The load starts at once, while the posted resize runs later.
        binding.image.loadImageModel(card.image, null)
    }


    companion object {
        const val VIEW_TYPE = 0
    }
}
