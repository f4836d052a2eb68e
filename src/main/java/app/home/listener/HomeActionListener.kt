package app.home.listener

import com.syvedex.uikit.data.CourseCard
import com.syvedex.uikit.data.CourseCompletionCard
import com.syvedex.uikit.data.ExpertCard
import com.syvedex.uikit.data.ExpertImageCard
import com.syvedex.uikit.data.FooterItem
import com.syvedex.uikit.data.HomeBaseResponse
import com.syvedex.uikit.data.InfoCardResponse
import com.syvedex.uikit.data.LearnCard
import app.home.holder.ItemActionListener
import app.home.holder.LabelClickListener
import app.home.holder.MemberCardListener
import app.home.holder.NotiCardListener
import app.home.holder.OnActionClickListener
import app.home.holder.OnTapActionListener
import app.home.holder.RightCtaBannerListener
import app.home.holder.TextCommonListener

/**
 * Callbacks fired by the home feed's cards, combined with the per-card listener contracts.
 */
interface HomeActionListener :
    MemberCardListener,
    LabelClickListener,
    ItemActionListener,
    TextCommonListener,
    OnTapActionListener,
    NotiCardListener,
    OnActionClickListener,
    RightCtaBannerListener {

    /**
     * Most callbacks carry the TapAction of the tapped element; those that also take a card, info
     * or footer model receive the tapped item together with its action.
     */
    fun onBannerTap(action: HomeBaseResponse.TapAction?)

    fun onRetry()

    fun onPositionChanged(position: Int)

    fun onCardTap(action: HomeBaseResponse.TapAction?)

    fun onShortcutTap(action: HomeBaseResponse.TapAction?)

    fun onExploreTap(action: HomeBaseResponse.TapAction?)

    fun onNamedActionTap(name: String?, action: HomeBaseResponse.TapAction?)

    /**
     * Unlike the other taps, this one reports both position and parentPosition alongside the
     * action.
     */
    fun onItemTap(action: HomeBaseResponse.TapAction, position: Int, parentPosition: Int)

    fun onExpertCardTap(card: ExpertCard?, action: HomeBaseResponse.TapAction?)

    fun onSecondaryTap(action: HomeBaseResponse.TapAction?)

    fun onInfoCardTap(info: InfoCardResponse, action: HomeBaseResponse.TapAction?)

    fun onFooterTap(footer: FooterItem?, action: HomeBaseResponse.TapAction?)

    /**
     * onRetry and onRefresh take no arguments, so the implementer decides what to reload.
     */
    fun onRefresh()

    fun onActionButtonTap(action: HomeBaseResponse.TapAction?)

    fun onMoreTap(action: HomeBaseResponse.TapAction?)

    fun onLearnCardTap(card: LearnCard?, action: HomeBaseResponse.TapAction?)

    fun onHeaderTap(action: HomeBaseResponse.TapAction?)

    fun onSeeAllTap(action: HomeBaseResponse.TapAction?)

    fun onExpertImageTap(card: ExpertImageCard?, action: HomeBaseResponse.TapAction?)

    fun onLinkTap(action: HomeBaseResponse.TapAction?)

    fun onSliderTap(action: HomeBaseResponse.TapAction?)

    /**
     * Reports a selection change by option id rather than by a TapAction.
     */
    fun onSelectionChanged(selected: Boolean, optionId: String?)

    /**
     * A carousel item was tapped: the carousel's index in the feed and the item's in the carousel.
     */
    fun onCarouselTap(action: HomeBaseResponse.TapAction?, carouselIndex: Int, itemIndex: Int)

    fun onReset()

    /** The CTA button of a course card was tapped. */
    fun onCtaClick(card: CourseCard)

    /** A course's criteria list was collapsed; expanding it reports [onRefresh]. */
    fun onCriteriaCollapsed()

    fun onCourseStepClick(step: CourseCompletionCard.CourseStep)

    /** A banner's close button: the banner's action, its position and how many banners there are. */
    fun onBannerClose(action: HomeBaseResponse.TapAction?, position: Int, count: Int)

    /** A tap that carries either a [HomeBaseResponse.TapAction] or a [HomeBaseResponse.ItemClickAction]. */
    fun onAction(action: Any?)
}
