/*
 * Holds final references to a button, a title text, a ProgressBar, a RecyclerView, an ImageView
 * and a toolbar, and the constructor stores each one once. Subclasses supply the views, and the
 * class adds no binding logic.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvedex.uikit.views.ABButton;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.ui.ABToolbar;

public abstract class ProgressCardBinding extends ViewDataBinding {

    public static final int NONE;
    public final ABButton button;
    public final RecyclerView listView;
    public final ProgressBar progressBar;
    public final ABTextView titleText;
    public final ABToolbar toolbar;
    public final ImageView imageView;

    static {
        NONE = 0;
    }

    /**
     * A subclass must pass views in this parameter order, which differs from the field declaration
     * order, and the CardView argument sits second.
     */
    public ProgressCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ABButton button,
        CardView taskCard,
        ABTextView titleText,
        ProgressBar progressBar,
        RecyclerView listView,
        ImageView imageView,
        ABToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.listView = listView;
        this.imageView = imageView;
        this.toolbar = toolbar;
    }

}
