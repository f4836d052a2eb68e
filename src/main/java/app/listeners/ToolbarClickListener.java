/*
 * Maps each type to one navigation action. Type 0 presses back in a WebviewActivity, type 1 opens
 * the showcase post's comments, and type 2 presses back on a ProfileCreatedFragment's activity if
 * it is attached. Any other type presses back on a ViewProfileFragment's activity.
 */
package app.listeners;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import com.syvedex.base.ui.WebviewActivity;

import app.feed2.ShowcaseSingleFragment;
import app.onboard.fragments.ProfileCreatedFragment;
import app.profile.ui.InstaPickerFragment;
import app.profile.ui.ViewProfileFragment;

/**
 * Handles toolbar navigation clicks. Type 3 and above fall to the ViewProfileFragment handler.
 */
public final class ToolbarClickListener implements View.OnClickListener{
    
    public final Object target;
    public final int    type;
    
    public ToolbarClickListener(Object target, int type) {
        this.type  = type;
        this.target = target;
    }
    
    @Override
    public final void onClick(View v) {
        
        switch (type) {
            
            case 0: ((WebviewActivity) target).onBackPressed();
                break;
            
            case 1: {
                ShowcaseSingleFragment fragment = (ShowcaseSingleFragment) target;
                // Passes true where ClickDispatcher type 1 passes false for the same post.
                fragment.openComments(fragment.getPost(), true);
            }
                break;
            
            case 2: {
                Fragment fragment = (ProfileCreatedFragment) target;
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
                break;
            
            // requireActivity throws IllegalStateException when the fragment is detached, unlike
            // the null check in type 2.
            default: ((ViewProfileFragment) target).requireActivity().onBackPressed();
            
        }
        
    }
}
