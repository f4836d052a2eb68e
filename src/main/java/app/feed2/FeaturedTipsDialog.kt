package app.feed2

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.dialog.DimensionUtils
import app.listeners.BaseBottomSheetFragment
import app.remoteconfig.getFeedConfig
import app.showcase.event.FeedConfig

/**
 * The "how to get featured" tips sheet of My Showcases: the title and the numbered tips of the feed
 * config's tipsProps for the member's club (beauty for every club other than culinary).
 */
class FeaturedTipsDialog : BaseBottomSheetFragment() {

    private val tips: FeedConfig.Tips? by lazy {
        val section = getFeedConfig().tipsConfig
        if (userManager.getClubType() == "CULINARY") section?.culinary else section?.beauty
    }

    override fun getTitle(): String = tips?.title.orEmpty()

    override fun createContentView(): View {
        val list = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        val padding = DimensionUtils.dpToPx(16f)
        tips?.tips.orEmpty().forEachIndexed { index, tip ->
            list.addView(TextView(requireContext()).apply {
                text = "${index + 1}. ${tip.text.orEmpty()}"
                setTextColor(Color.WHITE)
                setPadding(padding, padding / 2, padding, padding / 2)
            })
        }
        return list
    }
}
