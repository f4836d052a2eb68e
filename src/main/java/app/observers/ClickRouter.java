/*
 * Turns one View.OnClickListener class into many click handlers. The creator fixes a target object
 * and an integer kind in final fields, and each click goes through a switch on kind to code for
 * that target, cast to the class the branch expects. Kinds 0, 2 and 5 hand the click to a method
 * on the target. Kinds 1, 3 and 4 do their work inline: opening a screen and logging it, selecting
 * a club and logging it, or pressing back.
 */
package app.observers;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import app.analytics.AnalyticsTracker;
import app.groups.ui2.ChatRoomFragment;
import app.groups.ui2.CreateWidgetFragment;
import app.groups.ui2.GroupChatFragment2;
import app.listeners.BaseMediaFragment;
import app.onboard.fragments.ClubSelectFragment;
import app.onboard.fragments.InstaFlowFragment;
import app.profile.ui.DeliveryBottomSheet;

import com.syvedex.R;


import java.util.HashMap;

// Dispatches a click to the handler selected by kind.
public final class ClickRouter implements View.OnClickListener {
    /**
     * Picks the branch in onClick, so it must match the class of the target; a mismatch only shows
     * up on the first click, as a ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ClickRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 5 have their own branches. Any other value falls to the default branch, which
        // does nothing.
        switch (kind) {
            case 0:
                ((ViewAssignmentFragment) target).handleSubmitClick(view);
                return;
            case 1:
                {
                    // Asks the fragment's base activity to add a new ChatRoomFragment into
                    // container_group under the tag "Widget Template", then records the tap with
                    // the analytics tracker.
                    BaseMediaFragment fragment = (CreateWidgetFragment) target;
                    fragment.getBaseActivity().addFragment(R.id.container_group, new ChatRoomFragment(), "Widget Template");
                    fragment.getAnalytics().trackScreenEvent("CLICKED ON SELECT WIDGET", null,
                            "Chat Room", null);
                    return;
                }
            case 2:
                ((GroupChatFragment2) target).onPinnedMessagesClicked(view);
                return;
            case 3:
                {
                    ClubSelectFragment fragment = (ClubSelectFragment) target;
                    // Selects club 1, then logs the tap with a map whose selectClubType is BEAUTY
                    // and whose source is Onboarding.
                    fragment.selectClub(1);
                    HashMap map = new HashMap<>();
                    map.put("selectClubType", "BEAUTY");
                    map.put("source", "Onboarding");
                    fragment.getAnalytics().logEventWithFlags("tapped on club switcher", map, true, true,
                            true, true, true);
                    return;
                }
            case 4:
                {
                    Fragment fragment = (InstaFlowFragment) target;
                    // getActivity returns null once the fragment is detached, so a late click
                    // skips the back press instead of throwing.
                    ComponentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        activity.onBackPressed();
                    }
                    return;
                }
            case 5:
                // The sheet's handler is static, so the sheet and the clicked view are both passed
                // in.
                DeliveryBottomSheet.onButtonClick((DeliveryBottomSheet) target, view);
                return;
            default:
                // Intercom's new-conversation card (a NewConversationCardViewHolder) handles its
                // own click inside the SDK; nothing of the app is routed here.
                return;
        }
    }
}
