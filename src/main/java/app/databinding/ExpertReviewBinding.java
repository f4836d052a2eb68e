/*
 * Abstract holder for a layout of five ABTextViews, a CircleImageView and a LinearLayout. The
 * constructor stores each one in a public final field, taking them in the order a subclass passes
 * them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.CircleImageView;

public abstract class ExpertReviewBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    public final ABTextView bio;

    public final ABTextView date;

    public final ABTextView expertNameTv;

    public final CircleImageView image;

    public final LinearLayout llTag;

    public final ABTextView reviewtag;

    public final ABTextView tag;

    /**
     * Parameters follow alphabetical field order, so ExpertReviewBindingImpl reorders its slots to
     * match: image comes from slot 1 but is the fourth view argument.
     */
    public ExpertReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ABTextView bio, ABTextView date, ABTextView expertNameTv, CircleImageView image,
        LinearLayout llTag, ABTextView reviewtag, ABTextView tag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bio = bio;
        this.date = date;
        this.expertNameTv = expertNameTv;
        this.image = image;
        this.llTag = llTag;
        this.reviewtag = reviewtag;
        this.tag = tag;
    }
}
