package app.groups.chat2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvedex.R;
import com.syvedex.groups.data.AdminFilter;
import com.syvedex.groups.data.SubCategory;

import app.analytics.ViewUtils;
import app.databinding.ImageTextRow;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Clears a date option in a filter row when its cross icon is tapped. It then recomputes whether
 * the filter still has any selected option.
 */
public final class SubCategoryClearListener implements View.OnClickListener {
    public final ImageTextRow view;
    public final SubCategory.Option child;
    public final AdminFilter filter;
    public final Function1 onItemChange;

    public SubCategoryClearListener(ImageTextRow imageTextRow, SubCategory.Option child, AdminFilter filter, Function1 onItemChange) {
        this.view = imageTextRow;
        this.child = child;
        this.filter = filter;
        this.onItemChange = onItemChange;
    }

    @Override
    public final void onClick(View v) {
        ImageTextRow imageTextRow = this.view;
        SubCategory.Option option = this.child;
        AdminFilter adminFilter = this.filter;
        Function1 function1 = this.onItemChange;
        Intrinsics.checkNotNullParameter(imageTextRow, "$view");
        Intrinsics.checkNotNullParameter(option, "$child");
        Intrinsics.checkNotNullParameter(function1, "$onItemChange");
        View crossIcon = imageTextRow.imageView;
        Intrinsics.checkNotNullExpressionValue(crossIcon, "view.crossIcon");
        // Clearing only applies while the cross icon is shown
        if (crossIcon.getVisibility() == View.VISIBLE) {
            ImageView iView = imageTextRow.imageView;
            Intrinsics.checkNotNullExpressionValue(iView, "view.crossIcon");
            ViewUtils.gone(iView);
            TextView titleText = imageTextRow.titleText;
            // Puts the row back to its empty look: gray text and the date placeholder.
            titleText.setTextColor(ContextCompat.getColor(titleText.getContext(), R.color.text_color_gray_dark));
            imageTextRow.titleText.setText("Enter Date");
            // The option is deselected before the count below, so it no longer counts toward the
            // filter.
            option.setDate(null);
            option.setSelected(false);
            Iterable subCategories;
            int count;
            // Counts selected options across all subcategories. A null filter, subcategory list or
            // option list adds zero. Example: subcategories with 1 and 0 selected give 1, so the
            // filter stays selected.
            if (adminFilter != null && (subCategories = adminFilter.getSubCategories()) != null) {
                count = 0;
                for (SubCategory category : (Iterable<SubCategory>) subCategories) {
                    Iterable options = category.getOptions();
                    int size;
                    if (options != null) {
                        ArrayList list = new ArrayList<>();
                        for (Object next : options) {
                            if (((SubCategory.Option) next).isSelected()) {
                                list.add(next);
                            }
                        }
                        size = list.size();
                    } else {
                        size = 0;
                    }
                    count += size;
                }
            } else {
                count = 0;
            }
            if (adminFilter != null) {
                // The filter stays marked selected while any option anywhere is still selected.
                adminFilter.setSelected(count > 0);
            }
            // The change callback runs last, after the filter flag is updated.
            function1.invoke(option);
        }
    }
}
