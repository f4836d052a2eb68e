package app.groups.ui2;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import animation.ViewAnimationsKt;
import app.databinding2.ActionCardBinding;
import com.syvedex.onboard.data.OnboardStoryTab;
import com.syvedex.uikit.data.TextCommon;
import com.syvedex.uikit.views.ABButton;

import java.util.List;

/**
 * Runnable with two jobs chosen by mode. Mode 0 appends a page of items to a GroupFragment's
 * adapter. Any other mode binds an onboarding story tab's call-to-action button: it shows or hides
 * the button from the tab's CTA text, then animates it in.
 */
public final class StoryCtaBinder implements Runnable {

    public final Object target, value;
    public final int mode;

    public StoryCtaBinder(Object target, Object value, int mode) {
        this.mode = mode;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {

        switch (mode) {
            case 0: {

                GroupFragment fragment = (GroupFragment) target;
                // getAdapter is called twice; a null adapter skips the page, and value must be a
                // List.
                if (fragment.getAdapter() != null) fragment.getAdapter().appendPage((List) value);

                break;

            }
            default: {

                final ActionCardBinding binding = (ActionCardBinding) target;
                final OnboardStoryTab storyTab = (OnboardStoryTab) value;

                final ABButton cta = binding.submitButton;
                // A tab with no CTA leaves ctaText null, which hides the button.
                TextCommon storyCta = storyTab.getCta();

                String ctaText = null;

                if (storyCta != null) {
                    ctaText = storyCta.getText();
                }

                // The call-to-action is only shown when it has text
                cta.setVisibility(ctaText != null && ctaText.length() != 0 ? View.VISIBLE : View.GONE);
                final ABButton cta2 = binding.submitButton;
                Intrinsics.checkNotNullExpressionValue(cta2, "this.cta");
                // Called with 0L for both timing arguments, whether the button ended up visible or
                // gone; submitButton is read again for the Kotlin null check.
                ViewAnimationsKt.animateInDelayed(cta2, 0L, 0L);

                break;

            }
        }
    }
}
