/*
 * Binds a header row with its items container, with no bound data. The root becomes leftLayout in
 * the parent, slot 1 becomes the header text and slot 2 the container. The lifecycle methods only
 * set and clear one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.syvedex.R;
import com.syvedex.uikit.views.ABTextView;

public class HeaderListBinding extends OptionRowBinding  {

	private final static IncludedLayouts sIncludes = null;

	private final static SparseIntArray sViewsWithIds = new SparseIntArray();

	private long mDirtyFlags = -1l;

	public HeaderListBinding(DataBindingComponent _bindingComponent, View _root) {
		this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3, sIncludes, sViewsWithIds));
	}

	private HeaderListBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
		super(_bindingComponent, _root, 0, (LinearLayout)bindings[0], (ABTextView)bindings[1], (LinearLayout)bindings[2]);
		this.leftLayout.setTag(null);
		_root.setTag(R.id.dataBinding, this);
		// Sets the flag to 0x1 and asks for a rebind, so hasPendingBindings stays true until
		// executeBindings resets it to 0.
		invalidateAll();
	}

	static {
		sViewsWithIds.put(R.id.header, 1);
		sViewsWithIds.put(R.id.items_container, 2);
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
