/*
 * Makes the category spinner visible whenever the window gains focus; losing window focus leaves
 * the spinner's visibility as it is, so nothing here hides it again.
 */
package app.profile.ui;

import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatSpinner;

import app.analytics.ViewUtils;
import app.databinding2.ProfileEditBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SpinnerFocusListener implements ViewTreeObserver.OnWindowFocusChangeListener {
    public final ProfileEditBinding binding;
    @Override // android.view.ViewTreeObserver.OnWindowFocusChangeListener
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        // The listener sits on a ViewTreeObserver, so this flag tracks focus of the whole window,
        // not of the spinner itself.
        if (hasWindowFocus) {
            AppCompatSpinner appCompatSpinner = binding.categorySpinner;
            Intrinsics.checkNotNullExpressionValue(appCompatSpinner, "categorySpinner");
            ViewUtils.show(appCompatSpinner);
        }
    }

    public SpinnerFocusListener(ProfileEditBinding profileEditBinding) {
        this.binding = profileEditBinding;
    }
}
