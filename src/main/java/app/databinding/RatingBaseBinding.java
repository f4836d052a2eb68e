package app.databinding;

import android.view.View;
import android.widget.RatingBar;

import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;

/**
 * Abstract holder for an ABTextView title and a RatingBar, each stored in a final field after
 * ViewDataBinding receives the root view and local field count.
 */
public abstract class RatingBaseBinding extends ViewDataBinding  {

    public final ABTextView title;

    public final RatingBar ratingBar;

    public RatingBaseBinding(Object bindingComponent, View root, int localFieldCount, ABTextView title,RatingBar ratingBar) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.ratingBar = ratingBar;
    }
}
