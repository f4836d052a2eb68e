/*
 * Handles a launched activity's result for a MyWorkshopFragment. Every result is logged. Only
 * RESULT_OK also shows a full-screen thank-you dialog and then resets the fragment's page and
 * reloads.
 */
package app.groups.ui2;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.syvedex.R;

import app.analytics.LogUtils;
import app.dialog.PopupDialogs;

/**
 * MyWorkshopFragment's activity result; the merged class's other interfaces called library
 * internals with no public name.
 */
public final class ResultCallbacks implements ActivityResultCallback {
    public final Object owner;

    public ResultCallbacks(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onActivityResult(Object value) {
        MyWorkshopFragment fragment = (MyWorkshopFragment) this.owner;
        ActivityResult result = (ActivityResult) value;
        Context context = fragment.getContext();
        if (context != null) {
            LogUtils.log(context, "registerForActivityResult", "received");
        }
        // A cancelled result, or any other code, ends after the first log.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Context context1 = fragment.getContext();
            if (context1 != null) {
                LogUtils.log(context1, "registerForActivityResult", "RESULT_OK");
            }
            // requireContext throws if the fragment is detached, unlike the null-checked
            // getContext calls above, which skip logging.
            PopupDialogs.INSTANCE.showFullScreenTextDialog(fragment.requireContext(), new SpannableString(fragment.getString(R.string.thanks_for_feedback)), null, true, null);
            fragment.resetPageAndReload();
        }
    }
}
