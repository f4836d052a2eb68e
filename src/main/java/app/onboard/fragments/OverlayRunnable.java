package app.onboard.fragments;

import com.syvedex.onboard.data.Overlay;

/**
 * Kind 0 shows the welcome-bonus overlay; any other kind runs the zb branch.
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
                WelcomeBonusFragment bear1 = (WelcomeBonusFragment) target;
                Overlay shuffel1 = (Overlay) data;
                bear1.showOverlay(shuffel1);
                return;

            default:
                zb.a_2 f5 = (zb.a_2) target;
                zb.z_2 shuffel5 = (zb.z_2) data;
                    // The call is skipped when uc.a_2.c reports true for zb.j_2. Any Throwable it
                    // raises goes to uc.a_2.b instead of escaping run().
                    if (!uc.a_2.c(zb.j_2.class)) {
                        try {
                            zb.k_2.a(f5, shuffel5);
                        } catch (Throwable e) {
                            uc.a_2.b(e, zb.j_2.class);
                        }

                    }
        }
    }
}
