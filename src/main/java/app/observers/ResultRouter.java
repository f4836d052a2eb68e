package app.observers;


import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

// Bridges results, callbacks and providers into a method on one specific instance.
// Its other interfaces (an ML model's weight-file parser, a job block, an Intercom icon provider and
// a result listener) called library internals with no public name; its activity-result branch stays.
public final class ResultRouter implements ActivityResultCallback {
    public final int kind;
    public final Object target;

    /**
     * Only onActivityResult looks at kind.
     */
    public ResultRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(Object result) {
        // Kind 0 is ViewAssignmentFragment's media preview result.
        switch (kind) {
            case 0:
                ViewAssignmentFragment.onActivityResultReceived((ViewAssignmentFragment) target, (ActivityResult) result);
                return;
            // Kinds 1 and 2 were PopupVideoFragment's and OnboardVideoFragment's full-screen video
            // results, which those screens handle inline (they seek to the returned position).
            default:
                throw new IllegalArgumentException("unknown kind " + kind);
        }
    }
}
