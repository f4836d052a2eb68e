/*
 * Turns home-screen callbacks into calls to TapActionHandler.handleAction, using the activity and
 * tracker fixed at construction. Subclasses override only the callbacks that need something else.
 * Most callbacks forward their action argument as is. A few first pull the action out of a model:
 * a banner or course card's CTA, a course step, or an ItemClickAction's card. The carousel swipe
 * callback logs an analytics event instead, and seven callbacks have empty bodies. No state is
 * kept between calls.
 */
package app.home.tap

import androidx.fragment.app.FragmentActivity
import app.analytics.AnalyticsTracker
import app.home.listener.HomeActionListener
import com.syvedex.uikit.data.CourseCard
import com.syvedex.uikit.data.CourseCompletionCard
import com.syvedex.uikit.data.ExpertCard
import com.syvedex.uikit.data.ExpertImageCard
import com.syvedex.uikit.data.FooterItem
import com.syvedex.uikit.data.HomeBaseResponse
import com.syvedex.uikit.data.InfoCardResponse
import com.syvedex.uikit.data.LearnCard
import com.syvedex.uikit.data.RightCtaBanner
import com.syvedex.uikit.data.TextCommon

/**
 * Abstract base implementation of [HomeActionListener].
 *
 * Every tap callback delegates to [TapActionHandler.handleAction].
 * Carousel swipes are tracked with [eventTracker]; the remaining
 * callbacks do nothing unless overridden.
 */
