/*
 * Abstract binding exposing a toolbar, a title text and a left and a right layout; the constructor
 * forwards the component, root view and local field count to ViewDataBinding and stores the four
 * views.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.ui.ABToolbar;

public abstract class ToolbarBinding2 extends ViewDataBinding  {

    // region Declarations
    public final ABTextView titleText;
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final ABToolbar toolbar;
    // endregion Declarations


    public static final int ROOT_INDEX = 0;
    public ToolbarBinding2(Object obj, View view, int i, ABTextView titleText, LinearLayout leftLayout, LinearLayout rightLayout, ABToolbar toolbar) {
        super(obj, view, i);
        this.titleText = titleText;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.toolbar = toolbar;
    }
}
