/*
 * Handles clicks that need both a target and a second object. onClick casts target and arg by the
 * stored type and runs the action, from opening full-screen media to removing a poll option or
 * dismissing a dialog. Type 3 is the largest branch: it closes the onboarding story, either by
 * showing an exit popup from the loaded story data or by logging the dismissal, posting an
 * EventBus event and finishing the activity. Any type outside 0 to 9 reaches the default, which
 * reports a media bucket click.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.syvedex.onboard.data.OnBoardStoryResponse;
import com.syvedex.onboard.ui.activity.OnBoardingStoryActivity;
import com.syvedex.profile.data.Link;
import com.syvedex.uikit.data.AboutExpertCard;
import com.syvedex.uikit.data.HomeBaseResponse;
import com.syvedex.uikit.data.ImageVideo;

import app.common.resource.Resource;
import app.databinding2.ChatBinding;
import app.databinding2.ProfileEditBinding;
import app.databinding2.ViewPagerBinding2;
import app.feed2.ShowcaseSingleFragment;
import app.groups.ui2.CreatePollFragment;
import app.home.holder.AboutExpertViewHolder;
import app.home.listener.HomeActionListener;
import app.media.MediaClickListener;
import app.media.viewholder.GroupMediaViewHolder;
import app.profile.adapter2.LinkViewHolder;
import app.profile.ui.PersonalInfoFragment;
import app.analytics.AnalyticsTracker;
import app.analytics.ViewUtils;
import app.ui.cards.WorkshopContentView;

import kotlin.jvm.functions.Function0;

import unnamed.EventNames;

public final class MultiClickListener implements View.OnClickListener{
    
    public final Object target;
    public final int    type;
    /**
     * Second object for the click, whose class depends on type: a String for type 0, a Dialog for
     * type 6, an ImageVideo for type 9.
     */
    public final Object arg;
    
    public MultiClickListener(Object target, Object arg, int type) {
        this.type  = type;
        this.target = target;
        this.arg	= arg;
    }
    
    @Override
    public final void onClick(View v) {
        
        switch (type) {
            
            case 0: ((VideoFragment) target).openFullScreen((String) arg, v);
                break;
            
            case 1: ((ShowcaseSingleFragment) target).onLikeClicked((ChatBinding) arg);
                break;
            
            case 2: ((CreatePollFragment) target).removeOptionView((View) arg);
                break;
            
            case 3: {
                ViewPagerBinding2 binding = (ViewPagerBinding2) target;
                OnBoardingStoryActivity activity = (OnBoardingStoryActivity) arg;
                View root = binding.getRoot();
                // The keyboard is hidden through the binding's root view before either exit path
                // runs.
                ViewUtils.hideKeyboard(root);
                // Reads the story LiveData's current value without observing it; a null Resource,
                // response, data or popup at any level falls through to the dismissal path below.
                Resource<OnBoardStoryResponse> value = (Resource) activity.getViewModel().getStoryOnboard().getValue();
                if (value != null) {
                    OnBoardStoryResponse response = value.getData();
                    if (response != null) {
                        OnBoardStoryResponse.Data data = response.getData();
                        if (data != null) {
                            HomeBaseResponse.TapAction.ExitPopup popup = data.getExitPopup();
                            if (popup != null) {
                                // An exit popup replaces closing the story right away
                                activity.showExitPopup(popup);
                                // This break leaves the switch, so no analytics, event or finish
                                // happen while the popup is shown.
                                break;
                            }
                        }
                    }
                }
                Intent intent = activity.getIntent();
                // The launching intent's "type" extra labels the analytics action; a null intent
                // or a missing extra sends null.
                String storyType = intent != null ? intent.getStringExtra("type") : null;
                activity.getAnalytics().trackAction("chat intro dismissed", null, storyType, null);
                // The event from EventNames.create() is posted on the default EventBus before the
                // activity finishes.
                org.greenrobot.eventbus.EventBus.getDefault().post(EventNames.create());
                activity.finish();
            }
                break;
            
            case 4: PersonalInfoFragment.onSaveClicked(((PersonalInfoFragment) target),((ProfileEditBinding) arg),v);
                break;
            
            case 5: LinkViewHolder.onVisibilityToggle((LinkViewHolder) target, (Link) arg, v);
                break;
            
            // The function runs before the dialog is dismissed, so it still sees the dialog
            // showing.
            case 6: {
                ((Function0) target).invoke();
                ((Dialog) arg).dismiss();
            }
                break;
            
            // The holder is passed both as the receiver and as the first argument.
            case 7: ((AboutExpertViewHolder) target).onDetailClick((AboutExpertViewHolder) target, (AboutExpertCard) arg, v);
                break;
            
            case 8: {
                HomeActionListener listener = (HomeActionListener) target;
                // Casting null succeeds, so a null target reaches this check and the tap is
                // ignored instead of failing.
                if (listener != null) {
                    listener.onTapAction((HomeBaseResponse.TapAction) arg);
                }
            }
                break;
            
            case 9: WorkshopContentView.Companion.openFullScreen((WorkshopContentView) target, (ImageVideo) arg, v);
                break;
            
            default: {
                MediaClickListener listener = (MediaClickListener) target;
                GroupMediaViewHolder holder = (GroupMediaViewHolder) arg;
                // Only the holder's current adapter position reaches the listener, not the holder
                // itself.
                listener.onMediaBucketClick(holder.getAdapterPosition());
            }
            
        }
    }
    
}
