/*
 * Writes the date picked in a DatePickerDialog into the nameEdit field of the profile edit
 * binding, in day/month/year order.
 */
package app.profile.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;

import java.util.Arrays;

import app.databinding2.ProfileEditBinding;
import kotlin.jvm.internal.Intrinsics;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {

    public final ProfileEditBinding binding;
    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        EditText editText = binding.nameEdit.getEditText();
        // DatePicker months start at zero, so one is added and the result padded to two digits;
        // month 2 with day 5 gives 5/03/ and then the year, and the day stays unpadded.
        String format = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(month + 1)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        editText.setText(day + "/" + format + "/" + year);
    }

    public DatePickerListener(ProfileEditBinding profileEditBinding) {
        this.binding = profileEditBinding;
    }
}
