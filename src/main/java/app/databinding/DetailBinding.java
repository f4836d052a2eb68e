/*
 * Binds a layout of a container, a text view and an image, none of which has bound expressions, so
 * the binding only tracks a dirty flag. The private constructor casts the mapped views into the
 * positions the parent class expects, then tags the root and requests a first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.syvedex.R;
import com.syvedex.uikit.views.ABTextView;

public class DetailBinding extends ImageTextContainerBinding  {

	private final static IncludedLayouts sIncludes = null;

	/**
	 * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the
	 * size 3 passed to mapBindings equals the two entries here plus one.
	 */
	private final static SparseIntArray sViewsWithIds = new SparseIntArray();

	private long mDirtyFlags = -1l;

	public DetailBinding(DataBindingComponent _bindingComponent, View _root) {
		this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3, sIncludes, sViewsWithIds));
	}

	private DetailBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
		super(_bindingComponent, _root, 0, (ImageView)bindings[2], (ABTextView)bindings[1], (RelativeLayout)bindings[0]);
		this.containerLayout.setTag(null);
		_root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	static {
		sViewsWithIds.put(R.id.detailText, 1);
		sViewsWithIds.put(R.id.detail, 2);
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
