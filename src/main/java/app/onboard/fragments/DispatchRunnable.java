package app.onboard.fragments;

/**
 * Runs one deferred call on target, chosen by kind, and carries no data: kind 0, the club select
 * screen's delayed move to the journey.
 */
public final class DispatchRunnable implements Runnable {

    public final Object target;

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final int kind;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ClubSelectFragment fragment = (ClubSelectFragment) target;
                // Shows the journey and clears the card backgrounds.
                fragment.clearCardBackgrounds();
                return;

            default:
                // The other kinds of the merged class ran ExoPlayer-internal and obfuscated SDK
                // tasks that nothing in the tree posts.
                throw new IllegalArgumentException("unknown kind " + kind);
        }
    }
}
