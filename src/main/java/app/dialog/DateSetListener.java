/*
 * Turns a date picked in a DatePickerDialog into a UTC timestamp string and hands it to
 * dateSelected. The time is fixed to the start or the end of the chosen day in the device's
 * default time zone, then formatted in UTC.
 */
package app.dialog;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {

    public final boolean startOfDay;
    public final Function1 dateSelected;

    public DateSetListener(boolean startOfDay, Function1 dateSelected) {
        this.startOfDay = startOfDay;
        this.dateSelected = dateSelected;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // The calendar starts at the current moment, and the set call replaces only year, month
        // and day. The month is zero-based, as the picker gives it.
        Calendar newDate = Calendar.getInstance();
        newDate.set(year, month, day);
        // Forcing AM makes the 12-hour field HOUR below resolve to hours 0 to 11.
        newDate.set(Calendar.AM_PM, Calendar.AM);
        newDate.getTime();

        if (startOfDay) {
            // Gives 00:00:00.000 local time.
            newDate.set(Calendar.HOUR, 0);
            newDate.set(Calendar.MINUTE, 0);
            newDate.set(Calendar.SECOND, 0);
            newDate.set(Calendar.MILLISECOND, 0);
        } else {
            newDate.set(Calendar.HOUR_OF_DAY, 23);
            newDate.set(Calendar.MINUTE, 59);
            newDate.set(Calendar.SECOND, 59);
            newDate.set(Calendar.MILLISECOND, 999);
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        // The trailing Z is a quoted literal, so the zone must be UTC for it to hold. For example,
        // local midnight at UTC+2 prints as 22:00:00.000Z on the previous day.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        String formattedDate = simpleDateFormat.format(newDate.getTime());
        Intrinsics.checkNotNullExpressionValue(formattedDate, "simpleDateFormat.format(c.time)");
        dateSelected.invoke(formattedDate);

    }

}
