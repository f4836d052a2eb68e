/*
 * Abstract holder of two views typed as Object. Three constructors take the views of different row
 * layouts and store two of them in these fields, so which view each field holds depends on the
 * constructor that ran.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABButton;
import com.syvedex.uikit.views.ABTextView;

public abstract class RowItemBinding extends ViewDataBinding {

    public final Object container;

    public final Object icon;

    /**
     * Stores the LinearLayout and the first ImageView.
     */
    public RowItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, ImageView icon, ImageView overlay, ABTextView postTitle, ABTextView postTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.icon = icon;
    }

    /**
     * Here container holds the checkbox and icon holds the ConstraintLayout, so callers must cast
     * according to which constructor built the object.
     */
    public RowItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatCheckBox checkbox, ConstraintLayout container, ABTextView primary, ABTextView secondary, ABTextView seat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = checkbox;
        this.icon = container;
    }

    /**
     * Stores the RelativeLayout and the first ImageView.
     */
    public RowItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout container, ImageView icon, ImageView selector, ABButton action, ABTextView itemText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.icon = icon;
    }
}
