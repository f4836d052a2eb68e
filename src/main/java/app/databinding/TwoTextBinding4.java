/*
 * Abstract holder for a root ConstraintLayout with a title and a subtitle text view, stored after
 * the super call sets up ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;

public abstract class TwoTextBinding4 extends ViewDataBinding {

    public final ConstraintLayout root;
    public final ABTextView titleTv;
    public final ABTextView subtitleTv;

    /**
     * titleTv and subtitleTv share a type, so swapped arguments would compile unnoticed.
     */
    public TwoTextBinding4(Object bindingComponent, final View view
            , final int intendedLocalFieldsToBind, ImageView placeholderIcon
            , final ConstraintLayout root, final ABTextView titleTv, ABTextView subtitleTv) {

        super(bindingComponent, view, intendedLocalFieldsToBind);
        this.root = root;
        this.titleTv = titleTv;
        this.subtitleTv = subtitleTv;
    }
}
