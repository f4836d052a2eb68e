package app.groups.ui2;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.home2.RatingDetailSheet;
import app.profile.ui.DeliveryAddressFragment;
import country.picker.CountryPickerDialog;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import io.intercom.android.sdk.homescreen.ArticleSearchCardViewHolder;

/**
 * Click listener whose target must have the class the chosen case casts it to; a mismatch throws
 * ClassCastException on click.
 */
public final class ViewClickDispatcher implements View.OnClickListener {
    public final int type;

    public final Object target;

    public ViewClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // type selects which action runs on target
        switch(type){
            case 0:{
                GroupChatFragment.onMuteClick((GroupChatFragment) target, view);
                break;
            }
            case 1:{
                DeliveryAddressFragment fragment = (DeliveryAddressFragment) target;
                int defaultFlag = DeliveryAddressFragment.DEFAULT_FLAG;
                runtime.Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentActivity activity = fragment.getActivity();
                // Each null check silently skips the picker when the fragment has no activity or
                // fragment manager.
                if (activity != null) {
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    if (supportFragmentManager != null) {
                        CountryPickerDialog countryPickerDialog = new CountryPickerDialog();
                        // The fragment itself receives the chosen country.
                        countryPickerDialog.setListener(fragment);
                        countryPickerDialog.show(supportFragmentManager, "Country Picker");
                    }
                }
                break;
            }
            case 2:{
                functions.Function0 callback = (functions.Function0) target;
                runtime.Intrinsics.checkNotNullParameter(callback, "$supportCallback");
                callback.invoke();
                break;
            }
            case 3:{
                BottomSheetDialogFragment sheet = (RatingDetailSheet) target;
                int defaultMode = RatingDetailSheet.DEFAULT_MODE;
                runtime.Intrinsics.checkNotNullParameter(sheet, "this$0");
                // Allowing state loss avoids an exception when the sheet's state has already been
                // saved.
                sheet.dismissAllowingStateLoss();
                break;
            }
            // Every type other than 0 to 3 expects an ArticleSearchCardViewHolder.
            default:{
                ArticleSearchCardViewHolder.a((ArticleSearchCardViewHolder) target, view);
                break;
            }
        }
    }
}
