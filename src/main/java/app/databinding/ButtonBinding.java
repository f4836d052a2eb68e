/*
 * Binds a layout whose only tracked view is its root button, with no variables or expressions, so
 * its whole state is one dirty flag. Construction maps the root, clears its tag, registers the
 * binding on the root view and marks it dirty. executeBindings then only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;

import com.syvedex.R;

public class ButtonBinding extends ScreenBinding  {

	private final static IncludedLayouts sIncludes = null;

	private final static SparseIntArray sViewsWithIds = null;

	private final AppCompatButton button;


	private long mDirtyFlags = -1l;

	public ButtonBinding(DataBindingComponent _bindingComponent, View _root) {
		// No id table is given, so the array of size one holds just the root, found at index 0 by
		// its binding tag.
		this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 1, sIncludes, sViewsWithIds));
	}

	private ButtonBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
		super(_bindingComponent, _root, 0);
		this.button = (AppCompatButton)bindings[0];
		this.button.setTag(null);
		_root.setTag(R.id.dataBinding, this);
		invalidateAll();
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
