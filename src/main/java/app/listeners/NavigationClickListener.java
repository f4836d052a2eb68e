/*
 * Collects close and back actions from several screens. onClick casts the target by type and
 * either calls its own close handler, presses back on its host activity, dismisses a dialog or
 * sheet, or runs a callback. Types 2 to 5 repeat one pattern for different fragment classes, each
 * ending in the activity's onBackPressed. Any type outside 0 to 7 dismisses a RatingDetailSheet.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import com.syvedex.base.ui.MultiLingualFullVideoActivity;

import app.groups.ui2.GroupChatFragment;
import app.groups.ui2.GroupChatFragment2;
import app.home2.RatingDetailSheet;
import app.onboard.fragments.CertificateFieldsFragment;
import app.onboard.fragments.OnboardVideoFragment;
import app.profile.ui.ViewProfileFragment;

import kotlin.jvm.functions.Function0;

public final class NavigationClickListener implements View.OnClickListener{
    
    public final Object target;
    public final int    type;
    
    public NavigationClickListener(Object target, int type) {
        this.type  = type;
        this.target = target;
    }
    
    @Override
    public final void onClick(View v) {
        
        switch (type) {
            
            case 0: ((MultiLingualFullVideoActivity) target).onCloseClicked(v);
                break;
            
            case 1: ((GroupChatFragment2) target).onPinnedCloseClicked(v);
                break;
            
            case 2: {
                // getActivity is null while the fragment is not attached, so the back press is
                // skipped instead of throwing; types 3 to 5 keep the same rule.
                Fragment fragment = (GroupChatFragment) target;
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
                break;
            
            case 3: {
                Fragment fragment = (CertificateFieldsFragment) target;
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
                break;
            
            case 4: {
                Fragment fragment = (OnboardVideoFragment) target;
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
                break;
            
            case 5: {
                Fragment fragment = (ViewProfileFragment) target;
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
                break;
            
            // Type 6 takes a plain Dialog, unlike the default branch, which needs a
            // RatingDetailSheet.
            case 6: ((Dialog) target).dismiss();
                break;
            
            // Target can be any Kotlin no-argument function; its return value is ignored.
            case 7: ((Function0) target).invoke();
                break;
            
            // dismissAllowingStateLoss lets the sheet close even after its state has been saved,
            // where dismiss would throw.
            default: ((RatingDetailSheet) target).dismissAllowingStateLoss();
            
        }
        
    }
}
