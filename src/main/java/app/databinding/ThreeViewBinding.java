/*
 * Abstract holder for a row's root ConstraintLayout and its title, subtitle and action text views.
 * The constructor passes the binding component, root view and local field count to
 * ViewDataBinding, then stores the four views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;

public abstract class ThreeViewBinding extends ViewDataBinding {

    public final ConstraintLayout root;
    public final ABTextView titleTv;
    public final ABTextView subtitleTv;
    public final ABTextView actionTv;

    /**
     * The three text views share a type, so argument order alone decides which field gets which
     * view.
     */
    public ThreeViewBinding(Object bindingComponent, final View view, final int intendedLocalFieldsToBind
            , ImageView placeholderIcon, final ConstraintLayout root, final ABTextView titleTv
            , LinearLayout placeholderLayout, final ABTextView subtitleTv, final ABTextView actionTv) {

        super(bindingComponent, view, intendedLocalFieldsToBind);
        this.root = root;
        this.titleTv = titleTv;
        this.subtitleTv = subtitleTv;
        this.actionTv = actionTv;
    }
}
