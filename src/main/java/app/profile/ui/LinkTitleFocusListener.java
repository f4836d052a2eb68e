package app.profile.ui;

import android.view.View;

import app.listeners.BaseMediaFragment;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;

/**
 * Logs the link-title event at most once. The shared flag is set on first focus, and any listener
 * holding the same BooleanRef stays quiet after that.
 */
public final class LinkTitleFocusListener implements View.OnFocusChangeListener {
    public final BooleanRef firedLinkTitle;
    public final LinkCreationFragment owner;
    @Override // android.view.View.OnFocusChangeListener
    public void onFocusChange(View view, boolean hasFocus) {
        BooleanRef booleanRef = this.firedLinkTitle;
        BaseMediaFragment baseMediaFragment = this.owner;
        int i = LinkCreationFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(booleanRef, "$firedLinkTitle");
        Intrinsics.checkNotNullParameter(baseMediaFragment, "this$0");
        if (hasFocus && !booleanRef.element) {
            booleanRef.element = true;
            baseMediaFragment.getEventTracker().trackSimpleEvent("LINK TITLE ADDED");
        }
    }

    public LinkTitleFocusListener(BooleanRef booleanRef, LinkCreationFragment linkCreationFragment) {
        this.firedLinkTitle = booleanRef;
        this.owner = linkCreationFragment;
    }
}
