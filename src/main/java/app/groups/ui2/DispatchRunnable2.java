package app.groups.ui2;

import app.home.HomeFragment2;
import app.onboard.fragments.OnboardActions;

/**
 * Runnable whose target must have the class the chosen case casts it to; a mismatched type and
 * target throws ClassCastException when run.
 */
public final class DispatchRunnable2 implements Runnable {
    public final int type;

    public final Object target;

    public DispatchRunnable2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        // type selects which action runs on target
        switch(type){
            case 0:{
                ShowcaseCommentFragment.showCommentView((ShowcaseCommentFragment) target);
                break;
            }
            case 1:{
                HomeFragment2 fragment = (HomeFragment2) target;
                runtime.Intrinsics.checkNotNullParameter(fragment, "this$0");
                int defaultTabIndex = HomeFragment2.defaultTabIndex;
                // The spotlight appears only when the user manager reports purchases.
                if (fragment.getUserManager().hasPurchases()) HomeFragment2.showPurchasesSpotlight(fragment);
                break;
            }
            case 2:{
                functions.Function0 block = (functions.Function0) target;
                int blockId = OnboardActions.DEFAULT_ID;
                runtime.Intrinsics.checkNotNullParameter(block, "$block");
                block.invoke();
                break;
            }
            // Every type other than 0, 1 and 2 treats target as a pending task.
            default:{
                tasks.PendingTask.execute((tasks.PendingTask) target);
                break;
            }
        }
    }
}
