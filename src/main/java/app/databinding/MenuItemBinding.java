/*
 * Binds a menu row of an icon, title, tag, description and trailing icon under a ConstraintLayout
 * root, with no bound data. The constructor maps six slots, passes five views up by position and
 * keeps the root here. Invalidation and execution only move a single dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.syvedex.R;
import com.syvedex.uikit.views.ABTextView;

public class MenuItemBinding extends MenuItemBaseBinding  {

	private final static IncludedLayouts sIncludes = null;

	private final static SparseIntArray sViewsWithIds = new SparseIntArray();

	private final ConstraintLayout rootLayout;


	private long mDirtyFlags = -1l;

	public MenuItemBinding(DataBindingComponent _bindingComponent, View _root) {
		this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 6, sIncludes, sViewsWithIds));
	}

	private MenuItemBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
		// Slots follow the table below, not the parent's parameter order. Description is slot 4
		// and the right icon is slot 5, while the title and the new tag are slots 2 and 3.
		super(_bindingComponent, _root, 0, (ABTextView)bindings[4], (ImageView)bindings[1], (ImageView)bindings[5], (ABTextView)bindings[2], (ABTextView)bindings[3]);
		this.rootLayout = (ConstraintLayout)bindings[0];
		this.rootLayout.setTag(null);
		_root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	static {
		sViewsWithIds.put(R.id.ivProfileMenu, 1);
		sViewsWithIds.put(R.id.menuTitle, 2);
		sViewsWithIds.put(R.id.newTag, 3);
		sViewsWithIds.put(R.id.description, 4);
		sViewsWithIds.put(R.id.ivRight, 5);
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
		// There are no variables, so any id returns false.
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
