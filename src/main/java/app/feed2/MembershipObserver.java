/*
 * Dispatches LiveData emissions by kind to fragment handlers, and for kind 3 draws a whole
 * membership screen itself. For kind 3, the Resource status ordinal selects loading (content
 * hidden, progress shown), error (content shown, toast) or data. The data path fills the points
 * card, clears the inclusion container and inflates one row per inclusion. Each row sets its text,
 * notification dot, call-to-action button, icon, separator and dimming from that inclusion's
 * fields. The target arrives as a BaseMediaFragment and is cast per branch, so its class must
 * match its kind.
 */
package app.feed2;

import app.databinding.ActionBinding;
import app.databinding.ThreeViewBinding;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.syvedex.R;
import com.syvedex.data.BaseModel;
import com.syvedex.membership.data.MembershipInclusionsResponse;
import com.syvedex.uikit.data.TextCommon;
import com.syvedex.uikit.utils.TextViewUtilsKt;
import com.syvedex.uikit.views.ABButton;
import com.syvedex.uikit.views.ABProgressView;
import com.syvedex.uikit.views.ABTextView;

import app.analytics.ViewUtils;
import app.common.resource.Resource;
import app.dialog.DimensionUtils;
import app.dialog.ImageLoaderKt;
import app.dialog.TitleCaseFunction;
import app.groups.ui2.GroupChatFragment2;
import app.groups.ui2.ViewClickListener;
import app.home2.CourseCriteriaFragment;
import app.home2.WorkshopFragment;
import app.listeners.BaseMediaFragment;
import inclusions.ui.InclusionClickListener;
import inclusions.ui.MembershipCardTapHandler;
import inclusions.ui.MembershipFragment2;
import app.profile.ui.DeliveryAddressFragment;
import app.profile.ui.ProfileDetailFragment;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.core.content.ContextCompat;

import java.util.Arrays;

public final class MembershipObserver implements Observer {

    // Selects which screen handles the observed value.
    public final int kind;
    public final Object target;

