/*
 * Handles a click using an int type and an untyped target. Type 1 opens a country picker over a
 * DeliveryAddressFragment, which becomes the picker's listener. Type 2 runs a Kotlin no-argument
 * function, and type 3 dismisses a rating sheet. Any other type, including 0, throws
 * IllegalArgumentException when the view is clicked, not when the listener is built.
 */
package app.groups.ui2;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.home2.RatingDetailSheet;
import app.profile.ui.DeliveryAddressFragment;
import country.picker.CountryPickerDialog;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;


public final class ViewClickDispatcher implements View.OnClickListener {
    public final int type;

    /**
     * Must be of the class that the chosen type casts to, or the click throws ClassCastException.
     */
    public final Object target;

    public ViewClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // type selects which action runs on target
        switch(type){
            // Type 0, GroupChatFragment's mute icon, is handled inline where the screen sets its
            // click listener.
            case 1:{
                DeliveryAddressFragment fragment = (DeliveryAddressFragment) target;
                FragmentActivity activity = fragment.getActivity();
                // Without an activity or a fragment manager, the picker is not shown and the click
                // does nothing.
                if (activity != null) {
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    if (supportFragmentManager != null) {
                        CountryPickerDialog countryPickerDialog = new CountryPickerDialog();
                        // The fragment itself receives the picked country.
                        countryPickerDialog.setListener(fragment);
                        // "Country Picker" is the tag the dialog fragment is added under.
                        countryPickerDialog.show(supportFragmentManager, "Country Picker");
                    }
                }
                break;
            }
            case 2:{
                kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) target;
                callback.invoke();
                break;
            }
            case 3:{
                BottomSheetDialogFragment sheet = (RatingDetailSheet) target;
                // dismissAllowingStateLoss lets the dismissal proceed even after the host has
                // saved its state.
                sheet.dismissAllowingStateLoss();
                break;
            }
            // The merged class's other types ran an Intercom help-center view's click with no
            // public name.
            default:
                // Reached for 0 and for any value outside 1 to 3.
                throw new IllegalArgumentException("unknown type " + type);
        }
    }
}
