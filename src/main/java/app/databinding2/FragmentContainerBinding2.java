/*
 * Abstract binding for a layout whose one exposed view is a FragmentContainerView; the constructor
 * stores it for callers that host fragments in it.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBinding2 extends ViewDataBinding {

    public final FragmentContainerView fragmentContainer;

    public FragmentContainerBinding2(Object bindingComponent, View root, int localFieldCount
        , FragmentContainerView fragmentContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }
}
