/*
 * Runs one deferred task chosen by kind, casting target and data to the types that kind expects.
 * Kind 0 hands an OTP verification result's token and user id to its fragment. Kind 1 calls
 * shuffel2.d on an EditText inside a guarded try, and kinds 2 and 3 forward a title or a map to
 * static helpers. Any other kind processes cached files from a directory, logging start and finish
 * at DEBUG and any failure at ERROR through data's logger.
 */
package app.onboard.fragments;

import android.view.View;
import android.widget.EditText;

import app.common.resource.Resource;

import com.syvedex.onboard.data.VerifyOTPResponse;

import io.intercom.android.sdk.helpcenter.webview.HelpCenterWebViewInterface;

import java.io.File;
import java.util.Map;

import rm.m1_2;
import rm.n1_2;
import rm.n2_2;
import rm.o2_2;

public final class BackgroundTaskRunnable implements Runnable {

    public final Object target;
    public final Object data;

    public BackgroundTaskRunnable(Object target, Object data, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    public final int kind;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                OtpVerificationFragment throw1 = (OtpVerificationFragment) target;
                Resource bear = (Resource) data;
                // A null resource, or one without data, gives null for both token and user id
                // instead of throwing.
                VerifyOTPResponse.Data otpData = bear != null && bear.getData() != null ? ((VerifyOTPResponse) bear.getData()).getData() : null;
                String token = otpData != null ? otpData.getToken() : null;
                VerifyOTPResponse.Data otpData1 = bear != null && bear.getData() != null ? ((VerifyOTPResponse) bear.getData()).getData() : null;
                throw1.onOtpVerified(token, otpData1 != null ? otpData1.getUserId() : null);
                return;

            case 1:
                View throw2 = (View) target;
                ac.e_2 shuffel2 = (ac.e_2) data;
                // The call is skipped entirely when uc.a_2.c returns true for ac.e_2, and anything
                // it throws goes to uc.a_2.b instead of propagating.
                if (!uc.a_2.c(ac.e_2.class)) {
                    try {
                        // Views that are not an EditText are ignored.
                        if (throw2 instanceof EditText) {
                            shuffel2.d(throw2);
                        }
                    } catch (Throwable e) {
                        uc.a_2.b(e, ac.e_2.class);
                    }
                }
                return;

            case 2:
                rf.p.a_2 throw3 = (rf.p.a_2) target;
                String title = (String) data;
                rf.p.a_2.b(throw3, title);
                return;

            case 3:
                HelpCenterWebViewInterface throw4 = (HelpCenterWebViewInterface) target;
                Map shuffel4 = (Map) data;
                HelpCenterWebViewInterface.a(throw4, shuffel4);
                return;

            default:
                m1_2.a_2 throw5 = (m1_2.a_2) target;
                o2_2 finalConfig = (o2_2) data;
                try {
                    // The cast sits inside the try, so a target that is not an n1_2 is logged as
                    // an error instead of escaping run.
                    n1_2 task = (n1_2) throw5;
                    rm.a0_2 logger = task.a;
                    String path = task.b;
                    rm.j_2 processor = task.c;
                    File directory = task.d;
                    n2_2 level = n2_2.DEBUG;
                    logger.a(level, "Started processing cached files from %s", path);
                    processor.c(directory);
                    logger.a(level, "Finished processing cached files from %s", path);
                } catch (Throwable e) {
                    finalConfig.getLogger().b(n2_2.ERROR, "Failed trying to send cached events.", e);
                }
                return;


        }
    }
}
