/*
 * Clears a date option when the cross icon on its row is tapped. The row goes back to a gray
 * "Enter Date" prompt without the icon, and the option loses its date and its selection. The
 * owning filter's selected flag is then recomputed from all selected options before the caller is
 * notified.
 */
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

public final class SubCategoryClearListener implements View.OnClickListener {
    public final ImageTextRow view;
    public final SubCategory.Option child;
    public final AdminFilter filter;
    public final Function1 onItemChange;

    public SubCategoryClearListener(ImageTextRow view, SubCategory.Option child, AdminFilter filter, Function1 onItemChange) {
        this.view = view;
        this.child = child;
        this.filter = filter;
        this.onItemChange = onItemChange;
    }

    @Override
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(child, "$child");
        Intrinsics.checkNotNullParameter(onItemChange, "$onItemChange");
        // When the icon is INVISIBLE or GONE, the tap changes nothing and no callback fires.
        View crossIcon = view.imageView;
        // Clearing only applies while the cross icon is shown
        if (crossIcon.getVisibility() == View.VISIBLE) {
            ImageView iView = view.imageView;
            Intrinsics.checkNotNullExpressionValue(iView, "view.crossIcon");
            // Because the icon is hidden here, a second tap on the same row fails the visibility
            // check and does nothing.
            ViewUtils.gone(iView);
            TextView titleText = view.titleText;
            titleText.setTextColor(ContextCompat.getColor(titleText.getContext(), R.color.text_color_gray_dark));
            view.titleText.setText("Enter Date");
            child.setDate(null);
            // Both date and selection are reset before counting, so this option no longer adds to
            // the total.
            child.setSelected(false);
            Iterable subCategories;
            int count;
            // Counts the selected options in every sub-category; a null filter, sub-category list
            // or option list adds 0. For example, two other dates still set give 2 and keep the
            // filter selected, while none gives 0 and deselects it.
            if (filter != null && (subCategories = filter.getSubCategories()) != null) {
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
            if (filter != null) {
                filter.setSelected(count > 0);
            }
            onItemChange.invoke(child);
        }
    }
}
