/*
 * Holds the views of fragment_showcase_comment: a search input, an avatar, a result list, a
 * header, a progress view, seven labels and a toolbar. The constructor takes the views in layout
 * order and assigns them to same-named fields. inflate delegates to inflateInternal with the
 * layout id and the default component, so the returned object is the concrete binding registered
 * for that layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvedex.uikit.views.ABProgressView;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.CircleImageView;
import com.syvedex.uikit.views.ui.ABToolbar;

public abstract class SearchFormBinding extends ViewDataBinding {
    public static final int ZERO = 0;
    @NonNull
    public final AppCompatEditText searchInput;
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final RecyclerView resultList;
    @NonNull
    public final ABTextView headerText;
    @NonNull
    public final ABProgressView progressView;
    @NonNull
    public final ABTextView labelOne;
    @NonNull
    public final ABTextView labelTwo;
    @NonNull
    public final ABTextView labelThree;
    @NonNull
    public final ABTextView labelFour;
    @NonNull
    public final ABTextView labelFive;
    @NonNull
    public final ABTextView labelSix;
    @NonNull
    public final ABTextView labelSeven;
    @NonNull
    public final ABToolbar toolbar;

    /**
     * The base class receives bindingComponent, root and localFieldCount; every other argument is
     * a view assigned by name below.
     */
    public SearchFormBinding(Object bindingComponent, View root, int localFieldCount, @NonNull AppCompatEditText searchInput, @NonNull CircleImageView avatarImage, @NonNull RecyclerView resultList, @NonNull ConstraintLayout constraintLayout, @NonNull ABTextView headerText, @NonNull ABProgressView progressView, @NonNull ABTextView labelOne, @NonNull ABTextView labelTwo, @NonNull ABTextView labelThree, @NonNull ABTextView labelFour, @NonNull ABTextView labelFive, @NonNull ABTextView labelSix, @NonNull ABTextView labelSeven, @NonNull LinearLayout linearLayout, @NonNull ABToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.searchInput = searchInput;
        this.avatarImage = avatarImage;
        this.resultList = resultList;
        this.headerText = headerText;
        this.progressView = progressView;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.toolbar = toolbar;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the returned view stays
     * unattached.
     */
    public static SearchFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        return inflateInternal(inflater, com.syvedex.R.layout.fragment_showcase_comment, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
