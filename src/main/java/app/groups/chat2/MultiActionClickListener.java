/*
 * Runs one of eight click actions, chosen by the type code fixed at construction. Two Object slots
 * hold values whose classes depend on that code and are cast on every click. Codes 0 to 6 handle a
 * widget tap, an offering-popup cancel, an onboarding story continuation, a gender spinner, a link
 * copy, a dialog close and a member-card tap. Every other code runs the help-center
 * new-conversation button. If the code and the stored objects do not match, the click fails with a
 * ClassCastException.
 */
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
import app.home.OfferingGiftFragment;
import app.home.holder.MemberCardListener;
import app.onboard.fragments.OnboardStorySuccessFragment;
import app.profile.adapter2.LinkViewHolder;
import app.profile.ui.PersonalInfoFragment;

import io.intercom.android.sdk.Injector;
import io.intercom.android.sdk.activities.IntercomMessengerActivity;
import io.intercom.android.sdk.helpcenter.articles.ArticleStatsArguments;
import io.intercom.android.sdk.helpcenter.articles.ArticleViewState;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import i.ViewClickHelper;

import kotlin.jvm.internal.Intrinsics;

public final class MultiActionClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final int type;

    public MultiActionClickListener(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        HomeBaseResponse.TapAction tapAction = null;
        if (type == 0) {
            WidgetsResponse.Widget widget = (WidgetsResponse.Widget) this.first;
            Function1 onItemClick = (Function1) this.second;
            Intrinsics.checkNotNullParameter(onItemClick, "$onItemClick");
            // Comparing against true with areEqual makes a null isActive count as inactive, so
            // only widgets explicitly marked active reach the callback.
            if (Intrinsics.areEqual(widget.isActive(), true)) {
                onItemClick.invoke(widget);
            }
        } else if (type == 1) {
            OfferingGiftFragment groupOfferingPopupFragment = (OfferingGiftFragment) this.first;
            HashMap hashMap = (HashMap) this.second;
            Intrinsics.checkNotNullParameter(hashMap, "$eventMap");
            // The cancel event is logged with the caller's event map before the popup is
            // dismissed.
            groupOfferingPopupFragment.getEventTracker().logEventWithFlags("OFFERING POPUP CANCELLED", hashMap, true, true, true, true, true);
            groupOfferingPopupFragment.dismiss();
        } else if (type == 2) {
            OnboardStorySuccessFragment onboardStorySuccessFragment = (OnboardStorySuccessFragment) this.first;
            OnboardStoryTab onboardStoryTab = (OnboardStoryTab) this.second;
            // If tapActionCallback is unset, the click does nothing.
            if (onboardStorySuccessFragment.tapActionCallback != null) {
                Intrinsics.checkNotNullExpressionValue(view, "it");
                ViewClickHelper.onClick(view);
                Function2 function2 = onboardStorySuccessFragment.tapActionCallback;
                if (function2 != null) {
                    TextCommon c = onboardStoryTab.getCta();
                    if (c != null) {
                        tapAction = c.getTapAction();
                    }
                    // The callback receives TRUE and the story's CTA tap action, which is null
                    // when the tab has no CTA or the CTA has none. Then the host activity is
                    // finished, so the onboarding screen closes after the callback has run.
                    function2.invoke(Boolean.TRUE, tapAction);
                    onboardStorySuccessFragment.requireActivity().finish();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("moveForward");
                throw null;
            }
        } else if (type == 3) {
            ((PersonalInfoFragment) this.first).openGenderSpinner((ProfileEditBinding) this.second);
        } else if (type == 4) {
            ((LinkViewHolder) this.first).onCopyClick((LinkViewHolder) this.first, (Link) this.second, view);
        } else if (type == 5) {
            Function0 crossCallBack = (Function0) this.first;
            Dialog dialog = (Dialog) this.second;
            Intrinsics.checkNotNullParameter(dialog, "$dialog");
            // The cross callback runs before the dialog is dismissed.
            crossCallBack.invoke();
            dialog.dismiss();
        } else if (type == 6) {
            MemberCardListener memberCardListener = (MemberCardListener) this.first;
            MemberCard memberCard = (MemberCard) this.second;
            MemberCard.Cta cta = memberCard.getCta();
            if (cta != null) {
                tapAction = cta.getTapAction();
            }
            // The listener receives null when the card has no CTA or the CTA carries no tap
            // action.
            memberCardListener.onMemberClick(tapAction);
        } else {
            // The body of Intercom's help-center "new conversation" button (TeammateHelp's click
            // lambda, private in the library): count the click, then open the composer, from the
            // article when there is one.
            ArticleViewState.TeamPresenceState teamPresenceState = (ArticleViewState.TeamPresenceState) this.first;
            MaterialButton button = (MaterialButton) this.second;
            Injector.get().getMetricTracker().clickedNewConversation(teamPresenceState.getMetricPlace(), teamPresenceState.getMetricContext(), teamPresenceState.isFromSearchBrowse());
            // An empty article id opens a plain composer with an empty initial message. Any other
            // id opens the composer from that article and passes the search-browse flag into its
            // stats arguments.
            if (teamPresenceState.getArticleId().length() == 0) {
                button.getContext().startActivity(IntercomMessengerActivity.openComposer(button.getContext(), ""));
            } else {
                button.getContext().startActivity(IntercomMessengerActivity.openComposerFromArticle(button.getContext(), new ArticleStatsArguments(teamPresenceState.getArticleId(), teamPresenceState.isFromSearchBrowse())));
            }
        }
    }
}
