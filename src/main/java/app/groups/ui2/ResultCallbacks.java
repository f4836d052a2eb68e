package app.groups.ui2;

import android.content.Context;
import android.text.SpannableString;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.syvedex.R;

import app.analytics.LogUtils;
import app.dialog.PopupDialogs;
import app.dispatch.ListenerRegistry;
import app.pipeline.Container;
import app.pipeline.Element;
import app.pipeline.ElementAction;
import app.player.state.PlaybackSnapshot;

/**
 * Each interface method casts owner to a different type, so an instance works only for the
 * interface it was created for.
 */
public final class ResultCallbacks implements ActivityResultCallback, ListenerRegistry.Event, ElementAction {
    public final Object owner;

    public ResultCallbacks(Object onFilterSelected) {
        this.owner = onFilterSelected;
    }

    @Override
    public void onActivityResult(Object obj) {
        MyWorkshopFragment fragment = (MyWorkshopFragment) this.owner;
        ActivityResult result = (ActivityResult) obj;
        // The fragment may be detached when the result arrives, so both logs check for a context.
        Context context = fragment.getContext();
        if (context != null) {
            LogUtils.log(context, "registerForActivityResult", "received");
        }
        // -1 is Activity.RESULT_OK
        if (result.getResultCode() == -1) {
            Context context1 = fragment.getContext();
            if (context1 != null) {
                LogUtils.log(context1, "registerForActivityResult", "RESULT_OK");
            }
            PopupDialogs dialogs = PopupDialogs.INSTANCE;
            // Unlike the logs above, this throws if the fragment is detached.
            Context context2 = fragment.requireContext();
            dialogs.showFullScreenTextDialog(context2, new SpannableString(fragment.getString(R.string.thanks_for_feedback)), null, true, null);
            // Courses are reloaded only on RESULT_OK, after the thank-you message is shown.
            fragment.refreshCourses();
        }
    }

    @Override
    public void applyTo(Container container) {
        // Owner must be an Element here.
        container.add((Element) this.owner);
    }

    @Override
    public void invoke(Object obj) {
        // Owner must be a PlaybackSnapshot. Its state is read when the listener is invoked.
        PlaybackSnapshot snapshot = (PlaybackSnapshot) this.owner;
        com.google.android.exoplayer2.w_2.d_2 listener = (com.google.android.exoplayer2.w_2.d_2) obj;
        listener.m0(snapshot.state);
    }
}
