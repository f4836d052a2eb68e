/*
 * Sends CLICKED ON EMAIL ADDRESS through the personal info fragment's tracker each time the
 * watched view gains focus; losing focus sends nothing.
 */
package app.profile.ui;

import android.view.View;

public final class EmailFocusListener implements View.OnFocusChangeListener {
    public final PersonalInfoFragment owner;

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            owner.getEventTracker().trackSimpleEvent("CLICKED ON EMAIL ADDRESS");
        }
    }

    public EmailFocusListener(PersonalInfoFragment fragment) {
        this.owner = fragment;
    }
}
