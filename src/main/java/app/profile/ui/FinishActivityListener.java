/*
 * Closes the activity that hosts the personal info fragment when the dialog button it is attached
 * to is pressed, whichever button that is.
 */
package app.profile.ui;

import android.content.DialogInterface;

public final class FinishActivityListener implements DialogInterface.OnClickListener {
    public final PersonalInfoFragment fragment;

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int which) {
        fragment.requireActivity().finish();
    }

    public FinishActivityListener(PersonalInfoFragment fragment) {
        this.fragment = fragment;
    }
}
