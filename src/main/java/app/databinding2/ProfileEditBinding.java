/*
 * Holds typed references to the views of an edit form. These are a toolbar, a ScrollView with a
 * form container, five ABEditText inputs, a category spinner, an avatar image, two progress views,
 * an empty view, a submit button and two nested CardBaseBinding objects. A subclass passes 18
 * views by position, and the constructor initialises ViewDataBinding and then copies the exposed
 * ones into public final fields. The static inflate method inflates fragment_personal_info with
 * the default DataBindingComponent.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ProfileEditBinding extends androidx.databinding.ViewDataBinding {

    /**
     * headerBinding and footerBinding are nested bindings of the same type, passed at positions 1
     * and 14. Swapping them compiles and exchanges the views of the two included layouts.
     */
    @NonNull
    public final app.databinding2.CardBaseBinding headerBinding;
    @NonNull
    public final android.widget.LinearLayout formContainer;
    /**
     * The five ABEditText inputs arrive at positions 3, 4, 6, 7 and 11, so any two swapped compile
     * and bind the wrong input.
     */
    @NonNull
    public final com.syvedex.uikit.views.ABEditText nameEdit;
    @NonNull
    public final com.syvedex.uikit.views.ABEditText descriptionEdit;
    @NonNull
    public final com.syvedex.uikit.views.ABEmptyView emptyView;
    @NonNull
    public final com.syvedex.uikit.views.ABEditText titleEdit;
    @NonNull
    public final com.syvedex.uikit.views.ABEditText tagEdit;
    @NonNull
    public final com.syvedex.uikit.views.CircleImageView avatarImage;
    @NonNull
    public final com.syvedex.uikit.views.ABEditText priceEdit;
    /**
     * progressBar and loadingBar are both ABProgressView, passed at positions 12 and 13; only
     * their order tells them apart.
     */
    @NonNull
    public final com.syvedex.uikit.views.ABProgressView progressBar;
    @NonNull
    public final com.syvedex.uikit.views.ABProgressView loadingBar;
    @NonNull
    public final app.databinding2.CardBaseBinding footerBinding;
    @NonNull
    public final com.syvedex.uikit.views.ABButton submitButton;
    @NonNull
    public final android.widget.ScrollView scrollContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner categorySpinner;
    @NonNull
    public final com.syvedex.uikit.views.ui.ABToolbar toolbar;
    /**
     * Views are matched by position, so this parameter list must stay in step with every subclass
     * that calls it.
     */
    public ProfileEditBinding(Object bindingComponent, View root, int localFieldCount
        , app.databinding2.CardBaseBinding headerBinding
        , android.widget.LinearLayout formContainer
        , com.syvedex.uikit.views.ABEditText nameEdit
        , com.syvedex.uikit.views.ABEditText descriptionEdit
        , com.syvedex.uikit.views.ABEmptyView emptyView
        , com.syvedex.uikit.views.ABEditText titleEdit
        , com.syvedex.uikit.views.ABEditText tagEdit
        , android.widget.ImageView imageView
        , com.syvedex.uikit.views.CircleImageView avatarImage
        , android.widget.LinearLayout imageLayout
        , com.syvedex.uikit.views.ABEditText priceEdit
        , com.syvedex.uikit.views.ABProgressView progressBar
        , com.syvedex.uikit.views.ABProgressView loadingBar
        , app.databinding2.CardBaseBinding footerBinding
        , com.syvedex.uikit.views.ABButton submitButton
        , android.widget.ScrollView scrollContainer
        , androidx.appcompat.widget.AppCompatSpinner categorySpinner
        , com.syvedex.uikit.views.ui.ABToolbar toolbar
    ) {
        // The base-class call must run before any field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.headerBinding = headerBinding;
        this.formContainer = formContainer;
        this.nameEdit = nameEdit;
        this.descriptionEdit = descriptionEdit;
        this.emptyView = emptyView;
        this.titleEdit = titleEdit;
        this.tagEdit = tagEdit;
        this.avatarImage = avatarImage;
        this.priceEdit = priceEdit;
        this.progressBar = progressBar;
        this.loadingBar = loadingBar;
        this.footerBinding = footerBinding;
        this.submitButton = submitButton;
        this.scrollContainer = scrollContainer;
        this.categorySpinner = categorySpinner;
        this.toolbar = toolbar;
    }

    public static final int noneValue = 0;

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters and may be null.
     */
    public static ProfileEditBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        return inflateInternal(inflater, com.syvedex.R.layout.fragment_personal_info, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
