package app.groups.chat2;

import android.app.Dialog;
import android.view.View;

import com.syvedex.groups.data.WidgetsResponse;
import com.syvedex.onboard.data.OnboardStoryTab;
import com.syvedex.profile.data.Link;
import com.syvedex.uikit.data.HomeBaseResponse;
import com.syvedex.uikit.data.MemberCard;
import com.syvedex.uikit.data.TextCommon;
import com.google.android.material.button.MaterialButton;

import app.analytics.AnalyticsTracker;
import app.databinding2.ProfileEditBinding;
import app.home.GroupOfferingPopupFragment;
import app.home.holder.MemberCardListener;
import app.onboard.fragments.OnboardStorySuccessFragment;
import app.profile.adapter2.LinkViewHolder;
import app.profile.ui.PersonalInfoFragment;
import app.ui.cards.MemberCardView;

import io.intercom.android.sdk.helpcenter.articles.ArticleViewState;
import io.intercom.android.sdk.helpcenter.component.TeammateHelpKt;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ui.ViewActions;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared click listener whose behaviour depends on type. The fields first and second are cast per
 * branch, so each construction must pair the type with matching classes or the click throws
 * ClassCastException. Types 0 to 6 have their own branches and any other value takes the last one.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final int type;

    public MultiActionClickListener(Object obj, Object obj2, int i) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        HomeBaseResponse.TapAction tapAction = null;
        if (i == 0) {
            WidgetsResponse.Widget widget = (WidgetsResponse.Widget) this.first;
            Function1 function1 = (Function1) this.second;
            Intrinsics.checkNotNullParameter(widget, "$item");
            Intrinsics.checkNotNullParameter(function1, "$onItemClick");
            // Only an explicit true forwards the click; inactive widgets and a null flag are
            // ignored.
            if (Intrinsics.areEqual(widget.getIsActive(), (Object) true)) {
                function1.invoke(widget);
            }
        } else if (i == 1) {
            GroupOfferingPopupFragment groupOfferingPopupFragment = (GroupOfferingPopupFragment) this.first;
            HashMap hashMap = (HashMap) this.second;
            int i2 = GroupOfferingPopupFragment.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(groupOfferingPopupFragment, "this$0");
            Intrinsics.checkNotNullParameter(hashMap, "$eventMap");
            // The cancel event is logged with the popup's event map before the popup is dismissed.
            AnalyticsTracker.logEventWithFlags$default(groupOfferingPopupFragment.getEventTracker(), "OFFERING POPUP CANCELLED", hashMap, false, false, false, false, false, 124);
            groupOfferingPopupFragment.dismiss();
        } else if (i == 2) {
            OnboardStorySuccessFragment onboardStorySuccessFragment = (OnboardStorySuccessFragment) this.first;
            OnboardStoryTab onboardStoryTab = (OnboardStoryTab) this.second;
            int i3 = OnboardStorySuccessFragment.INITIAL_STEP;
            Intrinsics.checkNotNullParameter(onboardStorySuccessFragment, "this$0");
            // If moveForward is unset, the click does nothing.
            if (onboardStorySuccessFragment.moveForward != null) {
                Intrinsics.checkNotNullExpressionValue(view, "it");
                ViewActions.handleClick(view);
                Function2 function2 = onboardStorySuccessFragment.moveForward;
                if (function2 != null) {
                    Boolean bool = Boolean.TRUE;
                    TextCommon c = onboardStoryTab.getActionText();
                    if (c != null) {
                        tapAction = c.getTapAction();
                    }
                    // tapAction stays null when the tab has no action text. The activity is
                    // finished only after the callback has run.
                    function2.invoke(bool, tapAction);
                    onboardStorySuccessFragment.requireActivity().finish();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("moveForward");
                throw null;
            }
        } else if (i == 3) {
            PersonalInfoFragment.onGenderFieldClick((PersonalInfoFragment) this.first, (ProfileEditBinding) this.second, view);
        } else if (i == 4) {
            LinkViewHolder.onCopyClick((LinkViewHolder) this.first, (Link) this.second, view);
        } else if (i == 5) {
            Function0 function0 = (Function0) this.first;
            Dialog dialog = (Dialog) this.second;
            Intrinsics.checkNotNullParameter(function0, "$crossCallBack");
            Intrinsics.checkNotNullParameter(dialog, "$dialog");
            // The cross callback runs before the dialog is dismissed.
            function0.invoke();
            dialog.dismiss();
        } else if (i == 6) {
            MemberCardListener memberCardListener = (MemberCardListener) this.first;
            MemberCard memberCard = (MemberCard) this.second;
            int i4 = MemberCardView.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(memberCardListener, "$listener");
            Intrinsics.checkNotNullParameter(memberCard, "$item");
            MemberCard.Cta cta = memberCard.getCta();
            if (cta != null) {
                tapAction = cta.getTapAction();
            }
            // A card without a CTA reports a null tap action to the listener.
            memberCardListener.onMemberClick(tapAction);
        } else {
            TeammateHelpKt.a((ArticleViewState.TeamPresenceState) this.first, (MaterialButton) this.second, view);
        }
    }
}
