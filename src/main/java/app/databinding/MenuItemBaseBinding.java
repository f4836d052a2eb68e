/*
 * Holds five views of a menu row. Its static inflate creates the binding for the item_profile_menu
 * layout with the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;

public abstract class MenuItemBaseBinding extends ViewDataBinding {

	public final static int DEFAULT_FLAG = 0;

	public final ABTextView description;

	public final ImageView profileMenuIcon;

	public final ImageView rightIcon;

	public final ABTextView menuTitle;

	public final ABTextView newTag;

	public MenuItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ABTextView description, ImageView profileMenuIcon, ImageView rightIcon, ABTextView menuTitle, ABTextView newTag) {
		super(_bindingComponent, _root, _localFieldCount);
		this.description = description;
		this.profileMenuIcon = profileMenuIcon;
		this.rightIcon = rightIcon;
		this.menuTitle = menuTitle;
		this.newTag = newTag;
	}

	/**
	 * Delegates to inflateInternal, which inflates the layout and returns the binding registered
	 * for it. When attachToRoot is true, the new views are added to root.
	 */
	public static MenuItemBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
			boolean attachToRoot) {
		return inflateInternal(inflater, com.syvedex.R.layout.item_profile_menu, root, attachToRoot,
				androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
}
