package app.groups.ui2;



import app.profile.ui.MyPortfolioFragment;

/**
 * Runnable whose target must have the class the chosen case casts it to; a mismatch throws
 * ClassCastException when run.
 */
public final class UiRunnable implements Runnable {
    public final int type;

    public final Object target;

    public UiRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        // type selects which action runs on target
        switch(type){
            case 0:{
                ((GroupChatFragment) target).scrollToLatest();
                break;
            }
            case 2:{
                ((MyPortfolioFragment) target).scrollToTopAfterUpload();
                break;
            }
            // The merged class's other types animated InstaVerifiedFragment's sparkle, a view its
            // binding does not have, and ran ExoPlayer tasks with no public name.
            default:
                throw new IllegalArgumentException("unknown type " + type);
        }
    }
}
