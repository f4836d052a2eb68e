package app.listeners;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.widget.NestedScrollView;

import app.feed2.MyShowcasesFragment;

/**
 * One object serves two callback interfaces, and each casts target to a different type. An
 * instance works only for the interface that matches its target.
 */
public final class MultiCallbackListener implements ActivityResultCallback, NestedScrollView.OnScrollChangeListener {
    public final Object target;

    public MultiCallbackListener(Object target) {
        this.target = target;
    }

    @Override
    public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        ((MyShowcasesFragment) target).onParentScrollChanged(view, scrollX, scrollY, oldScrollX, oldScrollY);
    }

    @Override
    public void onActivityResult(Object result) {
        // The result is cast to ActivityResult, so this must only be registered with a contract
        // that produces one.
        TwoVideoFragment.onPlayerActivityResult((TwoVideoFragment) this.target, (ActivityResult) result);
    }
}
