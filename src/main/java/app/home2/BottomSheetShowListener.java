package app.home2;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {

    public final BottomSheetDialog dialog;

    public BottomSheetShowListener(BottomSheetDialog bottomSheetDialog) {
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        BottomSheetDialog dialog = this.dialog;
        int i = RatingDetailSheet.ZERO;
        Intrinsics.checkNotNullParameter(dialog, "$this_apply");
        BottomSheetBehavior<FrameLayout> bottomSheetBehaviorI = dialog.getBehavior();
        bottomSheetBehaviorI.setDraggable(false);
        bottomSheetBehaviorI.setState(3);
    }
}
