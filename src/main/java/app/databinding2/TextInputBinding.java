/*
 * Abstract binding base that keeps an image view and a Material text input field as public fields.
 * A static inflate builds a binding for the item_create_poll layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputBinding extends ViewDataBinding {
    // views
    public final ImageView imageView;
    public final TextInputEditText textInputEditText;

    public TextInputBinding(@Nullable Object bindingComponent, @NonNull View root
            , int index, @NonNull ImageView appCompatTextViewBirthdayText
            , @NonNull ImageView appCompatTextViewUserAge
            , @NonNull TextInputEditText editTextAge
            , @NonNull TextInputLayout constraintLayoutAge) {
        super(bindingComponent, root, index);

        // The first ImageView argument becomes imageView, and editTextAge becomes
        // textInputEditText.
        this.imageView = appCompatTextViewBirthdayText;
        this.textInputEditText = editTextAge;

    }

    public static final int VIEW_INCLUDE_INDEX;

    static {
        VIEW_INCLUDE_INDEX = 0;
    }

    public static TextInputBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with a null parent and attachToParent set to false, so the view joins no
        // hierarchy, and uses the default binding component from DataBindingUtil.
        return inflateInternal(inflater, com.syvedex.R.layout.item_create_poll, null, false,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
