/*
 * Sends LINK TITLE ADDED through the link creation fragment's tracker only on the first focus
 * gain. That gain sets the BooleanRef passed in, and later gains see it set and send nothing for
 * as long as it stays true.
 */
package app.profile.ui;

import android.view.View;

import kotlin.jvm.internal.Ref.BooleanRef;

public final class LinkTitleFocusListener implements View.OnFocusChangeListener {
    public final BooleanRef firedLinkTitle;
    public final LinkCreationFragment owner;
    @Override // android.view.View.OnFocusChangeListener
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus && !firedLinkTitle.element) {
            firedLinkTitle.element = true;
            owner.getEventTracker().trackSimpleEvent("LINK TITLE ADDED");
        }
    }

    public LinkTitleFocusListener(BooleanRef booleanRef, LinkCreationFragment linkCreationFragment) {
        this.firedLinkTitle = booleanRef;
        this.owner = linkCreationFragment;
    }
}
