/*
 * Routes each value the observed source emits to a handler on one fragment, chosen by the integer
 * type given at construction. The constructor stores a Fragment as the target. onChanged casts
 * that target, and the emitted value (a Resource in every handled branch), to the classes its type
 * expects. Types 2 and 5 throw IllegalArgumentException, and every type not listed falls through
 * to the profile detail handler.
 */
package app.observers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.syvedex.R;
import com.syvedex.bmart.ExpertInfoBottomSheet;
import com.syvedex.bmart.ExpertInfoResponse;
import com.syvedex.data.BaseModel;
import com.syvedex.lorlezo.data.FormSubmitResponse;
import com.syvedex.uikit.data.HomeBaseResponse;
import com.syvedex.uikit.data.TextCommon;
import com.syvedex.uikit.utils.TextViewUtilsKt;
import com.syvedex.uikit.views.ABTextView;

import app.analytics.ViewUtils;
import app.common.resource.Resource;
import app.databinding2.CardInfoBinding;
import app.databinding2.ListItemMediaBinding;
import app.dialog.DimensionUtils;
import app.dialog.ImageLoaderKt;
import app.dto.EncodedUrlResponse;
import app.dto.UrlData;
import app.feed2.LikesBottomSheet;
import app.fragments.handlers.ClickListener;
import app.listeners.PopupVideoFragment;
import app.onboard.fragments.InstaFlowFragment;
import app.profile.ui.PersonalInfoFragment;
import app.profile.ui.ProfileDetailFragment;

public final class DispatchObserver implements Observer {

    public final Object target;

    public final int type;

    // type selects which fragment handles the emitted resource
    @Override
    public final void onChanged(Object value) {
        switch (this.type) {
            case 0:
                ((ViewAssignmentFragment) this.target).onSubmitStateChanged((Resource) value);
                return;
            case 1:
                PopupVideoFragment fragment = (PopupVideoFragment) this.target;
                Resource resource = (Resource) value;
                // Ordinal 0 is the first constant of the status enum; only that status reaches
                // player setup, and any other status is ignored.
                if (resource.getStatus().ordinal() == 0) {
                    // The data is cast to EncodedUrlResponse, so a payload of another type fails
                    // here with ClassCastException.
                    BaseModel model = (EncodedUrlResponse) resource.getData();
                    // A null response, or one whose isSuccess is false, leaves the player
                    // untouched.
                    if (model != null && model.isSuccess()) {
                        UrlData urlData = ((EncodedUrlResponse) resource.getData()).getData();
                        // When the response holds no UrlData, setupPlayer still runs but receives
                        // null.
                        fragment.setupPlayer(urlData != null ? urlData.getEncodedUrl() : null);
                    }
                }
                return;
            // Type 2, ExpertInfoBottomSheet's details, is handled inline where the sheet observes
            // them.
            case 2:
                throw new IllegalArgumentException("unknown type " + type);
            case 3:
                ((LikesBottomSheet) this.target).handleReactionsResult((Resource) value);
                return;
            case 4:
                InstaFlowFragment.observeInstaUserDetails((InstaFlowFragment) this.target, (Resource) value);
                return;
            // Type 5, PersonalInfoFragment's resource, is handled by the observers the screen
            // registers itself.
            case 5:
                throw new IllegalArgumentException("unknown type " + type);
            // Catches type 6 and every other unlisted value, including negatives, so any such type
            // needs a ProfileDetailFragment target.
            default:
                ProfileDetailFragment.handleResult((ProfileDetailFragment) this.target, (Resource) value);
                return;
        }
    }

    /**
     * Taking a Fragment here means every target is a fragment, even though the field is typed
     * Object.
     */
    public DispatchObserver(Fragment fragment, int type) {
        this.type = type;
        this.target = fragment;
    }
}
