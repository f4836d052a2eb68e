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
 * Runs one of two deferred actions picked by mode: 0 appends a list to a GroupFragment, and any
 * other value binds a story tab's call-to-action onto an action card. target and value must match
 * the types cast for that mode.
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
                if (fragment.getAdapter() != null) fragment.getAdapter().appendPage((List) value);

                break;

            }
            default: {

                final ActionCardBinding $this$applyStoryActionCard = (ActionCardBinding) target;
                final OnboardStoryTab backgroundInfoCard = (OnboardStoryTab) value;

                Intrinsics.checkNotNullParameter($this$applyStoryActionCard, "$this_apply");
                final ABButton cta = $this$applyStoryActionCard.submitButton;
                Intrinsics.checkNotNullExpressionValue(cta, "this.cta");
                // A missing cta object and a null or empty text both hide the button.
                TextCommon c = backgroundInfoCard.getCta();

                String k = null;

                if (c != null) {
                    k = c.getText();
                }

                // The call-to-action is only shown when it has text
                cta.setVisibility(k != null && k.length() != 0 ? View.VISIBLE : View.GONE);
                final ABButton cta2 = $this$applyStoryActionCard.submitButton;
                Intrinsics.checkNotNullExpressionValue(cta2, "this.cta");
                // The button is animated in even when it was just set to GONE.
                ViewAnimationsKt.animateInDelayed(cta2, 0L, 0L);

                break;

            }
        }
    }
}
