/*
 * Abstract binding for an instructions block that holds a title text, an image and their
 * LinearLayout container in public final fields, filled from views a concrete subclass passes in.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;

public abstract class InstructionsBaseBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    public InstructionsBaseBinding(Object _bindingComponent, View _root, int localFieldCount,
        ABTextView instructionsTitle, ImageView ivInstructions, LinearLayout container) {
      super(_bindingComponent, _root, localFieldCount);
      // The fields are declared after the constructor; Java only requires each final to be set
      // here once.
      this.instructionsTitle = instructionsTitle;
      this.ivInstructions = ivInstructions;
      this.container = container;
    }

    public final ABTextView instructionsTitle;

    public final ImageView ivInstructions;

    public final LinearLayout container;
}
