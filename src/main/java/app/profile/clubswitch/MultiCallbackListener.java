package app.profile.clubswitch;

import com.syvedex.profile.ui.activity.ImagePickerActivity;
import com.facebook.FacebookException;
import com.google.android.exoplayer2.w_2;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import pc.m_2;

import qf.q_2;

/**
 * Implements three callbacks; target must have the type the called callback casts it to.
 */
public final class MultiCallbackListener implements TabLayoutMediator.TabConfigurationStrategy, m_2.a_2, q_2.a_2 {

    public final Object target;
    public final int kind;

    public MultiCallbackListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // Casts target to ImagePickerActivity whatever kind is.
        ImagePickerActivity.configureTab((ImagePickerActivity) target, tab, position);
    }

    @Override
    public void invoke(Object o) {
        switch (kind) {
            // Kind 2 expects an rf.q_2 target; any other kind expects a yd.b_2.a_2.
            case 2:
                {
                    rf.q_2 eventValue = (rf.q_2) target;
                    ((w_2.d_2) o).f(eventValue);
                    return;
                }
            default:
                {
                    yd.b_2.a_2 eventArgument = (yd.b_2.a_2) target;
                    ((yd.b_2) o).X(eventArgument);
                    return;
                }
        }
    }

    @Override
    public void f(boolean z) {
        String text = (String) target;
        int unused = FacebookException.a;
        // Runs only when the flag is true; any exception thrown is swallowed.
        if (z) {
            try {
                new vc.a_2(text).d();
            } catch (Exception ignored) {
            }
        }
    }
}
