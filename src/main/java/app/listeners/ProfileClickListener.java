package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.syvedex.R;
import com.syvedex.profile.ui.activity.ImagePickerActivity;

import app.analytics.AnalyticsTracker;
import app.analytics.ViewUtils;
import app.groups.ui2.GroupChatFragment;
import app.home.HomeFragment2;
import app.network.NetworkUtils;
import app.onboard.fragments.ClaimLaterBottomSheet;
import app.onboard.fragments.OnBoardProfileFragment;
import app.profile.ui.MyPortfolioFragment;


import java.util.HashMap;

/**
 * Click listener for profile and related screens: type 5 is the portfolio's add-images click and
 * type 6 closes a dialog.
 */
public final class ProfileClickListener implements View.OnClickListener {
    
    public final Object target;
    public final int    type;
    
    public ProfileClickListener(Object target, int type) {
        this.type	= type;
        this.target = target;
    }
    
    @Override
    public final void onClick(View v) {
        
        switch (type) {
            
            // Types 0 to 4 (the video popup's, the chat room's, the home header's, the claim-later
            // sheet's and the onboarding profile's clicks) are handled inline where those screens
            // set their click listeners.
            case 0: case 1: case 2: case 3: case 4:
                throw new IllegalArgumentException("unknown type " + type);

            case 5: {
                MyPortfolioFragment fragment = (MyPortfolioFragment) target;
                Context context = fragment.requireContext();
                // When offline, only a toast is shown: nothing is logged and the picker does not
                // open.
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    Context toastContext = fragment.requireContext();
                    String message = fragment.getString(R.string.please_check_your_internet_connection);
                    ViewUtils.showToast(toastContext, message, false);
                } else {
                    HashMap map = new HashMap<>();
                    map.put("source", "editPortfolio");
                    fragment.getAnalytics().logEvent("ADDIMAGES CLICKED", map);
                    Context pickerContext = fragment.requireContext();
                    // The picker result returns to this fragment's onActivityResult with request
                    // code 2, so the handler there must check for 2.
                    fragment.startActivityForResult(ImagePickerActivity.Companion.createIntent(pickerContext, true), 2);
                }
            }
                break;
                
            // Closes the dialog held as target; the clicked view is not used.
            case 6: ((Dialog) target).dismiss();
                break;
            
            // The merged class's other types ran Intercom help-center clicks with no public name.
            default:
                throw new IllegalArgumentException("unknown type " + type);
        }
        
    }
}
