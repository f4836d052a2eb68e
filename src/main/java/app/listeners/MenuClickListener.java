/*
 * Runs one of ten click actions picked by the kind number given at construction, casting target to
 * the fragment or view that kind expects. A kind outside 0 to 9 matches no case, and the click
 * does nothing. Several branches pair the action with an analytics event. One branch builds a
 * confirmation dialog for cancelling a workshop session; its positive button runs a cancel action
 * and is tinted once the dialog is shown.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.syvedex.R;
import com.syvedex.uikit.views.ABEmptyView;
import com.facebook.login.DeviceAuthDialog;

import app.profile.ui.ProfileDetailFragment;
import app.profile.ui.CertificateFragment;
import app.feed2.MyShowcasesFragment;
import app.feed2.FeaturedTipsDialog;
import app.groups.ui2.CancelWorkshopAction;
import app.groups.ui2.NoOpAction22;
import app.groups.ui2.CreateWidgetFragment;
import app.groups.ui2.FeedbackCreateFragment;
import app.groups.ui2.GroupDetailFragment;
import app.onboard.fragments.ClubSelectFragment;
import app.onboard.fragments.OnBoardJourneyFragment;
import app.onboard.fragments.WelcomeBonusFragment;
import app.analytics.AnalyticsTracker;
import app.dialog.PositiveButtonListener;
import app.dialog.NegativeButtonListener;
import app.dialog.PositiveButtonColorListener;
import kotlin.jvm.internal.Intrinsics;

import io.intercom.android.sdk.helpcenter.articles.ArticleFragment;
import io.intercom.android.sdk.homescreen.NewConversationCardViewHolder;

import java.util.HashMap;

public final class MenuClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public MenuClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                TwoVideoFragment.onCtaClick((TwoVideoFragment) this.target, view);
                return;
            case 1: {
                MyShowcasesFragment myShowcasesFragment = (MyShowcasesFragment) this.target;
                // The tips sheet opens only while the fragment has an activity, but the click is
                // logged either way.
                FragmentActivity activity = myShowcasesFragment.getActivity();
                if (activity != null) {
                    new FeaturedTipsDialog().show(activity.getSupportFragmentManager(), "Tips Bottom Sheet");
                }
                myShowcasesFragment.getEventTracker().logEvent("clicked on showcase tips");
                return;
            }
            case 2:
                CreateWidgetFragment createWidgetFragment = (CreateWidgetFragment) this.target;
                createWidgetFragment.getEventTracker().trackEventOptional("CLICKED ON SELECT WIDGET", null, "Feedback", null);
                // The event is tracked before the feedback fragment is added into the group
                // container under its tag.
                createWidgetFragment.getBaseActivity().addFragment(R.id.container_group, new FeedbackCreateFragment(), "Feedback Create Fragment");
                return;
            case 3: {
                GroupDetailFragment groupDetailFragment = (GroupDetailFragment) this.target;
                // requireContext throws if the fragment is not attached, before any dialog is
                // built.
                Context context = groupDetailFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                String title = groupDetailFragment.getString(R.string.cancel_session);
                String message = groupDetailFragment.getString(R.string.cancel_slot_message);
                String positiveText = groupDetailFragment.getString(R.string.cancel);
                Intrinsics.checkNotNullExpressionValue(positiveText, "getString(R.string.cancel)");
                CancelWorkshopAction positiveCallback = new CancelWorkshopAction(groupDetailFragment);
                NoOpAction22 negativeCallback = NoOpAction22.INSTANCE;
                Context colorContext = groupDetailFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(colorContext, "requireContext()");
                // The error red color is resolved up front and applied to the positive button
                // later by the show listener.
                int positiveColor = ContextCompat.getColor(colorContext, R.color.error_red);
                Intrinsics.checkNotNullParameter(negativeCallback, "negativeCallback");
                AlertDialog.Builder builder;
                // On API 22 and above the builder uses a context wrapped in the device default
                // alert dialog theme; older versions use the fragment's context unchanged.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    builder = new AlertDialog.Builder(new ContextThemeWrapper(context,
                            android.R.style.Theme_DeviceDefault_Dialog_Alert));
                } else {
                    builder = new AlertDialog.Builder(context);
                }
                builder.setTitle(title);
                builder.setMessage(message);
                // The positive button runs the cancel action through a listener wrapper; the
                // negative button is labelled Close and runs the shared NoOpAction22 instance.
                builder.setPositiveButton(positiveText, new PositiveButtonListener(positiveCallback));
                builder.setNegativeButton("Close", new NegativeButtonListener(negativeCallback));
                AlertDialog dialog = builder.create();
                Intrinsics.checkNotNullExpressionValue(dialog, "builder.create()");
                // Tints the positive button once the dialog is shown
                dialog.setOnShowListener(new PositiveButtonColorListener(positiveColor, dialog));
                dialog.show();
                return;
            }
            case 4:
                ClubSelectFragment clubSelectFragment = (ClubSelectFragment) this.target;
                // The club is selected before the switch event is logged with the culinary type,
                // the onboarding source and five true flags.
                clubSelectFragment.selectClub(2);
                HashMap hashMap = new HashMap();
                hashMap.put("selectClubType", "CULINARY");
                hashMap.put("source", "Onboarding");
                clubSelectFragment.getEventTracker().logEventWithFlags("tapped on club switcher", hashMap, true, true, true, true, true);
                return;
            case 5:
                ((OnBoardJourneyFragment) this.target).onCardsCreatedClick(view);
                return;
            case 6:
                ((WelcomeBonusFragment) this.target).onBonusCtaClicked(view);
                return;
            case 7: {
                Fragment certificateFragment = (CertificateFragment) this.target;
                // Back navigation happens only while the fragment is attached to an activity;
                // otherwise the click is ignored.
                ComponentActivity activity = certificateFragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
            }
            case 8: {
                ProfileDetailFragment profileDetailFragment = (ProfileDetailFragment) this.target;
                profileDetailFragment.openAddPortfolioImages();
                return;
            }
            case 9:
                ABEmptyView.onActionClick((ABEmptyView) this.target, view);
                return;
        }
    }
}
