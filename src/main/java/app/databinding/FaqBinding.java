/*
 * Holds the description and title text views of an FAQ entry, which a subclass finds and passes in
 * along with what ViewDataBinding needs.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;

public abstract class FaqBinding extends ViewDataBinding {
    @NonNull
    public final ABTextView faqDescription;
    @NonNull
    public final ABTextView faqTitle;
    public FaqBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , ABTextView faqDescription, ABTextView faqTitle) {
        super(bindingComponent, root, localFieldCount);
        this.faqDescription = faqDescription;
        this.faqTitle = faqTitle;
    }
}