    public MembershipObserver(BaseMediaFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        boolean success;
        MembershipInclusionsResponse.MemberCard memberCard;
        MembershipInclusionsResponse.MemberCard memberCard2;
        // Kinds 0 and 2, and any unlisted kind, reach the default branch and must carry a
        // WorkshopFragment target.
        switch (this.kind) {
            case 6:
                CourseCriteriaFragment.handleCriteriaState((CourseCriteriaFragment) this.target, (Resource) value);
                return;
            case 1:
                ((GroupChatFragment2) this.target).onShowcaseStateChanged((Boolean) value);
                return;
            case 3:
                MembershipFragment2 fragment = (MembershipFragment2) this.target;
                Resource resource = (Resource) value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Ordinal 2 is the loading state, ordinal 1 the error state and ordinal 0 the data
                // state; any other ordinal leaves the screen unchanged.
                int ordinal = resource.getStatus().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            return;
                        }
                        NestedScrollView scrollContainer = fragment.getBinding().scrollView;
                        Intrinsics.checkNotNullExpressionValue(scrollContainer, "binding.scrollContainer");
                        ViewUtils.hide(scrollContainer);
                        ABProgressView progressView = fragment.getBinding().progressBar;
                        Intrinsics.checkNotNullExpressionValue(progressView, "binding.progressView");
                        ViewUtils.show(progressView);
                        return;
                    }
                    NestedScrollView scrollContainer = fragment.getBinding().scrollView;
                    Intrinsics.checkNotNullExpressionValue(scrollContainer, "binding.scrollContainer");
                    ViewUtils.show(scrollContainer);
                    ABProgressView progressView = fragment.getBinding().progressBar;
                    Intrinsics.checkNotNullExpressionValue(progressView, "binding.progressView");
                    ViewUtils.hide(progressView);
                    // getContext is null once the fragment is detached, and then the toast is
                    // skipped so that no detached context is used.
                    Context context = fragment.getContext();
                    if (context != null) {
                        String string = fragment.getString(R.string.something_went_wrong);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(com.syvedex.u\u2026ing.something_went_wrong)");
                        ViewUtils.INSTANCE.showToast(context, string, false);
                        return;
                    }
                    return;
                }
                BaseModel model = (MembershipInclusionsResponse) resource.getData();
                // A null body and an unsuccessful body take the same failure path at the end of
                // this case.
                if (model != null && model.isSuccess()) {
                    success = true;
                } else {
                    success = false;
                }
                // On a null or unsuccessful response the content is shown again, progress is
                // hidden and an error toast is shown.
                if (success) {
                    // The inner data may still be null after success, so every later read checks
                    // data and memberCard before it uses them.
                    MembershipInclusionsResponse.Data data = ((MembershipInclusionsResponse) resource.getData()).getData();
                    ThreeViewBinding pointsCard = fragment.getBinding().toolbar;
                    Intrinsics.checkNotNullExpressionValue(pointsCard, "binding.pointsCard");
                    TextView pointsText = pointsCard.titleTv;
                    Object[] args = new Object[1];
                    Integer points;
                    if (data != null && (memberCard = data.getMemberCard()) != null) {
                        points = memberCard.getPoints();
                    } else {
                        points = null;
                    }
                    args[0] = points;
                    // The points are formatted with grouping separators in the default locale, so
                    // 12345 shows as "12,345" in an English locale.
                    String format = String.format("%,d", Arrays.copyOf(args, 1));
                    Intrinsics.checkNotNullExpressionValue(format, "format(this, *args)");
                    pointsText.setText(format);
                    TextView actionText = pointsCard.actionTv;
                    String space = " ";
                    String title;
                    if (data != null && (memberCard2 = data.getMemberCard()) != null) {
                        title = memberCard2.getTitle();
                    } else {
                        title = null;
                    }
                    // Each word of the title is passed through TitleCaseFunction and joined again.
                    actionText.setText(CollectionsKt.joinToString(StringsKt.split(String.valueOf(title), new String[]{space}, false, 0), space, "", "", -1, "...", TitleCaseFunction.INSTANCE));
                    if (data != null) {
                        MembershipInclusionsResponse.MemberCard memberCard3 = data.getMemberCard();
                        if (memberCard3 != null) {
                            TextCommon cardSubtitle = memberCard3.getSubtitle();
                            // When the card has no subtitle, subtitleTv is left as it is and is
                            // neither cleared nor hidden.
                            if (cardSubtitle != null) {
                                ABTextView subtitleTv = pointsCard.subtitleTv;
                                Intrinsics.checkNotNullExpressionValue(subtitleTv, "pointsCard.subTitle");
                                TextViewUtilsKt.bindTextCommon(subtitleTv, cardSubtitle);
                            }
                        }
                    }
                    View cardRoot = pointsCard.getRoot();
                    Intrinsics.checkNotNullExpressionValue(cardRoot, "pointsCard.root");
                    // The tap handler receives data as it stands, including null when the response
                    // body had no data.
                    ViewUtils.setDebouncedClickListener(cardRoot, new MembershipCardTapHandler(fragment, data));
                    // Clearing first keeps repeated emissions from stacking a second copy of every
                    // inclusion row under the first.
                    fragment.getBinding().container.removeAllViews();
                    if (data != null) {
                        Iterable inclusions = data.getInclusions();
                        if (inclusions != null) {
                            int index = 0;
                            for (Object item : inclusions) {
                                int nextIndex = index + 1;
                                // The index guard throws once the counter wraps below zero, which
                                // is possible only after more than Integer.MAX_VALUE items.
                                if (index < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                MembershipInclusionsResponse.Inclusion inclusion = (MembershipInclusionsResponse.Inclusion) item;
                                LayoutInflater inflater = LayoutInflater.from(fragment.getContext());
                                // Each row is inflated without a parent and without attaching,
                                // then added to the container at the end of the iteration.
                                ActionBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.item_inclusion, null, false);
                                Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(LayoutInflater.from(context))");
                                TextView textView = itemBinding.subtitle;
                                String titleText = inclusion.getTitle();
                                // The inclusion title is written into the binding's subtitle view,
                                // with an empty string standing in for null.
                                textView.setText(titleText != null ? titleText : "");
                                TextCommon subtitle = inclusion.getSubtitle();
                                Unit bound;
                                // bound becomes non-null only when a subtitle was bound, so a
                                // missing subtitle hides the binding's title view.
                                if (subtitle != null) {
                                    ABTextView subtextTv = itemBinding.title;
                                    Intrinsics.checkNotNullExpressionValue(subtextTv, "subtextTv");
                                    TextViewUtilsKt.bindTextCommon(subtextTv, subtitle);
                                    bound = Unit.INSTANCE;
                                } else {
                                    bound = null;
                                }
                                if (bound == null) {
                                    ABTextView subtextTv = itemBinding.title;
                                    Intrinsics.checkNotNullExpressionValue(subtextTv, "subtextTv");
                                    ViewUtils.hide(subtextTv);
                                }
                                // areEqual with Boolean.TRUE makes a null showNotification behave
                                // like false, which leaves the dot invisible.
                                if (Intrinsics.areEqual(inclusion.getShowNotification(), Boolean.TRUE)) {
                                    View notiDot = itemBinding.divider;
                                    Intrinsics.checkNotNullExpressionValue(notiDot, "notiDot");
                                    ViewUtils.show(notiDot);
                                } else {
                                    View notiDot = itemBinding.divider;
                                    Intrinsics.checkNotNullExpressionValue(notiDot, "notiDot");
                                    ViewUtils.INSTANCE.makeInvisible(notiDot);
                                }
                                if (inclusion.getCta() != null) {
                                    // Both gradient colours are the same commonPrimary colour, so
                                    // the button gets a solid fill with 8dp corners converted to
                                    // pixels.
                                    float radius = DimensionUtils.dpToPx(8.0f);
                                    int colorc = ContextCompat.getColor(fragment.requireContext(), R.color.commonPrimary);
                                    GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[]{colorc, colorc});
                                    // The corner radius rounds the rectangle.
                                    gd.setShape(GradientDrawable.RECTANGLE);
                                    gd.setCornerRadius(radius);
                                    itemBinding.button.setBackground(gd);
                                    ABButton ctaBtn = itemBinding.button;
                                    Intrinsics.checkNotNullExpressionValue(ctaBtn, "ctaBtn");
                                    ViewUtils.show(ctaBtn);
                                    // The click listener receives the fragment, the inclusion and
                                    // the value 1.
                                    itemBinding.button.setOnClickListener(new ViewClickListener(fragment, inclusion, 1));
                                    itemBinding.button.setText(inclusion.getCta().getText());
                                    ImageView arrowIv = itemBinding.icon;
                                    Intrinsics.checkNotNullExpressionValue(arrowIv, "arrowIv");
                                    // A row that has a call-to-action never shows the arrow,
                                    // whatever its tap action is.
                                    ViewUtils.hide(arrowIv);
                                } else {
                                    ABButton ctaBtn = itemBinding.button;
                                    Intrinsics.checkNotNullExpressionValue(ctaBtn, "ctaBtn");
                                    ViewUtils.hide(ctaBtn);
                                }
                                // A null tap action hides the arrow as well, so the arrow shows
                                // only when there is a tap action and no call-to-action.
                                if (inclusion.getTapAction() == null) {
                                    ImageView arrowIv = itemBinding.icon;
                                    Intrinsics.checkNotNullExpressionValue(arrowIv, "arrowIv");
                                    ViewUtils.hide(arrowIv);
                                }
                                ImageView image = itemBinding.badge;
                                Intrinsics.checkNotNullExpressionValue(image, "image");
                                String icon = inclusion.getIcon();
                                // A null icon URL becomes an empty string, and the circular
                                // placeholder is used as the fallback image.
                                ImageLoaderKt.loadSizedDefaults(image, icon != null ? icon : "", R.drawable.ic_circular_placeholder, null, false);
                                // The last item gets no separator.
                                if (index == data.getInclusions().size() - 1) {
                                    View separator = itemBinding.spacer;
                                    Intrinsics.checkNotNullExpressionValue(separator, "separator");
                                    ViewUtils.INSTANCE.makeInvisible(separator);
                                }
                                // Any state other than exactly "ACTIVE", null included, dims the
                                // badge to 40% opacity.
                                if (!Intrinsics.areEqual(inclusion.getState(), "ACTIVE")) {
                                    itemBinding.badge.setAlpha(0.4f);
                                }
                                View root = itemBinding.getRoot();
                                Intrinsics.checkNotNullExpressionValue(root, "root");
                                // The whole row is tappable with a debounced listener, apart from
                                // the call-to-action button, which has its own listener.
                                ViewUtils.setDebouncedClickListener(root, new InclusionClickListener(fragment, inclusion));
                                fragment.getBinding().container.addView(itemBinding.getRoot());
                                index = nextIndex;
                            }
                        }
                    }
                    // Content is shown and progress hidden only after every row has been added, so
                    // a partly built list is not displayed.
                    NestedScrollView scrollContainer = fragment.getBinding().scrollView;
                    Intrinsics.checkNotNullExpressionValue(scrollContainer, "binding.scrollContainer");
                    ViewUtils.show(scrollContainer);
                    ABProgressView progressView = fragment.getBinding().progressBar;
                    Intrinsics.checkNotNullExpressionValue(progressView, "binding.progressView");
                    ViewUtils.hide(progressView);
                    return;
                }
                NestedScrollView contentScroll = fragment.getBinding().scrollView;
                Intrinsics.checkNotNullExpressionValue(contentScroll, "binding.scrollContainer");
                ViewUtils.show(contentScroll);
                ABProgressView loadingView = fragment.getBinding().progressBar;
                Intrinsics.checkNotNullExpressionValue(loadingView, "binding.progressView");
                ViewUtils.hide(loadingView);
                Context toastContext = fragment.getContext();
                // The toast needs an attached fragment, and the view changes above run either way.
                if (toastContext != null) {
                    ViewUtils.INSTANCE.showToast(toastContext, fragment.getString(R.string.something_went_wrong), false);
                }
                return;
            case 4:
                DeliveryAddressFragment.onStatesLoaded((DeliveryAddressFragment) this.target, (Resource) value);
                return;
            case 5:
                ProfileDetailFragment.onGalleryUploadResult((ProfileDetailFragment) this.target, (Resource) value);
                return;
            default:
                WorkshopFragment.onReservationResult((WorkshopFragment) this.target, (Resource) value);
        }
    }
}
