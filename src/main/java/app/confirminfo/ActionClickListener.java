package app.confirminfo;

import android.app.Dialog;
import android.view.View;

import com.syvedex.uikit.data.WorkshopContentItem;
import com.syvedex.uikit.data.form.RatingModel;
import com.syvedex.workshop.data.SessionNewListResponse;
import com.intercom.input.gallery.adapter.ImageViewHolder;
import com.intercom.input.gallery.adapter.OnImageClickListener;

import app.databinding2.SearchFormBinding;
import app.groups.ui2.ShowcaseCommentFragment;
import app.home.holder.WorkshopContentItemViewHolder;
import app.workshop.SessionViewHolder;
import kotlin.jvm.functions.Function1;

/**
 * The type selects how target and extra are cast. Callers must pair them to match, or the click
 * throws ClassCastException.
 */
public final class ActionClickListener implements View.OnClickListener {

    public final int type;
    public final Object extra;
    public final Object target;

    public ActionClickListener(Object target, Object extra, int type) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object target = this.target;
        Object extra = this.extra;
        switch (type) {
            case 0:
                {
                    RatingFormFragment fragment = (RatingFormFragment) target;
                    RatingModel rating = (RatingModel) extra;
                    fragment.onRatingCtaClick(rating);
                    return;
                }
            case 1:
                {
                    ShowcaseCommentFragment fragment = (ShowcaseCommentFragment) target;
                    SearchFormBinding binding = (SearchFormBinding) extra;
                    CharSequence text = binding.secondOption.getText();
                    // Null text becomes an empty string, so onOptionSelected never receives null.
                    fragment.onOptionSelected(text == null ? "" : text);
                    return;
                }
            case 2:
                Dialog d = (Dialog) target;
                Function1 ctaClickCallBack = (Function1) extra;
                // The dialog is dismissed before the callback runs. The callback gets that same
                // dialog, already dismissed.
                d.dismiss();
                ctaClickCallBack.invoke(d);
                return;
            case 3:
                WorkshopContentItemViewHolder.handleClick((WorkshopContentItemViewHolder) target, (WorkshopContentItem) extra, view);
                return;
            case 4:
                {
                    SessionViewHolder.SessionActionListener listener = (SessionViewHolder.SessionActionListener) target;
                    SessionNewListResponse.SessionNewItem sessionItem = (SessionNewListResponse.SessionNewItem) extra;
                    listener.onSessionClick(sessionItem);
                    return;
                }
            // Every type above 4 reaches this branch.
            default:
                ImageViewHolder.a((OnImageClickListener) target, (ImageViewHolder) extra, view);
                return;
        }
    }
}
