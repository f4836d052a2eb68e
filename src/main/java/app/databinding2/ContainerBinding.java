/*
 * Abstract binding that exposes the ConstraintLayout root of a container layout; subclasses pass
 * the mapped views in through the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;

public abstract class ContainerBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    public ContainerBinding(Object component, View root, int localFieldCount
            , ConstraintLayout rootLayout
            , ImageButton closeButton
            , ABTextView titleText
    ) {
        // ViewDataBinding is set up before the layout field is stored.
        super(component, root, localFieldCount);
        this.rootLayout = rootLayout;
    }


}
