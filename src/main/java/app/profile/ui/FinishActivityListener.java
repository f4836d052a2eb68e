package app.profile.ui;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog button handler that closes the whole hosting activity, not just the fragment. It does
 * this for any button, since which is ignored.
 */
public final class FinishActivityListener implements DialogInterface.OnClickListener {
    public final PersonalInfoFragment fragment;

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int which) {
        Fragment expertInfoHostFragment = this.fragment;
        int i2 = PersonalInfoFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(expertInfoHostFragment, "this$0");
        // requireActivity throws if the fragment is no longer attached when the click arrives.
        expertInfoHostFragment.requireActivity().finish();
    }

    public FinishActivityListener(PersonalInfoFragment expertInfoHostFragment) {
        this.fragment = expertInfoHostFragment;
    }
}
