/*
 * Holds the views of a layout with two ABButtons, a RecyclerView inside a LinearLayout, and a
 * nested FormHeaderItemBinding for an included layout. A subclass supplies them by position, and
 * the constructor stores them in public final fields after ViewDataBinding is initialised.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ButtonsListBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.syvedex.uikit.views.ABButton primaryButton;
    @NonNull
    public final com.syvedex.uikit.views.ABButton secondaryButton;
    /**
     * A binding object rather than a view: the included layout's views are reached through this
     * object's own fields.
     */
    @NonNull
    public final app.databinding2.FormHeaderItemBinding emptyBinding;
    @NonNull
    public final android.widget.LinearLayout listContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView itemsList;
    /**
     * primaryButton and secondaryButton share a type, so passing them in the wrong order compiles
     * and swaps the two buttons.
     */
    public ButtonsListBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout header
        , com.syvedex.uikit.views.ABButton primaryButton
        , com.syvedex.uikit.views.ABButton secondaryButton
        , app.databinding2.FormHeaderItemBinding emptyBinding
        , android.widget.LinearLayout listContainer
        , androidx.recyclerview.widget.RecyclerView itemsList
    ) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.emptyBinding = emptyBinding;
        this.listContainer = listContainer;
        this.itemsList = itemsList;
    }

}