abstract class AbstractHomeTapHandler(
    val activity: FragmentActivity,
    val eventTracker: AnalyticsTracker
) : HomeActionListener {

    /**
     * A null action is passed on unchanged. What happens to it is decided inside TapActionHandler.
     */
    override fun onBannerTap(action: HomeBaseResponse.TapAction?) {
        TapActionHandler.handleAction(activity, action, eventTracker)
    }

    override fun onItemAction(position: Int, action: HomeBaseResponse.TapAction?) {
        TapActionHandler.handleAction(activity, action, eventTracker)
    }

    override fun onExploreTap(action: HomeBaseResponse.TapAction?) {
        TapActionHandler.handleAction(activity, action, eventTracker)
    }

    override fun onSeeAllTap(action: HomeBaseResponse.TapAction?) {
        TapActionHandler.handleAction(activity, action, eventTracker)
    }

    override fun onLabelClick(action: HomeBaseResponse.TapAction?) {
        TapActionHandler.handleAction(activity, action, eventTracker)
    }

    override fun onLabelCtaClick(action: HomeBaseResponse.TapAction?) {
        TapActionHandler.handleAction(activity, action, eventTracker)
    }

    override fun onCardTap(action: HomeBaseResponse.TapAction?) {
        TapActionHandler.handleAction(activity, action, eventTracker)
    }

    /**
     * tapAction is non-null here, so this path never dispatches null.
     */
    override fun onBannerAction(banner: RightCtaBanner?, tapAction: HomeBaseResponse.TapAction) {
        TapActionHandler.handleAction(activity, tapAction, eventTracker)
    }

    override fun onNotiClick(action: HomeBaseResponse.TapAction?) {
        TapActionHandler.handleAction(activity, action, eventTracker)
    }

    override fun onNamedActionTap(actionName: String?, action: HomeBaseResponse.TapAction?) {
        TapActionHandler.handleAction(activity, action, eventTracker)
    }

    /**
     * The action comes from the banner's CTA. A banner whose cta is null dispatches null.
     */
    override fun onBannerPosition(banner: RightCtaBanner, position: Int) {
        TapActionHandler.handleAction(activity, banner.cta?.tapAction, eventTracker)
    }

    override fun onItemTap(action: HomeBaseResponse.TapAction, position: Int, parentPosition: Int) {
        TapActionHandler.handleAction(activity, action, eventTracker)
    }

    override fun onExpertCardTap(card: ExpertCard?, action: HomeBaseResponse.TapAction?) {
        TapActionHandler.handleAction(activity, action, eventTracker)
    }

    override fun onHeaderTap(action: HomeBaseResponse.TapAction?) {
        TapActionHandler.handleAction(activity, action, eventTracker)
    }

    /**
     * The dispatch uses only action. The title text is read only when both title and its text are
     * non-null.
     */
    override fun onInfoCardTap(response: InfoCardResponse, action: HomeBaseResponse.TapAction?) {
        val data = hashMapOf<String, String>()
        response.title?.text?.let { data["widgetType"] = it }
        TapActionHandler.handleAction(activity, action, eventTracker)
    }

    override fun onTextCommonAction(common: TextCommon?, action: HomeBaseResponse.TapAction?) {
        TapActionHandler.handleAction(activity, action, eventTracker)
    }

    override fun onFooterTap(footer: FooterItem?, action: HomeBaseResponse.TapAction?) {
        TapActionHandler.handleAction(activity, action, eventTracker)
    }

    override fun onShortcutTap(action: HomeBaseResponse.TapAction?) {
        TapActionHandler.handleAction(activity, action, eventTracker)
    }

    override fun onMemberClick(action: HomeBaseResponse.TapAction?) {
        TapActionHandler.handleAction(activity, action, eventTracker)
    }

    override fun onSecondaryTap(action: HomeBaseResponse.TapAction?) {
        TapActionHandler.handleAction(activity, action, eventTracker)
    }

    override fun onLearnCardTap(card: com.syvedex.uikit.data.LearnCard?, action: HomeBaseResponse.TapAction?) {
        TapActionHandler.handleAction(activity, action, eventTracker)
    }

    override fun onMoreTap(action: HomeBaseResponse.TapAction?) {
        TapActionHandler.handleAction(activity, action, eventTracker)
    }

    override fun onMemberDetailClick(action: HomeBaseResponse.TapAction?) {
        TapActionHandler.handleAction(activity, action, eventTracker)
    }

    override fun onActionButtonTap(action: HomeBaseResponse.TapAction?) {
        TapActionHandler.handleAction(activity, action, eventTracker)
    }

    override fun onActionClick(action: HomeBaseResponse.TapAction?) {
        TapActionHandler.handleAction(activity, action, eventTracker)
    }

    override fun onExpertImageTap(card: ExpertImageCard?, action: HomeBaseResponse.TapAction?) {
        TapActionHandler.handleAction(activity, action, eventTracker)
    }

    override fun onTapAction(tapAction: HomeBaseResponse.TapAction) {
        TapActionHandler.handleAction(activity, tapAction, eventTracker)
    }

    override fun onSliderTap(action: HomeBaseResponse.TapAction?) {
        TapActionHandler.handleAction(activity, action, eventTracker)
    }

    override fun onLinkTap(action: HomeBaseResponse.TapAction?) {
        TapActionHandler.handleAction(activity, action, eventTracker)
    }

    // Callbacks without navigation: carousel swipes are tracked, the rest do nothing
    override fun onSelectionChanged(isLeftSwipe: Boolean, label: String?) {
        // label.orEmpty() turns a null label into an empty string. For example, isLeftSwipe = true
        // with label null logs "SWIPE LEFT ON CAROUSEL" with label "".
        if (isLeftSwipe) {
            eventTracker.trackEvent("SWIPE LEFT ON CAROUSEL", label = label.orEmpty())
        } else {
            eventTracker.trackEvent("SWIPE RIGHT ON CAROUSEL", label = label.orEmpty())
        }
    }

    /**
     * This override and the six below have empty bodies. Carousel taps, banner closes, retries and
     * the rest cause nothing unless a subclass overrides them.
     */
    override fun onReset() {}

    override fun onPositionChanged(position: Int) {}

    override fun onCarouselTap(action: HomeBaseResponse.TapAction?, carouselIndex: Int, itemIndex: Int) {}

    override fun onRetry() {}

    override fun onRefresh() {}

    override fun onCriteriaCollapsed() {}

    override fun onBannerClose(action: HomeBaseResponse.TapAction?, position: Int, count: Int) {}

    /**
     * A course card with no cta dispatches a null action.
     */
    override fun onCtaClick(card: CourseCard) {
        TapActionHandler.handleAction(activity, card.cta?.tapAction, eventTracker)
    }

    /**
     * Uses the step's own tapAction, not one from the surrounding card.
     */
    override fun onCourseStepClick(step: CourseCompletionCard.CourseStep) {
        TapActionHandler.handleAction(activity, step.tapAction, eventTracker)
    }

    /**
     * An ItemClickAction routes the tap action of its card's CTA.
     */
    override fun onAction(action: Any?) {
        // Example: an ItemClickAction yields its card's CTA action, or null when the cta is null.
        // A TapAction passes through as is. Any other type, or null, becomes null through the safe
        // cast.
        val tapAction = when (action) {
            is HomeBaseResponse.ItemClickAction -> action.card.cta?.tapAction
            else -> action as? HomeBaseResponse.TapAction
        }
        // Every branch reaches this call, so an unrecognised argument still calls handleAction,
        // with null.
        TapActionHandler.handleAction(activity, tapAction, eventTracker)
    }
}
