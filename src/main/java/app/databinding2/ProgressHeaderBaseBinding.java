/*
 * Abstract binding base with two ABTextViews, a ProgressBar and an included CardInfoBinding. Its
 * static inflate builds a binding from the bottom_sheet_expert_info layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;

public abstract class ProgressHeaderBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final CardInfoBinding contentBinding;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ABTextView subtitleText;
    @NonNull
    public final ABTextView titleText;

    /**
     * contentBinding is the binding of an included layout, not a view; intValue is the local field
     * count.
     */
    public ProgressHeaderBaseBinding(Object bindingComponent, @NonNull View view, int intValue, @NonNull ABTextView titleText, @NonNull CardInfoBinding contentBinding, @NonNull ABTextView subtitleText, @NonNull ProgressBar progressBar) {
        super(bindingComponent, view, intValue);
        this.titleText = titleText;
        this.contentBinding = contentBinding;
        this.subtitleText = subtitleText;
        this.progressBar = progressBar;
    }

    /**
     * Inflates with a null root and attachToRoot false, so the caller must add the returned root
     * view to a parent itself; the root's layout_ attributes are not applied against a parent
     * here.
     */
    public static ProgressHeaderBaseBinding inflate(android.view.LayoutInflater inflater) {
        return inflateInternal(inflater, com.syvedex.R.layout.bottom_sheet_expert_info, null, false,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
