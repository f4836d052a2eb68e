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

import io.intercom.android.sdk.helpcenter.articles.ArticleFragment;
import io.intercom.android.sdk.homescreen.HomeFragment;

import java.util.HashMap;

/**
 * Click listener for profile and related screens. Type 8 and above reach the HomeFragment handler.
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
            
            case 0: PopupVideoFragment.setClickListeners$lambda$5((PopupVideoFragment) target,v);
                break;
            
            case 1: GroupChatFragment.setClickListeners$lambda$2((GroupChatFragment) target,v);
                break;
            
            case 2: ((HomeFragment2) target).handleActionClick();
                break;
            
            case 3: ClaimLaterBottomSheet.onActivityCreated$lambda$0((ClaimLaterBottomSheet) target, v);
                break;
            
            case 4: OnBoardProfileFragment.setOnClickListeners$lambda$0((OnBoardProfileFragment) target,v);
                break;
            
            case 5: {
                MyPortfolioFragment fragment = (MyPortfolioFragment) target;
                Context context = fragment.requireContext();
                // When offline, only a toast is shown: nothing is logged and the picker does not
                // open.
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    Context toastContext = fragment.requireContext();
                    String message = fragment.getString(R.string.please_check_your_internet_connection);
                    ViewUtils.showToast(toastContext, message, false, 2);
                } else {
                    HashMap map = new HashMap<>();
                    map.put("source", "editPortfolio");
                    AnalyticsTracker.logEvent(fragment.getAnalytics(), "ADDIMAGES CLICKED", map, false, false, false, false, false, 124);
                    Context pickerContext = fragment.requireContext();
                    // The picker result returns to this fragment's onActivityResult with request
                    // code 2, so the handler there must check for 2.
                    fragment.startActivityForResult(ImagePickerActivity.createIntent(pickerContext, true), 2);
                }
            }
                break;
                
            // Closes the dialog held as target; the clicked view is not used.
            case 6: ((Dialog) target).dismiss();
                break;
            
            case 7: ArticleFragment.s0((ArticleFragment) target, v);
                break;
            
            default: HomeFragment.t0((HomeFragment) target, v);
            
        }
        
    }
}
