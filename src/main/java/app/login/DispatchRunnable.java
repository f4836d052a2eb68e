package app.login;

import cc.e_2;

import com.facebook.login.DeviceAuthDialog;

import app.profile.ui.o0_2;

import app.groups.ui2.q0_2;

import un.o_2;

/**
 * Runs one of several small tasks on {@code target}, selected by {@code kind}.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * kind selects the branch in run(), and target must have the type that branch casts to, or
     * run() throws ClassCastException. Any kind outside 0 to 4 treats target as a
     * DeviceAuthDialog.
     */
    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                TaskHolder.start((TaskHolder) target);
                return;
            case 1:
                q0_2 host = (q0_2) target;
                o_2.f(host, "this$0");
                f6.i_2 handle = q0_2.T0(host);
                // A null handle is skipped.
                if (handle != null) {
                    handle.c();
                }
                return;
            case 2:
                o0_2.z0((o0_2) target);
                return;
            case 3:
                tn.a_2 block = (tn.a_2) target;
                o_2.f(block, "$block");
                block.invoke();
                return;
            case 4:
                e_2 task = (e_2) target;
                e_2.a_2 taskCompanion = e_2.a;
                // The task runs only when uc.a_2.c returns false for e_2. Anything it throws goes
                // to uc.a_2.b and does not propagate.
                if (!uc.a_2.c(e_2.class)) {
                    try {
                        o_2.f(task, "this$0");
                        task.f();
                    } catch (Throwable th) {
                        uc.a_2.b(th, e_2.class);
                    }
                }
                return;
            default:
                DeviceAuthDialog dialog = (DeviceAuthDialog) target;
                DeviceAuthDialog.a_2 companion = DeviceAuthDialog.a;
                o_2.f(dialog, "this$0");
                dialog.B0();
                return;
        }
    }

    public final int kind;
    public final Object target;

}
