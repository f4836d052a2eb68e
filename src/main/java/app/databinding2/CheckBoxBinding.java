/*
 * Abstract binding that exposes one check box to subclasses and has an inflate helper for the
 * item_question_poll layout.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxBinding extends ViewDataBinding {

  public CheckBoxBinding(Object bindingComponent, View root, int localFieldCount
      , androidx.appcompat.widget.AppCompatCheckBox checkBox
      ) {
    super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
  }

  public static final int GET_DEFAULT_STATE = 0;
      public final androidx.appcompat.widget.AppCompatCheckBox checkBox;

    public static CheckBoxBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        // The result of inflateInternal is cast to this type, so the layout must be bound to a
        // subclass of CheckBoxBinding.
        return inflateInternal(inflater, com.syvedex.R.layout.item_question_poll, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
