/*
 * Routes view clicks from many screens through one listener class. The constructor stores a target
 * object and an integer type, and onClick switches on the type to cast the target and call its
 * handler. Because the type fixes which class the target must be, a wrong pairing only shows up as
 * a ClassCastException when the view is clicked. Any type outside 0 to 8, negative ones included,
 * reaches the default branch, which finishes an IntercomArticleSearchActivity.
 */
package app.listeners;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.syvedex.R;
import com.karumi.dexter.Dexter;

import app.analytics.ViewUtils;
import app.feed2.ShowcaseSingleFragment;
import app.groups.ui2.ExamMcqFragment;
import app.network.NetworkUtils;
import app.onboard.fragments.PortfolioCreatedFragment;
import app.profile.adapter2.LinkViewHolder;
import app.profile.ui.LinkCreationFragment;
import app.profile.ui.MediaPermissionListener;
import app.profile.ui.PersonalInfoFragment;
import app.profile.ui.ProfileDetailFragment;
import app.profile.ui.ViewProfileFragment;

import io.intercom.android.sdk.helpcenter.search.IntercomArticleSearchActivity;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;

public final class ClickDispatcher implements View.OnClickListener{
    
    /**
     * Receiver of the click; its runtime class must match the class that the branch for type casts
     * it to.
     */
    public final Object target;
    /**
     * Selects the branch in onClick and is fixed at construction, so one instance always performs
     * the same action.
     */
    public final int    type;
    
    public ClickDispatcher(Object target, int type) {
        this.type  = type;
        this.target = target;
    }
    
    @Override
    public final void onClick(View v) {
        
        switch (type) {
            
            case 0: ((VideoFragment) target).onPlayPauseClick(v);
                break;
            
            // Opens the post's comments with false as the second argument; ToolbarClickListener
            // type 1 makes the same call for the same post with true.
            case 1: {
                ShowcaseSingleFragment fragment = (ShowcaseSingleFragment) target;
                fragment.openComments(fragment.getPost(), false);
            }
                break;
            
            case 2: {
                ExamMcqFragment fragment = (ExamMcqFragment) target;
                // answerQuestion runs before the index is read, so the current answer is recorded
                // before moving; showQuestion then gets the current index minus one, for example 3
                // gives 2.
                fragment.getExamViewModel().answerQuestion();
                fragment.showQuestion(fragment.getExamViewModel().getCurrentIndex() - 1);
                // Closes any open keyboard so it does not stay over the question that is shown
                // next.
                ViewUtils.hideKeyboard(v);
                fragment.logExamNavigation("Previous");
            }
                break;
            
            case 3: ((PortfolioCreatedFragment) target).onButtonClick(v);
                break;
            
            case 4: {
                PersonalInfoFragment fragment = (PersonalInfoFragment) target;
                Context context = fragment.requireContext();
                // The permission request only goes ahead with a network; without one a toast is
                // shown instead, and the analytics event below is tracked in both cases.
                if (NetworkUtils.isNetworkAvailable(context)) {
                    // Media permissions differ from Android 13 (API 33) on
                    String[] permissions;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        permissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
                    } else {
                        permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                                "android.permission.WRITE_EXTERNAL_STORAGE"};
                    }
                    // Arrays.copyOf passes a same-length copy of the chosen array; Dexter asks for
                    // all listed permissions together and reports the outcome to a
                    // MediaPermissionListener built around this fragment.
                    Dexter.withActivity(fragment.requireActivity()).withPermissions(Arrays.copyOf(permissions, permissions.length))
                            .withListener(new MediaPermissionListener(fragment)).check();
                } else {
                    Context toastContext = fragment.requireContext();
                    String message = fragment.getString(R.string.please_check_your_internet_connection);
                    ViewUtils.INSTANCE.showToast(toastContext, message, false);
                }
                fragment.getAnalytics().trackEvent("CLICKED ON CHANGE PROFILE PHOTO");
            }
                break;
            
            case 5: {
                ProfileDetailFragment fragment = (ProfileDetailFragment) target;
                fragment.getAnalytics().trackEvent("ADD LINK CLICKED");
                BaseActivity activity = fragment.getBaseActivity();
                Bundle bundle = new Bundle();
                // The "link" key is present but holds null, so the new LinkCreationFragment
                // receives no existing link in its arguments.
                bundle.putParcelable("link", null);
                Fragment linkFragment = new LinkCreationFragment();
                linkFragment.setArguments(bundle);
                // Adds the fragment into R.id.fragment_container under the tag "Link Creation"
                // through the profile fragment's BaseActivity.
                activity.addFragment(R.id.fragment_container, linkFragment, "Link Creation");
            }
                break;
            
            case 6: ViewProfileFragment.openPortfolio((ViewProfileFragment) target, v);
                break;
            
            case 7: LinkViewHolder.onDismissBottom((LinkViewHolder) target, v);
                break;
            
            // Target can be any Kotlin no-argument function; whatever it returns is ignored.
            case 8: ((Function0) target).invoke();
                break;
            
            default: ((IntercomArticleSearchActivity) target).finish();
            
        }
        
    }
}
