/*
 * Binds a row of images and titles whose views are declared in a parent class in another package.
 * Mapping fills seven slots, and the constructor passes them up by position. It then clears the
 * root's tag and registers the binding on the root, after which the dirty-flag cycle runs with
 * nothing to write.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;


import com.syvedex.R;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.CircleImageView;

/**
 * Row binding with no bound expressions. It maps six ids plus the root onto DetailBinding's
 * views.
 */
public class ProfileCardBinding2 extends app.databinding2.DetailBinding  {

	private final static IncludedLayouts sIncludes = null;

	private final static SparseIntArray sViewsWithIds = new SparseIntArray();

	/**
	 * Starts at -1, so hasPendingBindings is true even before invalidateAll sets the flag to 0x1.
	 */
	private long mDirtyFlags = -1l;

	public ProfileCardBinding2(DataBindingComponent _bindingComponent, View _root) {
		this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 7, sIncludes, sViewsWithIds));
	}

	private ProfileCardBinding2(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
		// Slots are picked to match the parent's parameter order: root, footer (6), left circular
		// image (2), left image (1), right image (5), subtitle (4), title (3).
		super(_bindingComponent, _root, 0, (LinearLayout)bindings[0], (ABTextView)bindings[6], (CircleImageView)bindings[2], (ImageView)bindings[1], (CircleImageView)bindings[5], (ABTextView)bindings[4], (ABTextView)bindings[3]);
		this.rootLayout.setTag(null);
		_root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	static {
		sViewsWithIds.put(R.id.left_image, 1);
		sViewsWithIds.put(R.id.left_circular_imageView, 2);
		sViewsWithIds.put(R.id.title_tv, 3);
		sViewsWithIds.put(R.id.subTitle_tv, 4);
		sViewsWithIds.put(R.id.right_image, 5);
		sViewsWithIds.put(R.id.image_footer, 6);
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
