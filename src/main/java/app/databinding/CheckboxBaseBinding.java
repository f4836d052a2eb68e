/*
 * Abstract holder for one AppCompatCheckBox, kept in a final field once ViewDataBinding has
 * received the root view and local field count.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

public abstract class CheckboxBaseBinding extends ViewDataBinding  {

    public static final int ROOT_INDEX = 0;

    public final AppCompatCheckBox checkBox;

    public CheckboxBaseBinding(Object bindingComponent, View root, int localFieldCount, AppCompatCheckBox checkBox) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
    }
}
