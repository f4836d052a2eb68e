package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.f_2;

import com.syvedex.R.ViewIds;

public class TextEditItemBinding extends TextEditBinding   {

    private static final h_2 sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // One id at slot 1. Slot 0 is the LinearLayout, hence the 2 slots passed to q().
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.text_edit_text, 1);
    }

    public TextEditItemBinding(f_2 bindingComponent, View root) {
        this(bindingComponent, root, q(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TextEditItemBinding(f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (AppCompatEditText) bindings[1]
            );
        // this.root is the LinearLayout field from slot 0, not the View parameter root. The
        // parameter receives the binding tag on the next line.
        this.root.setTag(null);
        root.setTag(ViewIds.dataBinding, this);
        n();
    }
    private long mDirtyFlags = -1L;
    @Override
    public void n() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        t();
    }

    @Override
    public boolean l() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void h() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
