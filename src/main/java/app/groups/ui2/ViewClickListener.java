/*
 * Handles a click by casting a stored target and argument to the classes that an int type selects.
 * The actions are removing a poll option, running a membership inclusion's or course card's tap
 * action, reporting a profile menu choice, showing a benefits tooltip, opening a video full
 * screen, or passing a footer tap action on. Both objects must match the chosen case's casts, or
 * the click throws ClassCastException.
 */
package app.groups.ui2;

import android.view.View;

import com.syvedex.membership.data.MembershipInclusionsResponse;
import com.syvedex.uikit.data.HomeBaseResponse;
import com.syvedex.uikit.data.ImageVideo;
import com.syvedex.uikit.data.MemberCard;

import app.databinding.SessionCardBinding;
import app.databinding2.TextInputBinding;
import app.home.tap.TapActionHandler;
import app.home2.CourseCriteriaFragment;
import app.listeners.BaseMediaFragment;
import inclusions.ui.MembershipFragment2;
import app.profile.model.ProfileMenu;
import app.ui.cards.BenefitsCardView;
import app.ui.cards.CardActionListener;
import app.ui.cards.VideoPagerItemView;
import app.ui.listeners.OnItemSelectedListener;

public final class ViewClickListener implements View.OnClickListener {
    /**
     * Cases 0 to 5 have branches. Every other value falls to the default branch, which expects a
     * CourseCriteriaFragment and a MemberCard.Cta.
     */
    public final int type;

    public final Object target;
    /**
     * Paired with target in each case. For example, type 0 needs the TextInputBinding of the
     * option row to remove.
     */
    public final Object argument;
    public ViewClickListener(Object target, Object argument, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        // type selects which action runs on target and argument
        switch(type){
            case 0:{
                ((CreatePollFragment) target).onRemoveOptionClick((TextInputBinding) argument, view);
                break;
            }
            case 1:{
                BaseMediaFragment fragment = (MembershipFragment2) target;
                MembershipInclusionsResponse.Inclusion inclusion = (MembershipInclusionsResponse.Inclusion) argument;
                // Runs the inclusion CTA's tap action against the fragment's activity and passes
                // the fragment's event tracker along.
                TapActionHandler.handleAction(fragment.getBaseActivity(), inclusion.getCta().getTapAction(), fragment.getEventTracker());
                break;
            }
            case 2:{
                OnItemSelectedListener clickListener = (OnItemSelectedListener) target;
                ProfileMenu profileMenu = (ProfileMenu) argument;
                // Throws if argument is null, before the listener sees it.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profileMenu, "$profileMenu");
                clickListener.onItemSelected(profileMenu);
                break;
            }
            case 3:{
                BenefitsCardView.Companion.onTooltipClicked((SessionCardBinding) target, (BenefitsCardView) argument, view);
                break;
            }
            case 4:{
                VideoPagerItemView.openFullScreen((VideoPagerItemView) target, (ImageVideo) argument, view);
                break;
            }
            case 5:{
                CardActionListener footerListener = (CardActionListener) target;
                HomeBaseResponse.TapAction tapAction = (HomeBaseResponse.TapAction) argument;
                // Throws if argument is null, before the footer listener receives the tap action.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tapAction, "$this_apply");
                footerListener.onTapAction(tapAction);
                break;
            }
            // Every type outside 0 to 5 lands here, so a wrong type with other objects fails on
            // the cast.
            default:{
                BaseMediaFragment fragment = (CourseCriteriaFragment) target;
                MemberCard.Cta cta = (MemberCard.Cta) argument;
                // Follows the same path as type 1, except that the tap action comes from a member
                // card's CTA.
                TapActionHandler.handleAction(fragment.getBaseActivity(), cta.getTapAction(), fragment.getEventTracker());
                break;
            }
        }
    }
}
