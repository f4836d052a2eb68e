package app.observers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.syvedex.R;
import com.syvedex.bmart.ExpertInfoBottomSheet;
import com.syvedex.bmart.ExpertInfoResponse;
import com.syvedex.data.BaseModel;
import com.syvedex.lorlezo.data.FormSubmitResponse;
import com.syvedex.uikit.data.HomeBaseResponse;
import com.syvedex.uikit.data.TextCommon;
import com.syvedex.uikit.utils.TextViewUtilsKt;
import com.syvedex.uikit.views.ABTextView;

import app.analytics.ViewUtils;
import app.common.resource.Resource;
import app.databinding2.CardInfoBinding;
import app.databinding2.ListItemMediaBinding;
import app.dialog.DimensionUtils;
import app.dialog.ImageLoaderKt;
import app.dto.EncodedUrlResponse;
import app.dto.UrlData;
import app.feed2.LikesBottomSheet;
import app.fragments.handlers.ClickListener;
import app.listeners.PopupVideoFragment;
import app.onboard.fragments.InstaFlowFragment;
import app.profile.ui.PersonalInfoFragment;
import app.profile.ui.ProfileDetailFragment;

/**
 * One observer class serves several screens; `type` picks the handler and `target` must be the
 * fragment that handler casts to, or the cast fails with ClassCastException when a value arrives.
 */
public final class DispatchObserver implements Observer {

    public final Object target;

    public final int type;

