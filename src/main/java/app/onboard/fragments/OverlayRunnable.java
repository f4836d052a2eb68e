package app.onboard.fragments;

import com.syvedex.onboard.data.Overlay;

/**
 * Kind 0 shows the welcome-bonus overlay.
 */
public final class OverlayRunnable implements Runnable {

    public final Object target;
    public final Object data;

    public OverlayRunnable(Object target, Object data, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    public final int kind;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                WelcomeBonusFragment fragment = (WelcomeBonusFragment) target;
                Overlay overlay = (Overlay) data;
                fragment.showOverlay(overlay);
                return;

            default:
                // The other kind of the merged class ran an obfuscated SDK task (zb.*) that nothing
                // in the tree posts.
                throw new IllegalArgumentException("unknown kind " + kind);
        }
    }
}
