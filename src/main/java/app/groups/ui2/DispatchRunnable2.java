package app.groups.ui2;

import app.home.HomeFragment2;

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
                ((ShowcaseCommentFragment) target).showCommentView();
                break;
            }
            case 1:{
                HomeFragment2 fragment = (HomeFragment2) target;
                // The spotlight appears only when the user manager says it is due (after a purchase).
                if (fragment.getUserManager().shouldShowDeliveriesSpotlight()) HomeFragment2.showPurchasesSpotlight(fragment);
                break;
            }
            case 2:{
                kotlin.jvm.functions.Function0 block = (kotlin.jvm.functions.Function0) target;
                block.invoke();
                break;
            }
        }
    }
}
