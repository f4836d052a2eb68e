/*
 * Abstract binding base exposing three ABTextViews and a static inflate for the
 * item_referral_history layout.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;

public abstract class ThreeTextBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final ABTextView detailText;
    @NonNull
    public final ABTextView subtitleText;
    @NonNull
    public final ABTextView titleText;

    /**
     * intValue is the local field count; titleText, subtitleText and detailText are stored as
     * given.
     */
    public ThreeTextBaseBinding(Object bindingComponent, @NonNull View view, int intValue, @NonNull ABTextView titleText, @NonNull ABTextView subtitleText, @NonNull ABTextView detailText, @NonNull ABTextView extraText) {
        super(bindingComponent, view, intValue);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }

    /**
     * Inflates item_referral_history with the default DataBindingComponent; attachToRoot decides
     * whether the view is added to root.
     */
    public static ThreeTextBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        return inflateInternal(inflater, com.syvedex.R.layout.item_referral_history, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
