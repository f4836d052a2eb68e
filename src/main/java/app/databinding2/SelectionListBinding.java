/*
 * Holds the views of fragment_account: two gradient cards, two check boxes, name, price, date and
 * action texts, and a recycler list. inflate always inflates with no parent and no attachment,
 * using the default component.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvedex.uikit.views.ABGradientLinearLayout;
import com.syvedex.uikit.views.ABTextView;

public abstract class SelectionListBinding extends ViewDataBinding {

    public static final int ZERO = 0;
    public final ABGradientLinearLayout cardLayout;

    public final ABTextView nameText;
    public final AppCompatCheckBox checkBoxOne;

    public final AppCompatCheckBox checkBoxTwo;
    public final ABGradientLinearLayout cardLayoutTwo;
    public final ABTextView priceText;
    public final ABTextView dateText;
    public final RecyclerView listView;
    public final ABTextView actionText;

    /**
     * Each view argument is stored in the field of the same name; the order follows the parameter
     * list.
     */
    public SelectionListBinding(Object bindingComponent, View root, int localFieldCount
        , ABGradientLinearLayout cardLayout
        , ABTextView nameText
        , AppCompatCheckBox checkBoxOne
        , AppCompatCheckBox checkBoxTwo
        , ABGradientLinearLayout cardLayoutTwo
        , ABTextView priceText
        , ABTextView dateText
        , RecyclerView listView
        , ABTextView actionText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cardLayout = cardLayout;
        this.nameText = nameText;
        this.checkBoxOne = checkBoxOne;
        this.checkBoxTwo = checkBoxTwo;
        this.cardLayoutTwo = cardLayoutTwo;
        this.priceText = priceText;
        this.dateText = dateText;
        this.listView = listView;
        this.actionText = actionText;
    }

    /**
     * Passing a null parent means the root's layout_ attributes get no parent to be resolved
     * against, so the caller's container decides sizing once the view is added.
     */
    public static SelectionListBinding inflate(android.view.LayoutInflater inflater) {
        return inflateInternal(inflater, com.syvedex.R.layout.fragment_account, null, false,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
