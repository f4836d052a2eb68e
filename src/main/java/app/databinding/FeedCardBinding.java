/*
 * Binds a feed card layout that has no variables, so nothing is written to its views here; callers
 * set them through the inherited fields. The constructor maps nineteen slots and casts each into
 * the parent constructor's positional parameters. It then clears the root's tag, records itself on
 * the root and forces an initial rebind, which only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.syvedex.R;
import com.syvedex.uikit.customimageview.RoundedImageView;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.CircleImageView;

public class FeedCardBinding extends FeedCardBaseBinding  {

	private final static IncludedLayouts sIncludes = null;

	/**
	 * Filled once in the static block below, before any instance exists. mapBindings reads it to
	 * put each id's view in the listed slot.
	 */
	private final static SparseIntArray sViewsWithIds = new SparseIntArray();

	/**
	 * Starts with every bit set, so the binding reports pending work until the first
	 * executeBindings.
	 */
	private long mDirtyFlags = -1l;

	public FeedCardBinding(DataBindingComponent _bindingComponent, View _root) {
		// Nineteen slots: slot 0 is the root FrameLayout, and the eighteen ids below take slots 1
		// to 18.
		this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 19, sIncludes, sViewsWithIds));
	}

	private FeedCardBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
		// Slot order and parameter order differ, so each cast picks its slot by number. For
		// example, amountText is slot 16, which the table assigns to R.id.amount_tv.
		super(_bindingComponent, _root, 0, (ABTextView)bindings[16], (ABTextView)bindings[18], (ConstraintLayout)bindings[1], (FrameLayout)bindings[0], (ABTextView)bindings[17], (ABTextView)bindings[15], (CircleImageView)bindings[12], (ABTextView)bindings[13], (RoundedImageView)bindings[3], (RoundedImageView)bindings[5], (RoundedImageView)bindings[6], (RoundedImageView)bindings[7], (FrameLayout)bindings[2], (LinearLayout)bindings[4], (ABTextView)bindings[10], (LinearLayout)bindings[8], (ABTextView)bindings[14], (ImageView)bindings[9], (ABTextView)bindings[11]);
		this.imageFrame.setTag(null);
		_root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	static {
		sViewsWithIds.put(R.id.card_container, 1);
		sViewsWithIds.put(R.id.image_layout, 2);
		sViewsWithIds.put(R.id.image, 3);
		sViewsWithIds.put(R.id.multi_image_layout, 4);
		sViewsWithIds.put(R.id.image1, 5);
		sViewsWithIds.put(R.id.image2, 6);
		sViewsWithIds.put(R.id.image3, 7);
		sViewsWithIds.put(R.id.tag_container, 8);
		sViewsWithIds.put(R.id.top_image, 9);
		sViewsWithIds.put(R.id.status_tag, 10);
		sViewsWithIds.put(R.id.top_tag_tv, 11);
		sViewsWithIds.put(R.id.expert_image, 12);
		sViewsWithIds.put(R.id.expert_name_tv, 13);
		sViewsWithIds.put(R.id.title_tv, 14);
		sViewsWithIds.put(R.id.description_tv, 15);
		sViewsWithIds.put(R.id.amount_tv, 16);
		sViewsWithIds.put(R.id.cta, 17);
		sViewsWithIds.put(R.id.badge_tv, 18);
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
