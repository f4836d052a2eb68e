package app.onboard.fragments;

import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;

/**
 * Runs one deferred call on target, chosen by kind, and carries no data. Any kind above 4 falls to
 * the ti.a0_2 branch.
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
                ClubSelectFragment c2 = (ClubSelectFragment) target;
                // The fragment is passed to a static helper that clears the card backgrounds.
                ClubSelectFragment.clearCardBackgrounds(c2);
                return;

            case 1:
                DefaultDrmSessionManager.e_2 shuffel1 = (DefaultDrmSessionManager.e_2) target;

                DefaultDrmSessionManager.e_2.a(shuffel1);
                return;

            case 2:
                we.v_2 c3 = (we.v_2) target;
                we.v_2.t(c3);
                return;

            case 3:
                com.google.android.exoplayer2.ui.c_2 playerControl = (com.google.android.exoplayer2.ui.c_2) target;
                playerControl.E();
                return;
            case 4:
                sf.j_2 target1 = (sf.j_2) this.target;
                sf.j_2.b(target1);
                return;


            default:
                ti.a0_2 shuffel5 = (ti.a0_2) target;
                ti.a0_2.a(shuffel5);



        }
    }
}
