/*
 * Binds a layout of an image, a name, a text and a footer text, with no bound expressions. The
 * views are mapped into five slots and passed up by position. The root LinearLayout becomes the
 * parent's infoLayout, whose tag is cleared before the binding registers itself on the root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.syvedex.R;
import com.syvedex.uikit.views.ABTextView;

public class ImageTextFooterBinding extends ProfileHeaderBinding  {

	private final static IncludedLayouts sIncludes = null;

	private final static SparseIntArray sViewsWithIds = new SparseIntArray();

	private long mDirtyFlags = -1l;

	public ImageTextFooterBinding(DataBindingComponent _bindingComponent, View _root) {
		this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 5, sIncludes, sViewsWithIds));
	}

	private ImageTextFooterBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
		// The parent's order is footer (slot 4), image (1), name (2), root (0), text (3), so the
		// slot numbers are not sequential here.
		super(_bindingComponent, _root, 0, (ABTextView)bindings[4], (ImageView)bindings[1], (ABTextView)bindings[2], (LinearLayout)bindings[0], (ABTextView)bindings[3]);
		this.infoLayout.setTag(null);
		// Stores this binding under R.id.dataBinding on the root, which is how
		// DataBindingUtil.getBinding later finds it from the view.
		_root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	static {
		sViewsWithIds.put(R.id.image, 1);
		sViewsWithIds.put(R.id.name_tv, 2);
		sViewsWithIds.put(R.id.text, 3);
		sViewsWithIds.put(R.id.footer_text, 4);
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
