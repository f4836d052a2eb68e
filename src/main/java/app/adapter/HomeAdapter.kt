/*
 * Shows a list of HomeBaseResponse rows in a RecyclerView. viewsMap turns each row's type string
 * into a view type, onCreateViewHolder builds a card view and holder for that number, and
 * onBindViewHolder casts the row's data to the class the holder expects and binds it. The row list
 * is the one passed to the constructor; the editing methods change it in place and then notify the
 * RecyclerView. Loader rows work in pairs: showLoader records the displaced row in laoderMap and
 * inserts a loader in front of it, and restoreItem, removeLoader or replaceItemsFrom later take
 * the loader out. Incoming pages pass through flattenCards so that vertical list cards become
 * their child rows.
 */
package app.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.dialog.VideoPlayerManager
import app.home.holder.ABProgressViewHolder
import app.home.holder.AboutExpertViewHolder
import app.home.holder.AboutSectionViewHolder
import app.home.holder.AnchorViewHolder
import app.home.holder.AnchorsViewHolder
import app.home.holder.AnnounceViewHolder
import app.home.holder.BasicInfoKeyValueViewHolder
import app.home.holder.BenefitsCardViewHolder
import app.home.holder.BubbleViewHolder
import app.home.holder.CommunityCardViewHolder
import app.home.holder.CourseCardViewHolder
import app.home.holder.CourseCompletionCardViewHolder
import app.home.holder.DateTimeViewHolder
import app.home.holder.DetailViewHolder
import app.home.holder.DividerViewHolder
import app.home.holder.DotListViewHolder
import app.home.holder.ExpertCardViewHolder
import app.home.holder.ExpertImageCardViewHolder
import app.home.holder.ExploreCourseCardViewHolder
import app.home.holder.FaqViewHolder
import app.home.holder.GenericViewHolder
import app.home.holder.HeaderViewHolder
import app.home.holder.IconLabelViewHolder
import app.home.holder.ImageCardViewHolder
import app.home.holder.ImageVideoViewHolder
import app.home.holder.ImageViewHolder2
import app.home.holder.InfoCardViewHolder
import app.home.holder.LabelTextCtaViewHolder
import app.home.holder.LearnCardViewHolder
import app.home.holder.LinearLayoutViewHolder
import app.home.holder.MemberCardViewHolder
import app.home.holder.MiddleTextViewHolder
import app.home.holder.NotiCardViewHolder
import app.home.holder.OngoingCourseCardViewHolder
import app.home.holder.ProgressCertificateViewHolder
import app.home.holder.RatingTextViewHolder
import app.home.holder.RecyclerViewObjViewHolder
import app.home.holder.RectangleBubbleCardViewHolder
import app.home.holder.RightCtaBannerViewHolder
import app.home.holder.SpaceViewHolder
import app.home.holder.TitleSubtitleImageViewHolder
import app.home.holder.TitleSubtitleViewHolder
import app.home.holder.TopRatingViewHolder
import app.home.holder.ViewPagerStoryViewHolder
import app.home.holder.ViewPagerViewHolder
import app.home.holder.WorkShopCardViewHolder
import app.home.holder.WorkShopDetailCardViewHolder
import app.home.holder.WorkShopDetailViewHolder
import app.home.holder.WorkshopContentItemViewHolder
import app.home.listener.HomeActionListener
import app.ui.cards.AboutExpertView
import app.ui.cards.AboutSectionView
import app.ui.cards.AnchorsRecyclerView
import app.ui.cards.AnnounceView
import app.ui.cards.BasicDetailListView
import app.ui.cards.BenefitsCardView
import app.ui.cards.BubbleView
import app.ui.cards.CommunityCardView
import app.ui.cards.CourseCardView
import app.ui.cards.CourseCompletionView
import app.ui.cards.DetailItemView
import app.ui.cards.DividerItemView
import app.ui.cards.DotListView
import app.ui.cards.ExpertCardView
import app.ui.cards.ExpertImageView
import app.ui.cards.ExploreCourseCardView
import app.ui.cards.FaqView
import app.ui.cards.HeaderView
import app.ui.cards.HeaderView2
import app.ui.cards.ItemTutorialView
import app.ui.cards.SessionInfoView
import app.ui.cards.WorkshopCardView2
import app.ui.cards.IconLabelView
import app.ui.cards.ImageCardView
import app.ui.cards.ImageItemView
import app.ui.cards.LearnCardView
import app.ui.cards.MemberCardView
import app.ui.cards.MiddleTextView
import app.ui.cards.NotificationCardView
import app.ui.cards.OngoingCourseCardView
import app.ui.cards.RatingTextView
import app.ui.cards.RecyclerViewLayout
import app.ui.cards.RightCtaBannerView
import app.ui.cards.SpaceView
import app.ui.cards.TitleSubtitleCardView
import app.ui.cards.TitleSubtitleImageCardView
import app.ui.cards.TopReviewView
import app.ui.cards.UtilityCardView
import app.ui.cards.VideoPagerItemView
import app.ui.cards.ViewPagerStoryView
import app.ui.cards.ViewPagerView
import app.ui.cards.WorkshopCardView
import app.ui.cards.WorkshopContentView
import com.syvedex.R
import com.syvedex.uikit.data.AboutExpertCard
import com.syvedex.uikit.data.AboutSection
import com.syvedex.uikit.data.Anchor
import com.syvedex.uikit.data.Announce
import com.syvedex.uikit.data.BasicInfoKeyValue
import com.syvedex.uikit.data.BenefitsCard
import com.syvedex.uikit.data.BubbleViewData
import com.syvedex.uikit.data.CommunityCard
import com.syvedex.uikit.data.CourseCard
import com.syvedex.uikit.data.CourseCompletionCard
import com.syvedex.uikit.data.DateTime
import com.syvedex.uikit.data.Detail
import com.syvedex.uikit.data.Divider
import com.syvedex.uikit.data.DotList
import com.syvedex.uikit.data.ExpertCard
import com.syvedex.uikit.data.ExpertImageCard
import com.syvedex.uikit.data.ExploreCourseCard
import com.syvedex.uikit.data.Faq
import com.syvedex.uikit.data.Header
import com.syvedex.uikit.data.HomeBaseResponse
import com.syvedex.uikit.data.HorizontalAnchors
import com.syvedex.uikit.data.IconLabel
import com.syvedex.uikit.data.Image
import com.syvedex.uikit.data.ImageCard
import com.syvedex.uikit.data.ImageVideo
import com.syvedex.uikit.data.InfoCardResponse
import com.syvedex.uikit.data.LabelTextCtaCard
import com.syvedex.uikit.data.LearnCard
import com.syvedex.uikit.data.LinearLayoutCard
import com.syvedex.uikit.data.MemberCard
import com.syvedex.uikit.data.MiddleText
import com.syvedex.uikit.data.ORIENTATION
import com.syvedex.uikit.data.OngoingCourseCard
import com.syvedex.uikit.data.ProgressCertificateCard
import com.syvedex.uikit.data.RatingText
import com.syvedex.uikit.data.RectangleBubbleCard
import com.syvedex.uikit.data.RecyclerViewObj
import com.syvedex.uikit.data.RightCtaBanner
import com.syvedex.uikit.data.SpaceData
import com.syvedex.uikit.data.TitleSubtitleCard
import com.syvedex.uikit.data.TitleSubtitleImageCard
import com.syvedex.uikit.data.TopRating
import com.syvedex.uikit.data.ViewPager
import com.syvedex.uikit.data.ViewPagerStory
import com.syvedex.uikit.data.WorkShopCard
import com.syvedex.uikit.data.WorkShopDetailCard
import com.syvedex.uikit.data.WorkShopDetailCardNew
import com.syvedex.uikit.data.WorkshopContentItem
import com.syvedex.uikit.utils.StickyAnchorsProvider
import com.syvedex.uikit.views.ABProgressView
import com.syvedex.uikit.views.ui.LinearLayoutView
import com.syvedex.uikit.views.ui.ProgressCertificateView
import com.syvedex.uikit.views.ui.RectangleBubbleCardView

