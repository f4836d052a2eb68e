package app.confirminfo;

import android.app.Dialog;
import android.view.View;

import com.syvedex.uikit.data.WorkshopContentItem;
import com.syvedex.uikit.data.form.RatingModel;
import com.syvedex.workshop.data.SessionNewListResponse;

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
        switch (type) {
            case 0:
                {
                    RatingFormFragment fragment = (RatingFormFragment) target;
                    RatingModel rating = (RatingModel) extra;
                    fragment.submitRating(rating);
                    return;
                }
            case 1:
                {
                    ShowcaseCommentFragment fragment = (ShowcaseCommentFragment) target;
                    SearchFormBinding binding = (SearchFormBinding) extra;
                    CharSequence text = binding.labelTwo.getText();
                    // Null text becomes an empty string, so insertEmoji never receives null.
                    fragment.insertEmoji(text == null ? "" : text);
                    return;
                }
            case 2:
                Dialog dialog = (Dialog) target;
                Function1 ctaClickCallBack = (Function1) extra;
                // The dialog is dismissed before the callback runs. The callback gets that same
                // dialog, already dismissed.
                dialog.dismiss();
                ctaClickCallBack.invoke(dialog);
                return;
            // Type 3, WorkshopContentItemViewHolder's tap, is handled inline in its bind; type 4
            // called a SessionActionListener.onSessionClick that exists nowhere; the merged class's
            // other types ran an Intercom gallery click with no public name.
            default:
                throw new IllegalArgumentException("unknown type " + type);
        }
    }
}
