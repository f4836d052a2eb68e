/*
 * Keeps a filter's selected flag in step with its sub-category options when one option's checkbox
 * changes. It records the new state on the option, recounts the selected options across all
 * sub-categories, then notifies the caller with the changed option.
 */
package app.groups.chat2;

import android.widget.CompoundButton;

import com.syvedex.groups.data.AdminFilter;
import com.syvedex.groups.data.SubCategory;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class SubCategoryCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final SubCategory.Option child;
    public final AdminFilter filter;
    public final Function1 onItemChange;

    public SubCategoryCheckedListener(SubCategory.Option child, AdminFilter filter, Function1 onItemChange) {
        this.child = child;
        this.filter = filter;
        this.onItemChange = onItemChange;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int i;
        int i2;
        Intrinsics.checkNotNullParameter(onItemChange, "$onItemChange");
        // The option's flag is set before the count, so the recount includes this change.
        child.setSelected(isChecked);
        Iterable subCategories;
        // A null filter or a null sub-category list gives a count of 0, and a category with a null
        // option list adds 0.
        if (filter == null || (subCategories = filter.getSubCategories()) == null) {
            i = 0;
        } else {
            i = 0;
            for (SubCategory category : (Iterable<SubCategory>) subCategories) {
                Iterable options = category.getOptions();
                if (options == null) {
                    i2 = 0;
                } else {
                    ArrayList arrayList = new ArrayList();
                    for (Object next : options) {
                        if (((SubCategory.Option) next).isSelected()) {
                            arrayList.add(next);
                        }
                    }
                    i2 = arrayList.size();
                }
                i += i2;
            }
        }
        if (filter != null) {
            // For example, one checked option in one category and two in another give 3, so the
            // filter is selected; unchecking every option gives 0 and clears it.
            filter.setSelected(i > 0);
        }
        onItemChange.invoke(child);
    }
}
