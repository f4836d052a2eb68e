/*
 * Forwards clicks to one of several screens by a kind fixed at construction, casting the stored
 * target to the class each branch expects. Most branches call a single handler on the target. Kind
 * 2 holds the real decision: whether tapping the profile entry on the home screen opens the
 * profile or shows a locked members-only popup, based on the user view model's gating flags and
 * membership type. Kind 3 pops the parent fragment's child back stack, and kind 5 replays the
 * click on a banner's call-to-action button.
 */
package app.observers;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.databinding.PromoBannerBindingBase;
import app.dialog.PopupDialogs;
import app.groupchat.GroupChatUtils;
import app.groups.ui2.GroupChatFragment2;
import app.home.CourseDetailAction;
import app.home.HomeFragment2;
import app.home.NoOpAction;
import app.onboard.fragments.FreeOfferingFragment;
import app.onboard.fragments.FreeWorkshopListFragment;
import app.onboard.fragments.OnboardVideoFragment;
import user.UserProfile;

import com.syvedex.R;
import com.syvedex.profile.ui.activity.ViewProfileActivity;


import java.util.Arrays;

// Dispatches a click to the handler selected by kind.
public final class ProfileClickRouter implements View.OnClickListener {
    /**
     * Picks the branch in onClick; the target must be of the class that branch casts to, or the
     * click throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ProfileClickRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((ViewAssignmentFragment) target).handleUploadClick(view);
                return;
            case 1:
                ((GroupChatFragment2) target).onNewMessagesClicked(view);
                return;
            case 2:
                {
                    HomeFragment2 fragment = (HomeFragment2) target;
                    // With profile gating off, the profile opens at once. With gating on, a user
                    // who is not gated opens the profile unless the membership type is VIP. A
                    // gated user and a non-gated VIP member both fall through to the locked popup.
                    if (fragment.getUserViewModel().isProfileGated()) {
                        if (!fragment.getUserViewModel().isGatedUser()) {
                            UserProfile profile = fragment.getUserViewModel().getUserProfile();
                            UserProfile.Membership membership;
                            String membershipType;
                            // A missing profile or membership gives a null type, which counts as
                            // not VIP and so opens the profile.
                            if (profile != null && (membership = profile.getMembership()) != null) {
                                membershipType = membership.getType();
                            } else {
                                membershipType = null;
                            }
                            if (!"VIP".equals(membershipType)) {
                                ViewProfileActivity.Companion companion = ViewProfileActivity.Companion;
                                Context context = fragment.requireContext();
                                // Builds the profile intent with "Home Screen" as its source
                                // label; the same call appears in the ungated branch below.
                                Intent intent = companion.newIntent(context, "", true,
                                        "Home Screen", false, null);
                                Context currentContext = fragment.getContext();
                                if (currentContext != null) {
                                    currentContext.startActivity(intent);
                                }
                                return;
                            }
                        }
                        PopupDialogs popupDialogs = PopupDialogs.INSTANCE;
                        Context context = fragment.requireContext();
                        String content = fragment.getString(R.string.profile_free_popup_content);
                        String detailsFormat = fragment.getString(R.string.portfolio_details);
                        // Arrays.copyOf of a one-element array passes the content noun as the only
                        // format argument, so portfolio_details may hold at most one placeholder,
                        // or String.format throws MissingFormatArgumentException.
                        String details = String.format(detailsFormat, Arrays.copyOf(
                                new Object[]{GroupChatUtils.INSTANCE.getContentNoun(null)}, 1));
                        String buttonText = fragment.getString(R.string.become_a_member);
                        // Shows the popup with the become-a-member button text, a
                        // CourseDetailAction bound to this fragment, a no-op action and the lock
                        // icon.
                        popupDialogs.showTitleRightImagePopup(context, content, details, true, buttonText,
                                new CourseDetailAction(fragment), NoOpAction.INSTANCE, R.drawable.ic_lock, null);
                    } else {
                        // Without gating, no membership check runs and the profile opens directly.
                        ViewProfileActivity.Companion companion = ViewProfileActivity.Companion;
                        Context context = fragment.requireContext();
                        Intent intent = companion.newIntent(context, "", true,
                                "Home Screen", false, null);
                        Context currentContext = fragment.getContext();
                        if (currentContext != null) {
                            currentContext.startActivity(intent);
                        }
                    }
                    return;
                }
            case 3:
                {
                    Fragment fragment = (FreeWorkshopListFragment) target;
                    // A list with no parent fragment has no back stack to pop, so the click does
                    // nothing; a non-null parent must be a FreeOfferingFragment or the cast
                    // throws.
                    Fragment parentFragment = fragment.getParentFragment();
                    if (parentFragment != null) {
                        // Closes the workshop list, which the offering screen put on its own child
                        // back stack.
                        ((FreeOfferingFragment) parentFragment).getChildFragmentManager().popBackStack();
                    }
                    return;
                }
            case 4:
                ((OnboardVideoFragment) target).onPlayPauseClick(view);
                return;
            case 5:
                {
                    PromoBannerBindingBase binding = (PromoBannerBindingBase) target;
                    // performClick runs whatever listener the CTA button has, so tapping anywhere
                    // this router is attached acts like tapping the button.
                    binding.ctaButton.performClick();
                    return;
                }
            default:
                // Kind 6 (Intercom's ArticleFragment) and the rest (its HomeFragmentBase) handle
                // their clicks inside the SDK; nothing of the app is routed here.
                return;
        }
    }
}