/**
 * Every row must carry a data object of the class its type implies, because isStickyAnchors,
 * flattenCards, findSectionIndex and onBindViewHolder cast it without checking. orientation is
 * only forwarded, together with the current row count, to the workshop, course, explore course and
 * ongoing course holders. recyclerItemListener goes to most holders and to each AnchorAdapter
 * built here.
 */
class HomeAdapter(private var items: MutableList<HomeBaseResponse>, private val recyclerItemListener:HomeActionListener,private val  orientation: ORIENTATION) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(),StickyAnchorsProvider {

    /**
     * Replaced in onBindViewHolder each time an anchors row with a non-null item list is bound, so
     * it holds the AnchorAdapter of the most recently bound such row. It is null until then.
     * Callers can read it, but only this class sets it.
     */
    var anchorsAdapter:AnchorAdapter? = null
        private set

    /**
     * Maps a type string to a RecyclerView view type. The values are all distinct and cover -2 and
     * 0 to 49, and each one has its own branch in onCreateViewHolder. Distinct numbers matter
     * because RecyclerView recycles holders per view type. A new row type therefore needs an
     * unused number here, a create branch and a bind branch.
     */
    private val viewsMap = HashMap<String,Int>()

    init {
        viewsMap.apply {
            put("rectangle_cta_card", 0)
            put("rectangle_triangle_card", 1)
            put("rectangle_top_icon_card", 2)
            put("list_card", 4)
            put("label_cta_text", 5)
            put("round_image_title_card", 3)
            put("title_subtitle_card", 6)
            put("rectangle_bubble_card", 7)
            put("progress_card", 8)
            put("workshop_card_type_1", 9)
            put("linear_items_card", 10)
            put("circular_loader_view", 11)
            put("top_review", 12)
            put("divider", 13)
            put("image_header_desc1", 14)
            put("recyclerview", 15)
            put("key_value", 16)
            put("view_pager", 17)
            put("header", 18)
            put("faq", 19)
            put("date_time", 20)
            put("rating_text", 21)
            put("detail", 22)
            put("announce", 23)
            put("dot_list", 24)
            put("notification_card", 25)
            // "empty" gets -2, which builds a bare View. Types missing from the map get -1 from
            // getItemViewType and reach the same kind of holder through the else branch.
            put("empty", -2)
            put("middle_text_view", 27)
            put("pager_image_video", 28)
            put("course_completion_card", 29)
            put("benefits_card", 26)
            put("banner_title_subtitle_right_cta", 36)
            put("title_subtitle_image", 30)
            put("workshop_card_home_screen", 31)
            put("course_description_card", 32)
            put("learn_expert_card", 33)
            put("expert_card", 34)
            put("discover_communities", 35)
            put("image_card", 37)
            put("explore_course_card", 47)
            put("ongoing_course_card", 48)
            put("bubble_view", 38)
            put("icon_label", 39)
            put("horizontal_anchors", 40)
            put("anchor", 41)
            put("section_detail", 42)
            put("about_expert_card", 43)
            put("workshop_content_item", 44)
            put("view_pager_story", 45)
            put("space_view", 46)
            put("image_view",49)
        }
    }
    /**
     * Maps an index to the row that sat there when showLoader was called for it. showLoader writes
     * entries and restoreItem reads them. No shown code removes entries or shifts keys when rows
     * move, so a key names a position, not a row.
     */
    private val laoderMap = HashMap<Int, HomeBaseResponse>()

