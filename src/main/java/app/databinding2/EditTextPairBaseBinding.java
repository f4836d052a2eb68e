/*
 * Abstract binding base that exposes two AppCompatEditText fields, an ABProgressView and an
 * ABToolbar to code holding a subclass instance. The subclass maps the views and passes them in.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABProgressView;
import com.syvedex.uikit.views.ui.ABToolbar;

public abstract class EditTextPairBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final AppCompatEditText firstEditText;
    @NonNull
    public final AppCompatEditText secondEditText;
    @NonNull
    public final ABProgressView progressView;
    @NonNull
    public final ABToolbar toolbar;

    /**
     * intValue goes to ViewDataBinding as the local field count, and the four views are stored as
     * given.
     */
    public EditTextPairBaseBinding(Object bindingComponent, @NonNull View view, int intValue, @NonNull AppCompatEditText firstEditText, @NonNull AppCompatEditText secondEditText, @NonNull ABProgressView progressView, @NonNull ABToolbar toolbar) {
        super(bindingComponent, view, intValue);
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.progressView = progressView;
        this.toolbar = toolbar;
    }
}
