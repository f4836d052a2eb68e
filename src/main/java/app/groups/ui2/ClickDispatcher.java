package app.groups.ui2;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import app.analytics.AnalyticsTracker;
import app.listeners.BaseFragment;
import app.onboard.fragments.OnboardJourneyIntroFragment;
import app.profile.ui.ProfileDetailFragment;
import app.profile.ui.PurchasesFragment;
import app.ui.cards.HeaderView;
import com.syvedex.R;
import com.syvedex.profile.ui.activity.BecomeMemberActivity;

import io.intercom.android.sdk.homescreen.ShowPreviousConversationsCardViewHolder;

/**
 * Click listener that routes a tap to one of nine screens or widgets, picked by mode, with the
 * target cast to the type that mode expects. Modes 0 to 7 have their own case, and any other value
 * falls to the Intercom card handler. A wrong mode or target type therefore shows up only as a
 * ClassCastException on click. Most cases forward the tap to a method of the target; modes 0 and 4
 * log an analytics event first.
 */
public final class ClickDispatcher implements View.OnClickListener {

	public final Object target;
	public final int mode;

	public ClickDispatcher(Object target, final int mode) {
		this.mode = mode;
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		switch (mode) {
			case 0: {
				BaseFragment fragment = (CreateWidgetFragment) target;
				fragment.getAnalytics().trackEventOptional("CLICKED ON SELECT WIDGET", null, "Showcase", null);
				// Opens the showcase widget screen in R.id.container_group under the given tag,
				// after the event has been tracked.
				fragment.getBaseActivity().addFragment(R.id.container_group, new ShowcaseWidgetFragment(), "Showcase Create Fragment");
				break;
			}
			case 1: {
				Fragment fragment = (GroupChatFragment) target;
				// 13 is the request code, which the fragment's permission-result callback receives
				// back to tell this request apart.
				fragment.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 13);
				break;
			}
			// The clicked view must be a TextView, or the cast throws; its text is passed on
			// unchanged.
			case 2: {
				// A quick-reaction label: its emoji goes into the comment box.
				((ShowcaseCommentFragment) target).insertEmoji(((TextView) view).getText());
				break;
			}
			case 3: {
				Fragment fragment = (OnboardJourneyIntroFragment) target;
				ComponentActivity activity = fragment.getActivity();
				// getActivity is null once the fragment is detached, and the click is then ignored
				// instead of throwing.
				if (activity != null) {
					activity.onBackPressed();
				}
				break;
			}
			case 4: {
				PurchasesFragment fragment = (PurchasesFragment) target;
				// requireActivity throws IllegalStateException if the fragment is not attached, so
				// this case expects an attached fragment.
				Intent intent = new Intent(fragment.requireActivity(), BecomeMemberActivity.class);
				fragment.getAnalytics().trackEventOptional("clicked on cta", "My Purchases", "Make New Purchase", null);
				fragment.startActivity(intent);
				break;
			}
			case 5: {
				ProfileDetailFragment.onProfileViewClicked((ProfileDetailFragment) target, view);
				break;
			}
			case 6: {
				HeaderView.showIconTooltip((HeaderView) target, view);
				break;
			}
			case 7: {
				com.takusemba.spotlight.Spotlight spotlight = (com.takusemba.spotlight.Spotlight) target;
				// Moves the Spotlight walkthrough on to its next target.
				spotlight.next();
				break;
			}
			default: {
				// Intercom's "see previous conversations" card.
				((ShowPreviousConversationsCardViewHolder) target).getHomeClickListener().onSeePreviousClicked();
			}
		}
	}
}
