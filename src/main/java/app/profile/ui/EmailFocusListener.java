package app.profile.ui;

import android.view.View;

import app.listeners.BaseMediaFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Logs one event each time the email field gains focus. Losing focus logs nothing, and focusing
 * again logs again.
 */
public final class EmailFocusListener implements View.OnFocusChangeListener {
    public final PersonalInfoFragment owner;

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        BaseMediaFragment baseMediaFragment = this.owner;
        int i = PersonalInfoFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(baseMediaFragment, "this$0");
        if (hasFocus) {
            baseMediaFragment.getEventTracker().trackSimpleEvent("CLICKED ON EMAIL ADDRESS");
        }
    }

    public EmailFocusListener(PersonalInfoFragment expertInfoHostFragment) {
        this.owner = expertInfoHostFragment;
    }
}