    // type selects which fragment handles the emitted resource
    @Override
    public final void onChanged(Object obj) {
        // Any `type` other than 0 to 5, including negatives, falls to the default branch and is
        // treated as a ProfileDetailFragment.
        switch (this.type) {
            case 0:
                ViewAssignmentFragment.onSubmitStateChanged((ViewAssignmentFragment) this.target, (Resource) obj);
                return;
            case 1:
                PopupVideoFragment fragment = (PopupVideoFragment) this.target;
                Resource resource = (Resource) obj;
                // Status is compared by enum position, so reordering the status constants changes
                // which branch runs. Here only position 0 is handled and every other status is
                // ignored.
                if (resource.getStatus().ordinal() == 0) {
                    BaseModel model = (EncodedUrlResponse) resource.getData();
                    if (model != null && model.isSuccess()) {
                        UrlData urlData = ((EncodedUrlResponse) resource.getData()).getData();
                        // `setupPlayer` receives null when the response carries no inner url data.
                        fragment.setupPlayer(urlData != null ? urlData.getEncodedUrl() : null);
                    }
                }
                return;
            case 2:
                ExpertInfoBottomSheet sheet = (ExpertInfoBottomSheet) this.target;
                Resource resource2 = (Resource) obj;
                // Skips the update once the sheet is detached, since `getString` and
                // `requireContext` below need an attached fragment.
                if (sheet.isAdded()) {
                    int ordinal2 = resource2.getStatus().ordinal();
                    // Position 0 reads the payload, 1 hides progress and shows an error toast, 2
                    // shows progress, and any other position does nothing.
                    if (ordinal2 != 0) {
                        if (ordinal2 != 1) {
                            if (ordinal2 != 2) return;
                            ProgressBar progressBar = sheet.getChildBinding().progressBar;
                            ViewUtils.show(progressBar);
                            return;
                        }
                        // `getContext` can be null here, so the toast is skipped rather than
                        // failing, while progress is still hidden.
                        Context context = sheet.getContext();
                        if (context != null) {
                            String string = sheet.getString(R.string.something_went_wrong);
                            ViewUtils.showToast(context, string, false, 2);
                        }
                        ProgressBar progressBar2 = sheet.getChildBinding().progressBar;
                        ViewUtils.hide(progressBar2);
                        return;
                    }
                    ProgressBar progressBar3 = sheet.getChildBinding().progressBar;
                    ViewUtils.hide(progressBar3);
                    // A missing payload or an unsuccessful one shows the error toast below. A
                    // successful one with null details leaves the card untouched.
                    BaseModel responseModel = (ExpertInfoResponse) resource2.getData();
                    if (responseModel != null && responseModel.isSuccess()) {
                        FormSubmitResponse.Data.Details details = ((ExpertInfoResponse) resource2.getData()).getData();
                        if (details != null) {
                            Bundle arguments = sheet.getArguments();
                            // `info` stays null when the sheet has no arguments and is passed to
                            // the click listener as is.
                            HomeBaseResponse.TapAction.ExpertInfo info = arguments != null
                                    ? (HomeBaseResponse.TapAction.ExpertInfo) arguments.getParcelable("data")
                                    : null;
                            CardInfoBinding cardInfoBinding = sheet.getChildBinding().cardInfo;
                            ImageView imageCenter = cardInfoBinding.logoImage;
                            ImageLoaderKt.loadImageModel(imageCenter, details.getImage(), R.drawable.ic_circular_placeholder);
                            ImageView imageCenter2 = cardInfoBinding.logoImage;
                            // Visibility 0 is VISIBLE and 8 is GONE, so the logo shows only when
                            // an image is present.
                            imageCenter2.setVisibility(details.getImage() != null ? 0 : 8);
                            ABTextView textTv = cardInfoBinding.locationText;
                            TextCommon textCommon = details.getText();
                            String text = textCommon != null ? textCommon.getText() : null;
                            boolean textEmpty = text == null || text.length() == 0;
                            // `textEmpty ^ true` is `!textEmpty`, so the line is GONE for null or
                            // zero-length text.
                            textTv.setVisibility(textEmpty ^ true ? 0 : 8);
                            ABTextView subtextTv = cardInfoBinding.timeText;
                            TextCommon subtextCommon = details.getSubtext();
                            String subtext = subtextCommon != null ? subtextCommon.getText() : null;
                            boolean subtextEmpty = subtext == null || subtext.length() == 0;
                            subtextTv.setVisibility(subtextEmpty ^ true ? 0 : 8);
                            TextCommon textCommon2 = details.getText();
                            if (textCommon2 != null) {
                                ABTextView textTv2 = cardInfoBinding.locationText;
                                TextViewUtilsKt.bindTextCommon(textTv2, textCommon2);
                            }
                            TextCommon subtextCommon2 = details.getSubtext();
                            if (subtextCommon2 != null) {
                                ABTextView subtextTv2 = cardInfoBinding.timeText;
                                TextViewUtilsKt.bindTextCommon(subtextTv2, subtextCommon2);
                            }
                            TextCommon headingCommon = details.getHeading();
                            if (headingCommon != null) {
                                ABTextView headingTv = cardInfoBinding.headerText;
                                TextViewUtilsKt.bindTextCommon(headingTv, headingCommon);
                            }
                            ABTextView headingTv2 = cardInfoBinding.headerText;
                            ViewUtils.hide(headingTv2);
                            Context requireContext = sheet.requireContext();
                            Drawable downArrow = DimensionUtils.getDrawable(requireContext, R.drawable.down_arrow);
                            cardInfoBinding.dateText.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, downArrow, (Drawable) null);
                            cardInfoBinding.dateText.setText(sheet.getString(R.string.more_details));
                            // Clears earlier rows so that a repeated emission does not stack
                            // duplicate items.
                            cardInfoBinding.infoLayout.removeAllViews();
                            ABTextView showMore = cardInfoBinding.dateText;
                            ViewUtils.hide(showMore);
                            for (FormSubmitResponse.Data.Details.ItemsItem item : details.getItems()) {
                                LayoutInflater inflater = LayoutInflater.from(sheet.requireContext());
                                // Inflated without a parent because each row is attached
                                // explicitly with `addView` below.
                                ListItemMediaBinding itemBinding = (ListItemMediaBinding) DataBindingUtil.inflate(inflater,
                                        R.layout.item_form_success, null, false, DataBindingUtil.getDefaultComponent());
                                itemBinding.captionText.setText(item.getTitle());
                                ImageView leftIcon = itemBinding.thumbnailImage;
                                String leftIconUrl = item.getLeftIcon();
                                // A null icon url is replaced so the loader always receives a
                                // non-null string.
                                ImageLoaderKt.loadSizedDefaults$default(leftIcon, leftIconUrl == null ? "" : leftIconUrl, R.drawable.ic_circular_placeholder, null, false, 12);
                                ImageView rightImage = itemBinding.badgeImage;
                                String rightImageUrl = item.getRightImage();
                                ImageLoaderKt.loadSizedDefaults$default(rightImage, rightImageUrl == null ? "" : rightImageUrl, R.drawable.ic_circular_placeholder, null, false, 12);
                                ImageView rightImage2 = itemBinding.badgeImage;
                                String rightImageUrl2 = item.getRightImage();
                                boolean rightImageEmpty = rightImageUrl2 == null || rightImageUrl2.length() == 0;
                                // The badge is GONE when the right image url is null or empty,
                                // even though a load was started above.
                                rightImage2.setVisibility(rightImageEmpty ^ true ? 0 : 8);
                                cardInfoBinding.infoLayout.addView(itemBinding.getRoot());
                            }
                            // The listener must be set before `performClick`, since the click runs
                            // whatever listener is attached at that moment.
                            cardInfoBinding.dateText.setOnClickListener(new ClickListener(cardInfoBinding, sheet, info, 0));
                            // `performClick` invokes the listener at once, even though `dateText`
                            // was hidden above.
                            cardInfoBinding.dateText.performClick();
                            return;
                        }
                        return;
                    }
                    Context context2 = sheet.getContext();
                    if (context2 != null) {
                        String string2 = sheet.getString(R.string.something_went_wrong);
                        ViewUtils.showToast(context2, string2, false, 2);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                LikesBottomSheet.handleReactionsResult((LikesBottomSheet) this.target, (Resource) obj);
                return;
            case 4:
                InstaFlowFragment.observeInstaUserDetails((InstaFlowFragment) this.target, (Resource) obj);
                return;
            case 5:
                PersonalInfoFragment.handleResource((PersonalInfoFragment) this.target, (Resource) obj);
                return;
            default:
                ProfileDetailFragment.handleResult((ProfileDetailFragment) this.target, (Resource) obj);
                return;
        }
    }

    /**
     * `target` is kept as Object and cast only when a value arrives, so a mismatched pairing of
     * fragment and type fails late.
     */
    public DispatchObserver(Fragment fragment, int type) {
        this.type = type;
        this.target = fragment;
    }
}
