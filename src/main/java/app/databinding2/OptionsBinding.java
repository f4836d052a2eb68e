/*
 * Abstract data binding for an options screen with three buttons, left and right layouts, an
 * image, an options RecyclerView and a progress view. The constructor initializes ViewDataBinding
 * with the binding component, root and local field count, then stores each of those eight views in
 * a final public field.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvedex.uikit.views.ABProgressView;
import com.syvedex.uikit.views.ABTextView;

public abstract class OptionsBinding extends ViewDataBinding {

    public static final int NONE = 0;

    public final AppCompatButton firstButton;

    public final AppCompatButton secondButton;

    public final AppCompatButton thirdButton;

    public final LinearLayout leftLayout;

    public final LinearLayout rightLayout;

    public final ImageView imageView;

    public final RecyclerView optionsList;

    public final ABProgressView progressView;

    /**
     * Subclasses must pass arguments in this parameter order, which differs from the field order;
     * for example, firstButton is the second view argument.
     */
    public OptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ABTextView titleTv, AppCompatButton firstButton, AppCompatButton secondButton,
        LinearLayout leftLayout, LinearLayout rightLayout, ImageView imageView,
        RecyclerView optionsList, AppCompatButton thirdButton, ABProgressView progressView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.imageView = imageView;
        this.optionsList = optionsList;
        this.thirdButton = thirdButton;
        this.progressView = progressView;
    }

}
