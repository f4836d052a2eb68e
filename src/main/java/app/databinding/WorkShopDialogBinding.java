/*
 * Binds a dialog layout of fourteen views, including several images, title and subtitle texts and
 * two buttons, without any bound expressions. The private constructor casts each mapped slot into
 * the parent's fourteen positional parameters. It then clears the root's tag, registers itself on
 * the root and requests the first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.syvedex.R;
import com.syvedex.uikit.views.ABButton;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.CircleImageView;

public class WorkShopDialogBinding extends DialogBaseBinding  {

	private final static IncludedLayouts sIncludes = null;

	private final static SparseIntArray sViewsWithIds = new SparseIntArray();

	private long mDirtyFlags = -1l;

	public WorkShopDialogBinding(DataBindingComponent _bindingComponent, View _root) {
		// Fourteen slots: the root at 0 and the thirteen ids below at 1 to 13, so adding an id to
		// the table also means raising this count.
		this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 14, sIncludes, sViewsWithIds));
	}

	private WorkShopDialogBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
		// Casts are positional. For example, the parent's second argument is slot 6, the
		// R.id.cl_work_shop ConstraintLayout, and the two ABButtons come from slots 12 and 13.
		super(_bindingComponent, _root, 0, (ConstraintLayout)bindings[0], (ConstraintLayout)bindings[6], (CircleImageView)bindings[1], (ImageView)bindings[4], (ABTextView)bindings[10], (ImageView)bindings[9], (ImageView)bindings[7], (ABButton)bindings[12], (LinearLayout)bindings[2], (ABButton)bindings[13], (ABTextView)bindings[11], (ABTextView)bindings[5], (ImageView)bindings[3], (ABTextView)bindings[8]);
		this.root.setTag(null);
		_root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	static {
		sViewsWithIds.put(R.id.cross_icon, 1);
		sViewsWithIds.put(R.id.ll_main, 2);
		sViewsWithIds.put(R.id.top_image, 3);
		sViewsWithIds.put(R.id.cross_icon_small, 4);
		sViewsWithIds.put(R.id.title, 5);
		sViewsWithIds.put(R.id.cl_work_shop, 6);
		sViewsWithIds.put(R.id.image, 7);
		sViewsWithIds.put(R.id.work_shop_title, 8);
		sViewsWithIds.put(R.id.des_icon, 9);
		sViewsWithIds.put(R.id.dateTime, 10);
		sViewsWithIds.put(R.id.sub_title, 11);
		sViewsWithIds.put(R.id.left_cta, 12);
		sViewsWithIds.put(R.id.right_cta, 13);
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