    /**
     * Created once per adapter and handed only to OngoingCourseCardViewHolder, so every ongoing
     * course holder from this adapter gets the same RecycledViewPool. RecyclerViews given one pool
     * reuse each other's recycled holders.
     */
    private val viewPool = RecyclerView.RecycledViewPool()

    /**
     * A row counts as sticky only if its type contains the text "horizontal_anchors" anywhere and
     * its HorizontalAnchors data has isSticky equal to true; a null isSticky counts as false.
     * position must be a valid index, since items is read without a bounds check.
     */
    override fun isStickyAnchors(position: Int): Boolean {
        if (items[position].type?.contains("horizontal_anchors") == true){
            val anchors = items.get(position).data as HorizontalAnchors
            if (anchors.isSticky == true){
                return true
            }
        }
        return false
    }

    override fun getItemViewType(position: Int): Int {
        val itemType = items[position]
        // A null or unregistered type yields -1, which onCreateViewHolder handles in its else
        // branch with an empty placeholder view.
        return (viewsMap[itemType.type]) ?: -1
    }

    fun removeItem(position: Int) {
        // The check rejects RecyclerView.NO_POSITION (-1) and indexes at or past the end, so a
        // stale holder position leaves the list unchanged.
        if (position != RecyclerView.NO_POSITION && position < items.size) {
            items.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    /**
     * Removes the entry at position, normally the loader that showLoader put there. If laoderMap
     * holds an entry for that index, the stored item is inserted in its place unless it already
     * sits there.
     */
    fun restoreItem(position: Int) {
        if (position != RecyclerView.NO_POSITION && position < items.size) {
            items.removeAt(position)
            // Example: showLoader(3) stored row X under key 3 and put a loader at 3, pushing X to
            // 4. restoreItem(3) removes the loader, so X slides back to 3.
            val stored = laoderMap[position]
            // The identity check then finds X already at 3, so only a removal is notified. If X
            // had left the list in the meantime, it is put back at 3 and reported as a change,
            // because one row went out and one came in at the same slot.
            if (stored != null && items.getOrNull(position) !== stored){
                items.add(position,stored)
                notifyItemChanged(position)
            } else {
                notifyItemRemoved(position)
            }
        }
    }

    fun removeLoader(position: Int) {
        // Only a row whose type is exactly "circular_loader_view" is removed, so a position that
        // has shifted onto a normal row leaves the list untouched.
        if (position != RecyclerView.NO_POSITION && position < items.size && items[position].type == "circular_loader_view") {
            items.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    /** Adds [loader], a loader row, at the end of the list. */
    fun addLoader(loader: HomeBaseResponse) {
        items.add(loader)
        // The new row's index is the old size: with 7 rows, the loader lands at 7 and only that
        // slot is announced.
        notifyItemInserted(items.size - 1)
    }

    /** Removes the loader row [loader] added by addLoader, if it is still listed. */
    fun removeLoader(loader: HomeBaseResponse) {
        // indexOf compares with equals and returns -1 when the loader is no longer listed. That
        // equals RecyclerView.NO_POSITION, so the positional overload then does nothing.
        removeLoader(items.indexOf(loader))
    }

    fun replaceItems(newItems: List<HomeBaseResponse>) {
        // Unlike appendItems and replaceItemsFrom, the new rows are copied in without
        // flattenCards, so a vertical list card stays a single row here.
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    fun appendItems(newItems: List<HomeBaseResponse>) {
        // An empty page returns before any notify call, so nothing is rebound.
        if (newItems.isEmpty()) return
        val cards = ArrayList<HomeBaseResponse>()
        // Example: with 10 rows shown and a page holding a header plus a vertical list card with 4
        // children, 5 rows are appended, giving 15. notifyDataSetChanged then rebinds every
        // visible row, not just the new ones.
        cards.addAll(flattenCards(newItems))
        items.addAll(cards)
        notifyDataSetChanged()
    }

    fun replaceItemsFrom(newItems: List<HomeBaseResponse>,index : Int){
        // An index of -1, such as a missed findSectionIndex lookup, leaves the list as it is; so
        // does an empty page on the next line.
        if (index == RecyclerView.NO_POSITION){
            return
        }
        if (newItems.isEmpty()) return
        // lastInd is read before any removal and is used only when index is at or past the end.
        val lastInd = items.lastIndex
        if (index < items.size){
            // When index is inside the list, the entries from index on are removed from the list.
            // With 5 items and index 2, entries 0 and 1 are
            // kept and the flattened newItems follow them.
            items.subList(index,items.size).clear()
        }else{
            // In that case only the last row is dropped, and only when there are at least two
            // rows. With 5 rows and index 7, lastInd is 4, row 4 is removed and the page follows
            // rows 0 to 3. With a single row, lastInd is 0 and nothing is removed.
            if (lastInd > 0 && lastInd < items.size){
                items.subList(lastInd,items.size).clear()
            }
        }

        val cards = ArrayList<HomeBaseResponse>()
        cards.addAll(flattenCards(newItems))
        items.addAll(cards)
        notifyDataSetChanged()
    }

    // Vertical list cards are replaced by their child items; everything else is kept as is.
    fun flattenCards(items: List<HomeBaseResponse>): List<HomeBaseResponse> {
        // The parameter shadows the adapter's items field, so this method reads only the list
        // passed in and leaves the adapter unchanged.
        val card = ArrayList<HomeBaseResponse>()
        for (i in items.indices) {
            // Rows whose type is null are dropped, because the let block is skipped for them.
            items[i].type?.let {
                when (it) {
                    "list_card" -> {
                        // A list_card row must hold RecyclerViewObj data, or the cast throws.
                        val rvLayout = items[i].data as RecyclerViewObj
                        if (rvLayout.orientation == ORIENTATION.VERTICAL) {
                            // Only one level is flattened, and children are added as they are,
                            // even a child that is itself a vertical list card. Example: header,
                            // vertical list_card with 3 children, divider gives 5 rows. A vertical
                            // card whose items is null contributes no rows.
                            rvLayout.items?.let { card.addAll(it) }
                        } else {
                            card.add(items[i])
                        }
                    }

                    else -> {
                        card.add(items[i])
                    }
                }
            }
        }
        return card
    }

    /**
     * index is an adapter row and position is a page inside that row's ViewPager data; rows of any
     * other type are ignored. The page is removed only when viewPager.items can be cast to
     * MutableList, and the removal changes the data object the row itself holds.
     */
    fun removeViewPagerItem(index: Int, position: Int) {
        if (items[index].type == "view_pager") {
            val viewPager = items[index].data as ViewPager
            val removedItem = (viewPager.items as? MutableList)?.removeAt(position)
            // When the last page is gone, the whole row is removed. Otherwise that row is rebound
            // so the pager shows the shorter list.
            if (viewPager.items?.isEmpty() == true) {
                items.removeAt(index)
                notifyItemRemoved(index)
            } else {
                notifyItemChanged(index)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun getItem(position: Int):HomeBaseResponse{
        // Unlike the editing methods, this has no bounds check, so an index outside the list
        // throws.
        return items.get(position)
    }

    /**
     * Returns the index of the first section_detail row whose RecyclerViewObj sectionType matches;
     * every section_detail row must hold RecyclerViewObj data. The -1 result equals
     * RecyclerView.NO_POSITION, so it can go straight to showLoader or replaceItemsFrom, which
     * both ignore it.
     */
    fun findSectionIndex(sectionType: String): Int {
        items.forEachIndexed { index, item ->
            if (item.type == "section_detail") {
                val data = item.data as RecyclerViewObj
                if (data.sectionType == sectionType) {
                    return index
                }
            }
        }
        return -1
    }

    fun showLoader(index: Int) {
        if (index != RecyclerView.NO_POSITION && index < items.size) {
            val item = items[index]
            // The row at index is recorded before the loader goes in front of it. That row then
            // moves to index + 1, where restoreItem(index) expects to find it. If the row at index
            // is already a loader, that loader is what gets recorded, replacing any earlier entry
            // for the index.
            laoderMap.put(index,item)
            if (items[index].type != "circular_loader_view"){
                items.add(index, HomeBaseResponse(type = "circular_loader_view"))
                notifyItemInserted(index)
            }

        }
    }


    /**
     * Dispatch is on the holder's class, not the view type, so the three types that build
     * RecyclerViewObjViewHolder share one branch. A row whose data does not match its holder
     * throws a ClassCastException. Casts written with ? accept null data; the others throw when
     * data is null. ABProgressViewHolder has no branch, so loader rows are never bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MemberCardViewHolder -> holder.bind(items[position].data as MemberCard)
            is WorkShopCardViewHolder -> holder.bind(items[position].data as WorkShopCard,items[position].tapAction)
            is InfoCardViewHolder -> holder.bind(items[position].data as InfoCardResponse,items[position].tapAction)
            is RecyclerViewObjViewHolder -> holder.bind(items[position].data as RecyclerViewObj)
            is LabelTextCtaViewHolder -> holder.bind(
                items[position].data as LabelTextCtaCard,
                items[position].tapAction
            )

            is ExpertImageCardViewHolder -> holder.bind(
                items[position].data as ExpertImageCard,
                items[position].tapAction
            )


            is TitleSubtitleViewHolder -> holder.bind(items[position].data as TitleSubtitleCard?, items[position].tapAction)

            is RectangleBubbleCardViewHolder -> holder.bind(
                items[position].data as RectangleBubbleCard?,
                items[position].tapAction
            )

            is ProgressCertificateViewHolder -> holder.bind(items[position].data as ProgressCertificateCard?)

            is WorkShopDetailViewHolder -> holder.bind(
                items[position].data as WorkShopDetailCard?,
                items[position].tapAction,
                orientation,
                items.size
            )

            is LinearLayoutViewHolder -> {
                val data = items[position].data as LinearLayoutCard?
                holder.bind(data)
            }

            is TopRatingViewHolder -> holder.bind(items[position].data as TopRating)
            is DividerViewHolder -> holder.bind(items[position].data as Divider)

            is AboutSectionViewHolder -> {
                holder.bind(items[position].data as AboutSection,items[position].tapAction)
            }

            is BasicInfoKeyValueViewHolder -> holder.bind(items[position].data as BasicInfoKeyValue)
            is ViewPagerViewHolder -> {
                // pause every registered player before the pager is rebound
                for (item in VideoPlayerManager.list){
                    item.value?.setPlayWhenReady(false)
                }
                holder.bind(items[position].data as ViewPager,position)
            }
            is ViewPagerStoryViewHolder ->{
                // The story pager pauses the same players before binding, just as the ViewPager
                // branch above does.
                for (item in VideoPlayerManager.list){
                    item.value?.setPlayWhenReady(false)
                }
                holder.bind(items[position].data as ViewPagerStory,position)
            }
            is HeaderViewHolder -> holder.bind(items[position].data as Header)
            is FaqViewHolder -> holder.bind(items[position].data as Faq)
            is DateTimeViewHolder -> holder.bind(items[position].data as DateTime,items[position].tapAction)
            is RatingTextViewHolder -> holder.bind(items[position].data as RatingText)
            is DetailViewHolder -> holder.bind(items[position].data as Detail,items[position].tapAction)
            is AnnounceViewHolder -> holder.bind(items[position].data as Announce)
            is DotListViewHolder -> holder.bind(items[position].data as DotList)
            is NotiCardViewHolder -> holder.bind(items[position].data as MemberCard)
            is BenefitsCardViewHolder -> holder.bind(
                items[position].data as BenefitsCard,
                items[position].tapAction
            )
            is MiddleTextViewHolder -> holder.bind(items[position].data as MiddleText, items[position].tapAction)
            is ImageVideoViewHolder -> holder.bind(
                items[position].data as ImageVideo,
                items[position].tapAction
            )

            is CourseCompletionCardViewHolder -> holder.bind(items[position].data as CourseCompletionCard)

            is TitleSubtitleImageViewHolder -> holder.bind(
                items[position].data as TitleSubtitleImageCard,
                items[position].tapAction
            )

            is WorkShopDetailCardViewHolder -> holder.bind(
                items[position].data as WorkShopDetailCardNew?,
                items[position].tapAction,
                orientation,
                items.size
            )

            is CourseCardViewHolder -> {
                // items.size is the row count at the moment this row is bound; rows bound earlier
                // keep the count they were given until they are bound again.
                val data = items[position].data as CourseCard?
                holder.bind(data,orientation,items.size)
            }

            is LearnCardViewHolder -> holder.bind(
                items[position].data as LearnCard?, items[position].tapAction
            )

            is ExpertCardViewHolder ->holder.bind(
                items[position].data as ExpertCard?,items[position].tapAction
            )

            is CommunityCardViewHolder ->  holder.bind(
                items[position].data as CommunityCard?
            )

            is RightCtaBannerViewHolder -> holder.bind(items[position].data as RightCtaBanner,position)

            is ImageCardViewHolder -> holder.bindImageCard(items[position].data as ImageCard,items[position].tapAction)

            is ExploreCourseCardViewHolder -> {
                val data = items[position].data as ExploreCourseCard?
                holder.bind(data,orientation,items.size)
            }

            is OngoingCourseCardViewHolder -> {
                Log.d("OngoingCourseCardView","onBind from adapter")
                holder.bind(items[position].data as OngoingCourseCard?,items[position].tapAction,orientation,items.size)
            }

            is BubbleViewHolder -> holder.bind(items[position].data as BubbleViewData)

            is IconLabelViewHolder -> holder.bindIconLabel(items[position].data as IconLabel)

            is AnchorsViewHolder -> {
                // A fresh AnchorAdapter is built from a copy of the anchor list, made by
                // toMutableList, on each bind, and it replaces anchorsAdapter.
                val anchor = items[position].data as HorizontalAnchors
                if (anchor.items != null){
                    anchorsAdapter = AnchorAdapter(anchor.items!!.toMutableList(),recyclerItemListener)
                }
                // When the row's items is null, the holder receives whatever adapter was stored
                // before, which may be null or may belong to another anchors row.
                holder.bindAnchors(anchor,anchorsAdapter)
            }
            is AnchorViewHolder -> {
                holder.bind(items[position].data as Anchor)
            }
            is AboutExpertViewHolder -> holder.bind(items[position].data as AboutExpertCard)

            is WorkshopContentItemViewHolder -> holder.bind(items[position].data as WorkshopContentItem)

            is SpaceViewHolder -> holder.bindSpace(items[position].data as SpaceData)

            is ImageViewHolder2 -> {
                holder.bind(items[position].data as Image)
            }

            is GenericViewHolder -> {}
        }
    }

    // view types are the values registered in viewsMap; unknown types get an empty view
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every card view is created in code from the parent's context, except the anchor row,
        // which is inflated from a layout.
        return when (viewType) {
            -2 -> GenericViewHolder(View(parent.context))
            0 -> MemberCardViewHolder(MemberCardView(parent.context), recyclerItemListener)
            1 -> WorkShopCardViewHolder(WorkshopCardView(parent.context), recyclerItemListener)
            2 -> InfoCardViewHolder(UtilityCardView(parent.context), recyclerItemListener)
            3 -> ExpertImageCardViewHolder(ExpertImageView(parent.context), recyclerItemListener)
            4 -> RecyclerViewObjViewHolder(RecyclerViewLayout(parent.context), recyclerItemListener)
            5 -> LabelTextCtaViewHolder(HeaderView(parent.context), recyclerItemListener)
            6 -> TitleSubtitleViewHolder(TitleSubtitleCardView(parent.context), recyclerItemListener)
            7 -> RectangleBubbleCardViewHolder(RectangleBubbleCardView(parent.context), recyclerItemListener)
            // No recyclerItemListener is passed here, so this holder gets no action callback from
            // the adapter.
            8 -> ProgressCertificateViewHolder(ProgressCertificateView(parent.context))
            9 -> WorkShopDetailViewHolder(ItemTutorialView(parent.context), recyclerItemListener)
            10 -> LinearLayoutViewHolder(LinearLayoutView(parent.context), recyclerItemListener)
            // Loader rows get an ABProgressView and keep it as created, since onBindViewHolder has
            // no branch for this holder.
            11 -> ABProgressViewHolder(ABProgressView(parent.context))
            12 -> TopRatingViewHolder(TopReviewView(parent.context))
            13 -> DividerViewHolder(DividerItemView(parent.context))
            14 -> AboutSectionViewHolder(AboutSectionView(parent.context), recyclerItemListener)
            // Types 4, 15 and 42 build the same holder over the same view class, but their
            // different numbers keep their recycled holders in separate pools.
            15 -> RecyclerViewObjViewHolder(RecyclerViewLayout(parent.context), recyclerItemListener)
            16 -> BasicInfoKeyValueViewHolder(BasicDetailListView(parent.context))
            17 -> ViewPagerViewHolder(ViewPagerView(parent.context), recyclerItemListener)
            18 -> HeaderViewHolder(HeaderView2(parent.context))
            19 -> FaqViewHolder(FaqView(parent.context))
            20 -> DateTimeViewHolder(SessionInfoView(parent.context), recyclerItemListener)
            21 -> RatingTextViewHolder(RatingTextView(parent.context))
            22 -> DetailViewHolder(DetailItemView(parent.context), recyclerItemListener)
            23 -> AnnounceViewHolder(AnnounceView(parent.context), recyclerItemListener)
            24 -> DotListViewHolder(DotListView(parent.context))
            25 -> NotiCardViewHolder(NotificationCardView(parent.context), recyclerItemListener)
            26 -> BenefitsCardViewHolder(BenefitsCardView(parent.context), recyclerItemListener)
            27 -> MiddleTextViewHolder(MiddleTextView(parent.context), recyclerItemListener)
            28 -> ImageVideoViewHolder(VideoPagerItemView(parent.context), recyclerItemListener)
            29 -> CourseCompletionCardViewHolder(CourseCompletionView(parent.context), recyclerItemListener)
            30 -> TitleSubtitleImageViewHolder(TitleSubtitleImageCardView(parent.context), recyclerItemListener)
            31 -> WorkShopDetailCardViewHolder(WorkshopCardView2(parent.context), recyclerItemListener)
            32 -> CourseCardViewHolder(CourseCardView(parent.context), recyclerItemListener)
            33 -> LearnCardViewHolder(LearnCardView(parent.context), recyclerItemListener)
            34 -> ExpertCardViewHolder(ExpertCardView(parent.context), recyclerItemListener)
            35 -> CommunityCardViewHolder(CommunityCardView(parent.context), recyclerItemListener)
            36 -> RightCtaBannerViewHolder(RightCtaBannerView(parent.context), recyclerItemListener)
            37 -> ImageCardViewHolder(ImageCardView(parent.context), recyclerItemListener)
            38 -> BubbleViewHolder(BubbleView(parent.context))
            39 -> IconLabelViewHolder(IconLabelView(parent.context))
            40 -> AnchorsViewHolder(AnchorsRecyclerView(parent.context), recyclerItemListener)
            // attachToRoot is false because RecyclerView attaches the holder's view itself. The
            // parent is still passed so that the layout's parameters are resolved against it.
            41 -> AnchorViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_anchor, parent, false), recyclerItemListener)
            42 -> RecyclerViewObjViewHolder(RecyclerViewLayout(parent.context), recyclerItemListener)
            43 -> AboutExpertViewHolder(AboutExpertView(parent.context), recyclerItemListener)
            44 -> WorkshopContentItemViewHolder(WorkshopContentView(parent.context), recyclerItemListener)
            45 -> ViewPagerStoryViewHolder(ViewPagerStoryView(parent.context), recyclerItemListener)
            46 -> SpaceViewHolder(SpaceView(parent.context))
            47 -> ExploreCourseCardViewHolder(ExploreCourseCardView(parent.context), recyclerItemListener)
            // The only holder that receives the adapter's shared viewPool.
            48 -> OngoingCourseCardViewHolder(OngoingCourseCardView(parent.context), recyclerItemListener, viewPool)
            49 -> ImageViewHolder2(ImageItemView(parent.context))
            else -> GenericViewHolder(View(parent.context))
        }
    }
}
