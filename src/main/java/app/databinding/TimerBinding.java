/*
 * Binds a timer row of a title, a time text and a right-hand button inside a ConstraintLayout,
 * with no expressions. The five mapped slots go to the parent by position, the root's tag is
 * cleared and the binding registers on the root. After that, only the dirty flag changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.syvedex.R;
import com.syvedex.uikit.views.ABIconButton;
import com.syvedex.uikit.views.ABTextView;

public class TimerBinding extends CtaRowBinding  {

	private final static IncludedLayouts sIncludes = null;

	private final static SparseIntArray sViewsWithIds = new SparseIntArray();

	private long mDirtyFlags = -1l;

	public TimerBinding(DataBindingComponent _bindingComponent, View _root) {
		this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 5, sIncludes, sViewsWithIds));
	}

	private TimerBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
		// The parent's order is root (0), button (4), timer LinearLayout (1), title text (2), time
		// text (3).
		super(_bindingComponent, _root, 0, (ConstraintLayout)bindings[0], (ABIconButton)bindings[4], (LinearLayout)bindings[1], (ABTextView)bindings[2], (ABTextView)bindings[3]);
		this.rootLayout.setTag(null);
		_root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	static {
		sViewsWithIds.put(R.id.timer_layout, 1);
		sViewsWithIds.put(R.id.timer_title_tv, 2);
		sViewsWithIds.put(R.id.timer_tv, 3);
		sViewsWithIds.put(R.id.right_cta, 4);
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x1;
		}
		requestRebind();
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
