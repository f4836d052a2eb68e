/*
 * Shows a notification built from MemberCard data as three text rows on a rounded dark background.
 * The whole container is a single click target. Title, subText and des each fill one row, and a
 * row is hidden when its field is absent.
 */
package app.ui.cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.analytics.ViewUtils
import app.databinding.ThreeTextRowBinding
import app.dialog.DimensionUtils
import app.home.holder.NotiCardListener
import com.syvedex.R
import com.syvedex.uikit.data.MemberCard
import com.syvedex.uikit.utils.bindTextCommon

class NotificationCardView : FrameLayout {

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
    private var clickCallBack: (() -> Unit)? = null


    private val binding: ThreeTextRowBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.notification_card,
        this, true
    )

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, DEFAULT_VALUE)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        // The container gets the black_russian color with 4 dp rounded corners.
        DimensionUtils.setRoundedBackground(
            binding.containerLayout, R.color.black_russian,
            DimensionUtils.dpToPx(4f)
        )
    }

    fun setCtaClickListener(onClickListener: () -> Unit) {
        this.clickCallBack = onClickListener
    }
    /**
     * Each bind replaces the container's click listener, so only the latest card's action is
     * reported.
     */
    fun bindCard(card: MemberCard, listener: NotiCardListener) {
        // Title fills the third row and des the first, so the rows run in reverse of the field
        // order.
        card.title?.let {
            binding.thirdTextView.bindTextCommon(it)
            ViewUtils.show(binding.thirdTextView)
        } ?: ViewUtils.hide(binding.thirdTextView)

        card.subText?.let {
            binding.secondTextView.bindTextCommon(it)
            ViewUtils.show(binding.secondTextView)
        } ?: ViewUtils.hide(binding.secondTextView)

        card.des?.let {
            binding.firstTextView.bindTextCommon(it)
            ViewUtils.show(binding.firstTextView)
        } ?: ViewUtils.hide(binding.firstTextView)

        // The whole card container is the click target, and it reports the card's tap action.
        binding.containerLayout.setOnClickListener {
            listener.onNotiClick(card.tapAction)
        }
    }
}
