/*
 * Binds a community card: an optional title, subtitle, header and icon, description rows built on
 * the fly, and a two-span grid of community items. Each optional part is shown when present and
 * hidden when absent, so rebinding the same view with a sparser card hides the parts left from the
 * previous card. Description rows are removed and recreated on every bind. A new CommunityAdapter
 * is also set on every bind, and it receives the listener for item actions.
 */
package app.ui.cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.ViewUtils
import app.adapter.CommunityAdapter
import app.databinding.AbstractItemsListBinding
import app.dialog.DimensionUtils
import app.dialog.loadUrl
import app.home.listener.HomeActionListener
import com.syvedex.R
import com.syvedex.uikit.data.CommunityCard
import com.syvedex.uikit.utils.bindTextCommon
import com.syvedex.uikit.views.ABTextView

class CommunityCardView : FrameLayout {

    /**
     * The layout is inflated into this view and attached. This property initializer runs before
     * the init block below.
     */
    private val binding = DataBindingUtil.inflate<AbstractItemsListBinding>(
        LayoutInflater.from(context), R.layout.item_community, this, true
    )

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        // The view gives itself full width and wrap-content height before any parent sets params.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
    }


    fun bindCommunityCard(card: CommunityCard, recyclerItemListener: HomeActionListener) {
        card.title?.let { binding.titleView.bindTextCommon(it) }
        // Visibility checks only for null, so an empty title keeps the view visible.
        binding.titleView.visibility = if (card.title != null) VISIBLE else GONE
        card.subTitle?.let { binding.subTitleView.bindTextCommon(it) }
        binding.subTitleView.visibility = if (card.subTitle != null) VISIBLE else GONE
        card.communities?.headerText?.let {
            binding.headerView.bindTextCommon(it)
        }
        binding.headerView.visibility = if (card.communities?.headerText != null) VISIBLE else GONE
        card.icon?.let {
            binding.icon.loadUrl(it)
        }
        // Unlike the text fields, the icon is also hidden for an empty string, though an empty
        // string is still passed to loadUrl first.
        binding.icon.visibility = if (!card.icon.isNullOrEmpty()) VISIBLE else GONE

        // Rows from the previous bind are removed first so they do not accumulate.
        binding.desContainer.removeAllViews()
        // A non-null but empty items list still shows the container, only with no rows.
        if (card.description?.items != null) {
            card.description?.let { description ->
                description.items?.forEach {
                    val view = ABTextView(binding.root.context)
                    view.bindTextCommon(it)
                    // 16 dp goes both between each row's compound drawable and its text and above
                    // each row.
                    view.compoundDrawablePadding = DimensionUtils.dpToPx(16f)
                    view.setPadding(0, DimensionUtils.dpToPx(16f), 0, 0)
                    binding.desContainer.addView(view)
                }
            }
            ViewUtils.show(binding.desContainer)
        } else {
            ViewUtils.hide(binding.desContainer)
        }

        val items = card.communities?.items
        val totalItems: Int = items?.size ?: 0

        val mainContext: Context = binding.root.context

        // Up to four items use a vertical two-column grid. Five or more switch to a horizontal
        // grid with two rows that scrolls sideways, so 4 items fill a 2x2 block while 6 items form
        // three columns of two.
        val manager: RecyclerView.LayoutManager = if (totalItems <= 4) {
            GridLayoutManager(mainContext, 2)
        } else {
            GridLayoutManager(mainContext, 2, RecyclerView.HORIZONTAL, false)
        }
        binding.itemsRv.layoutManager = manager
        binding.itemsRv.layoutManager = manager
        if (!card.communities?.items.isNullOrEmpty()) {
            ViewUtils.show(binding.itemsRv)
            // The emptiness check above guarantees a non-null list for the !!. The adapter gets a
            // fresh mutable copy of it.
            val communityAdapter = CommunityAdapter(
                card.communities?.items!!.toMutableList(),
                recyclerItemListener
            )
            binding.itemsRv.adapter = communityAdapter
        } else {
            ViewUtils.hide(binding.itemsRv)
        }
    }
}
