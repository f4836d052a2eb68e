/*
 * Dialog click handler that picks its action by an integer kind and acts on an owner passed in as
 * a plain Object.
 */
package app.profile.clubswitch;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.syvedex.profile.ui.activity.DeliveryAddressActivity;

import app.profile.ui.ProfileDetailFragment;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Kind 0 needs a DeliveryAddressActivity target and forwards the click to it. Any other
        // kind needs a ProfileDetailFragment and finishes its host activity. A target of the wrong
        // type throws ClassCastException when the click arrives.
        switch (this.kind) {
            case 0:
                ((DeliveryAddressActivity) this.target).onDiscardChanges(dialogInterface, which);
                return;
            default:
                {
                    Fragment fragment = (ProfileDetailFragment) this.target;
                    fragment.requireActivity().finish();
                    return;
                }
        }
    }
}
