/*
 * Routes observed values by kind to six handlers, two of them written inline. Kind 2 fills a
 * user-info bottom sheet from a UserInfo resource: it toggles the progress bar by status, then
 * shows the avatar, the name and one key-value row per item, and sets two click listeners. Kind 3
 * stores a fetched long-lived access token and starts loading account details with it. The other
 * kinds pass the value to a method on the target, and every kind above 4 treats the value as a
 * Link rather than a Resource.
 */
package app.observers;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.analytics.LogUtils;
import app.analytics.ViewUtils;
import app.databinding2.GroupedItemBinding;
import clicks.PairClickListener;
import clicks.TargetClickListener;
import app.databinding2.KeyValueBinding;
import app.dialog.DimensionUtils;
import app.dialog.ImageLoaderKt;
import app.groups.ui2.UserInfoBottomSheet;
import app.instagram.model.LongLivedTokenRes;
import app.onboard.fragments.InstaFlowFragment;
import app.profile.ui.PersonalInfoFragment;
import app.profile.ui.ProfileDetailFragment;
import app.common.resource.Resource;

import com.syvedex.R;
import com.syvedex.bmart.BMartFragment;
import com.syvedex.data.BaseModel;
import com.syvedex.home.data.UserInfo;
import com.syvedex.profile.data.Link;
import com.syvedex.uikit.views.CircleImageView;

// Routes observed values to the handler selected by kind.
public final class UserInfoObserver implements Observer {
    /**
     * Chooses the branch, and with it both the target cast and the value cast; a mismatch throws
     * ClassCastException when a value arrives.
     */
    public final int kind;
    public final Object target;

    public UserInfoObserver(Fragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                ((ViewAssignmentFragment) target).onAssignmentStateChanged((Resource) value);
                return;
            case 1:
                ((BMartFragment) target).onObDataLoaded((Resource) value);
                return;
            case 2:
                {
                    UserInfoBottomSheet sheet = (UserInfoBottomSheet) target;
                    Resource resource = (Resource) value;
                    // Updates that arrive while the sheet is not added are dropped entirely,
                    // whatever their status.
                    if (sheet.isAdded()) {
                        // Status is matched by enum ordinal: 0 fills the content, 1 shows the
                        // error, 2 shows the progress bar, and any other ordinal leaves the sheet
                        // untouched. Reordering the status enum would move these branches.
                        int ordinal = resource.getStatus().ordinal();
                        if (ordinal == 0) {
                            ProgressBar progressBar = sheet.getChildBinding().progressBar;
                            ViewUtils.hide(progressBar);
                            BaseModel model = (UserInfo) resource.getData();
                            // A non-null body that is not a success goes to setError with its own
                            // error, and a null body passes null.
                            if (model != null && model.isSuccess()) {
                                UserInfo.Data data = ((UserInfo) resource.getData()).getData();
                                GroupedItemBinding binding = sheet.getChildBinding();
                                Group contentGroup = binding.groupView;
                                ViewUtils.show(contentGroup);
                                CircleImageView icon = binding.avatarView;
                                String imageUrl;
                                // A missing data block or profile URL becomes an empty string, so
                                // the loader always gets a non-null URL, along with the name and a
                                // 40 dp size converted to pixels.
                                if (data == null || (imageUrl = data.getProfileUrl()) == null) {
                                    imageUrl = "";
                                }
                                ImageLoaderKt.loadOrPlaceholder(icon, imageUrl, data != null ? data.getName() : null,
                                        DimensionUtils.dpToPx(40.0F));
                                binding.titleView.setText(data != null ? data.getName() : null);
                                if (data != null) {
                                    Iterable items = data.getItems();
                                    if (items != null) {
                                        for (UserInfo.Item item : (Iterable<UserInfo.Item>) items) {
                                            LayoutInflater inflater = LayoutInflater.from(sheet.getContext());
                                            // Each item gets its own row, inflated with no parent.
                                            // For example, label Age with value 25 shows "Age:"
                                            // and "25"; String.valueOf turns a null value into
                                            // "null".
                                            KeyValueBinding itemBinding = DataBindingUtil.inflate(
                                                    inflater, R.layout.item_key_value, null, false,
                                                    DataBindingUtil.getDefaultComponent());
                                            ((TextView) itemBinding.primaryView).setText(item.getLabel() + ":");
                                            ((TextView) itemBinding.getRoot().findViewById(R.id.value_tv)).setText(String.valueOf(item.getValue()));
                                            // Rows are appended, never cleared first, so a second
                                            // success update adds a second set of rows under the
                                            // first.
                                            binding.actionsLayout.addView(itemBinding.getRoot());
                                        }
                                    }
                                }
                                binding.containerLayout.setOnClickListener(new TargetClickListener(sheet, 3));
                                // Both listeners carry kind 3, and the subtitle's listener also
                                // carries the data, which may be null here.
                                binding.subtitleView.setOnClickListener(new PairClickListener(sheet, data, 3));
                            } else {
                                BaseModel failedModel = (UserInfo) resource.getData();
                                sheet.setError(failedModel != null ? failedModel.getError() : null);
                            }
                        } else if (ordinal == 1) {
                            ProgressBar progressBar = sheet.getChildBinding().progressBar;
                            ViewUtils.hide(progressBar);
                            BaseModel model = (UserInfo) resource.getData();
                            // On the error ordinal the progress bar hides and the body's error, or
                            // null for a missing body, goes to setError.
                            sheet.setError(model != null ? model.getError() : null);
                        } else if (ordinal == 2) {
                            ProgressBar progressBar = sheet.getChildBinding().progressBar;
                            ViewUtils.show(progressBar);
                        }
                    }
                    return;
                }
            case 3:
                {
                    InstaFlowFragment fragment = (InstaFlowFragment) target;
                    Resource resource = (Resource) value;
                    // Only a success, ordinal 0, on an attached fragment is acted on; loading and
                    // error values are ignored.
                    if (fragment.isAdded() && resource.getStatus().ordinal() == 0) {
                        Context context = fragment.getContext();
                        if (context != null) {
                            // Only the log line depends on the context; the token is still saved
                            // when the context is null.
                            LogUtils.log(context, "InstaAPI", "Long Lived Token Fetched");
                        }
                        LongLivedTokenRes response = (LongLivedTokenRes) resource.getData();
                        if (response != null) {
                            String token = response.getAccessToken();
                            if (token != null) {
                                // The token is written to preferences, set on the onboard view
                                // model and then used to request the id and username fields, in
                                // that order; a response with no token changes nothing.
                                fragment.getPreferences().putString2("insta_access_token", token);
                                fragment.getOnboardViewModel().setInstaAccessToken(token);
                                fragment.getInstagramViewModel().loadInstaDetails("id,username", token);
                            }
                        }
                    }
                    return;
                }
            case 4:
                PersonalInfoFragment.onDataUpdated((PersonalInfoFragment) target, (Resource) value);
                return;
            default:
                // The only branch whose value is a Link instead of a Resource.
                ProfileDetailFragment.onLinkChanged((ProfileDetailFragment) target, (Link) value);
                return;
        }
    }
}
