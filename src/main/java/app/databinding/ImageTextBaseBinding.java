/*
 * Abstract data-binding base holding non-null references to title, subtitle and value texts plus
 * icon and arrow images. All are assigned once in the constructor by a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;

abstract public class ImageTextBaseBinding
     extends ViewDataBinding
{
	@NonNull
    public final ImageView arrow;
	@NonNull
    public final ImageView icon;
	@NonNull
    public final ABTextView subtitle;
	@NonNull
    public final ABTextView title;
	@NonNull
    public final ABTextView value;

	/**
	 * Order is title, icon, arrow, subtitle, value. Icon and arrow share a type, as do the three
	 * texts, so swaps among them compile silently.
	 */
	public ImageTextBaseBinding(Object _bindingComponent, View _root,
                                    int _localFieldCount
			, @NonNull ABTextView Title
			, @NonNull ImageView Icon
			, @NonNull ImageView Arrow
			, @NonNull ABTextView Subtitle
			, @NonNull ABTextView Value
			)
	{
		super(_bindingComponent, _root, _localFieldCount);
		this.title = Title;
		this.icon = Icon;
		this.arrow = Arrow;
		this.subtitle = Subtitle;
		this.value = Value;
	}
}
