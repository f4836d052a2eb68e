/*
 * Concrete binding for a code-entry layout with a toolbar, header and label texts, an OTP input,
 * an error text, a sign-up button and a resend label, none bound to variables. The public
 * constructor maps seven ids plus the root into an eight-slot array. The private one passes the
 * seven views to OtpVerifyBinding and keeps the root LinearLayout, then registers itself on the
 * root and schedules a first pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.otptextview.OtpTextView;
import com.syvedex.uikit.views.ABButton;
import com.syvedex.uikit.views.ABTextView;

public class OtpVerificationBinding extends OtpVerifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root LinearLayout, so these seven ids make the count 8.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.login_signup_header, 2);
        sViewsWithIds.put(R.id.otp_sent_label, 3);
        sViewsWithIds.put(R.id.otp_view, 4);
        sViewsWithIds.put(R.id.otp_error, 5);
        sViewsWithIds.put(R.id.sign_up, 6);
        sViewsWithIds.put(R.id.resend_code_label, 7);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags;

    public OtpVerificationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped by the public constructor.
    private OtpVerificationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
        Object[] bindings) {
        // Alphabetical by id rather than slot: login_signup_header 2, otp_error 5, otp_sent_label
        // 3, otp_view 4, resend_code_label 7, sign_up 6, toolbar 1. The four same-typed
        // ABTextViews depend only on position.
        super(bindingComponent, root, 0, (ABTextView) bindings[2], (ABTextView) bindings[5],
            (ABTextView) bindings[3], (OtpTextView) bindings[4], (ABTextView) bindings[7],
            (ABButton) bindings[6], (Toolbar) bindings[1]);
        // Short-lived; invalidateAll below sets 0x1.
        this.mDirtyFlags = 0xffffffffffffffffL;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();

    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // No views depend on variables, so the pass only clears the flags under the shared
                // lock.
                mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
