package app.profile.ui;

import android.view.View;

import app.listeners.BaseMediaFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Logs one event each time the language field gains focus. Losing focus logs nothing, and focusing
 * again logs again.
 */
public final class LanguageFocusListener implements View.OnFocusChangeListener {
    public final ProfileDetailFragment owner;

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        BaseMediaFragment baseMediaFragment = this.owner;
        int i = ProfileDetailFragment.DEFAULT_CLICK_IMAGE;
        Intrinsics.checkNotNullParameter(baseMediaFragment, "this$0");
        if (hasFocus) {
            baseMediaFragment.getEventTracker().trackSimpleEvent("CLICKED ON LANGUAGE");
        }
    }

    public LanguageFocusListener(ProfileDetailFragment profileDetailFragment) {
        this.owner = profileDetailFragment;
    }
}
