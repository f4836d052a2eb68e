/*
 * Abstract data-binding base for a country row that holds four non-null views and a public
 * selectedCountry slot. It also declares an abstract setter whose effect the subclass defines and
 * a static helper that builds a binding from the item_country layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.countryPicker.data.Country;
import com.syvedex.uikit.views.ABTextView;

public abstract class CountryPickerBinding extends ViewDataBinding {
	public static final int DEFAULT_ID = 0;

    @NonNull
    public final ABTextView codeText;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView flagImage;
    @NonNull
    public final ABTextView nameText;

    public Country selectedCountry;
    
    public CountryPickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull LinearLayout Container
        , @NonNull ABTextView NameText
        , @NonNull ABTextView CodeText
        , @NonNull ImageView FlagImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = Container;
        this.nameText = NameText;
        this.codeText = CodeText;
        this.flagImage = FlagImage;
    }

    public abstract void setSelectedCountry(Country country);

    /**
     * Inflates with no parent and attachToParent false, so the caller must add the root view to a
     * container itself. The result is whatever binding data binding creates for that layout under
     * the default component, typed as this class.
     */
    public static CountryPickerBinding inflate(android.view.LayoutInflater inflater) {
        return inflateInternal(inflater, com.syvedex.R.layout.item_country, null, false,
            androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
