package app.groups.ui2;

import com.syvedex.onboard.data.VerifyOTPResponse;

import app.common.resource.Resource;
import app.onboard.fragments.OtpVerificationFragment;

/**
 * Runnable carrying a Resource result and an owner, where the constructor chosen fixes the mode.
 * The GroupChatFragment2 form gives mode 0, and the OtpVerificationFragment form gives mode 1.
 * Only mode 1 does work: it sends the verified state and onboarding flow to the OTP screen.
 */
public final class OtpResponseRunnable implements Runnable {

    public final int mode;
    public final Object owner;
    public final Resource result;

    public OtpResponseRunnable(Resource result, GroupChatFragment2 owner) {
        this.mode = 0;
        this.result = result;
        this.owner = owner;
    }

    public OtpResponseRunnable(OtpVerificationFragment owner, Resource result) {
        this.mode = 1;
        this.owner = owner;
        this.result = result;
    }

    @Override
    public void run() {

        switch (mode) {

            // Mode 0 called a GroupChatFragment2.handleResult that exists nowhere (three of the
            // screen's posted results would fit).
            case 0:
                // Running a mode 0 instance always throws IllegalArgumentException with the
                // message "unknown mode 0".
                throw new IllegalArgumentException("unknown mode " + mode);

            default: {

                OtpVerificationFragment fragment = (OtpVerificationFragment) owner;
                // A null result, or a result whose data is null, makes the cast yield null, and
                // then getData() throws NullPointerException. Only the inner Data may be null, in
                // which case state is passed as null.
                VerifyOTPResponse.Data responseData = ((VerifyOTPResponse) ((result != null) ? result.getData() : null)).getData();
                String state = responseData != null ? responseData.getState() : null;
                // The same inner Data is read again to get the onboarding flow; both values are
                // null when the response has no Data.
                VerifyOTPResponse.Data flowData = ((VerifyOTPResponse) ((result != null) ? result.getData() : null)).getData();
                fragment.navigateAfterVerify(state, flowData != null ? flowData.getObFlow() : null);

            }

        }

    }

}
