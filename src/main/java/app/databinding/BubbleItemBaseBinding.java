/*
 * Holds six views of a row layout as public final fields, and adds no bind logic of its own. A
 * concrete subclass casts the views out of its mapped view array and passes them up through the
 * single constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.CircleImageView;
import com.tylersuehr.bubbles.BubbleLayout;

public abstract class BubbleItemBaseBinding extends ViewDataBinding {

	public final static int DEFAULT_FLAG = 0;

	public final LinearLayout bubbleContainer;

	public final ABTextView titleText;

	public final CircleImageView avatarImage;

	public final BubbleLayout bubbleLayout;

	public final ABTextView timeText;

	public final ABTextView statusText;

	/**
	 * Arguments are matched by position, so a subclass must pass the views in exactly this order.
	 * The base constructor runs first, and the fields are set only after it returns.
	 */
	public BubbleItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bubbleContainer, ABTextView titleText, CircleImageView avatarImage, BubbleLayout bubbleLayout, ABTextView timeText, ABTextView statusText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.bubbleContainer = bubbleContainer;
		this.titleText = titleText;
		this.avatarImage = avatarImage;
		this.bubbleLayout = bubbleLayout;
		this.timeText = timeText;
		this.statusText = statusText;
	}

}
