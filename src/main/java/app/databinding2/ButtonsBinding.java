/*
 * Abstract data binding that holds final references to an image, header and subtitle text, an
 * actions row, two buttons, a footer and a nested header binding. Concrete subclasses pass the
 * located views into the constructor. The constructor hands the binding component, root and local
 * field count to ViewDataBinding and then stores each reference exactly once.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABButton;
import com.syvedex.uikit.views.ABTextView;

/**
 * Abstract base with eight public final fields. contentBinding is a nested FormHeaderItemBinding,
 * not a View.
 */
public abstract class ButtonsBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final FormHeaderItemBinding contentBinding;
    public final LinearLayout actionsLayout;
    public final ABTextView headerTv;
    public final ABTextView subtitleTv;
    public final ABButton firstButton;
    public final LinearLayout footerLayout;
    public final ABButton secondButton;

    public ButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout rootLayout, ImageView imageView, FormHeaderItemBinding contentBinding,
        LinearLayout actionsLayout, ABTextView headerTv, ABTextView subtitleTv,
        ABButton firstButton, LinearLayout footerLayout, ABButton secondButton) {
        // Java requires the base constructor to run first. It receives the root view and the count
        // of observable local fields, while the view references are kept only in this class.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.contentBinding = contentBinding;
        this.actionsLayout = actionsLayout;
        this.headerTv = headerTv;
        this.subtitleTv = subtitleTv;
        this.firstButton = firstButton;
        this.footerLayout = footerLayout;
        this.secondButton = secondButton;
    }

}
