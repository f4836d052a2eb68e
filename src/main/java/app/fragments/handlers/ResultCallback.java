/*
 * One object serves three callback interfaces, with owner and type giving each entry point its
 * context. onActivityResult treats the owner as a MembershipFragment, a hands the owner as an
 * Exception to f on its argument, and invoke passes owner data to l0 or e depending on type.
 */
package app.fragments.handlers;

import android.content.Context;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.syvedex.bmart.MembershipFragment;
import com.google.android.exoplayer2.w_2;

import qf.q_2;

import results.ActivityResultHandler;

import xd.f0_2;

public final class ResultCallback implements ActivityResultCallback, q_2.a_2, qf.h_2 {
    public final int type;
    public final Object owner;

    public ResultCallback(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void a(Object p0) {
        Exception error = (Exception) owner;
        ((com.google.android.exoplayer2.drm.b_2.a_2) p0).f(error);
    }

    @Override
    public void onActivityResult(Object p0) {
        MembershipFragment fragment = (MembershipFragment) owner;
        ActivityResult result = (ActivityResult) p0;

        // Result code -1 is Activity.RESULT_OK; any other result skips both the reload and the
        // result handling.
        if (result.getResultCode() == -1) {
            fragment.getBinding().webView.reload();
            Context context = fragment.getContext();
            // The handler runs only while the fragment still has a context, but the reload has
            // already happened by then.
            if (context != null) {
                ActivityResultHandler.INSTANCE.handleResult(context, result, fragment.getEventTracker(), 1);
            }
        }
    }

    @Override
    public void invoke(Object p0) {
        switch (type) {
            case 2:
                f0_2 state = (f0_2) owner;

                w_2.d_2 listener = (w_2.d_2) p0;
                listener.l0(state.n);
                return;
            default:
                df.c_2 payload = (df.c_2) owner;

                listener = (w_2.d_2) p0;
                listener.e(payload);
                return;
        }
    }
}
