/*
 * Sends a CLICKED ON ABOUT event through the profile detail fragment's tracker each time the
 * watched view gains focus; losing focus sends nothing.
 */
package app.profile.ui;

import android.view.View;

public final class AboutFocusListener implements View.OnFocusChangeListener {
    public final ProfileDetailFragment owner;

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            owner.getEventTracker().trackSimpleEvent("CLICKED ON ABOUT");
        }
    }

    public AboutFocusListener(ProfileDetailFragment profileDetailFragment) {
        this.owner = profileDetailFragment;
    }
}
