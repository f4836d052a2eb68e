/*
 * Base binding for a message status item. Subclasses pass in the item's views and an
 * included-layout binding. It keeps references to a LinearLayout, a SquareImageView, two
 * ABTextViews, a plain View, an ImageView, a ProgressBar and the included SingleLayoutBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.databinding.SingleLayoutBinding;

import com.syvedex.groups.widget.MessageStatusView;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.SquareImageView;

public abstract class MessageStatusItemBinding extends ViewDataBinding {
    public final LinearLayout linearLayout;
    public final SquareImageView squareImageView;
    public final ABTextView firstTextView;
    public final ABTextView secondTextView;
    public final View innerView;
    public final ImageView imageView;
    public final ProgressBar progressBar;

    /**
     * This is a binding, not a View: it belongs to an included layout, and that layout's own views
     * are reached through it.
     */
    public final SingleLayoutBinding includedLayout;

    /**
     * Parameters are positional and several share a type, such as the five ImageViews and the four
     * ABTextViews. A subclass that passes them out of order would still compile but would store
     * the wrong view.
     */
    public MessageStatusItemBinding(Object obj, View view, int i,
                                       LinearLayout linearLayout, LinearLayout nestedLayout, ABTextView headerTextView, View topView,
                                       SquareImageView squareImageView, View middleView, RelativeLayout relativeLayout,
                                       MessageStatusView messageStatusView, ABTextView firstTextView, View lowerView,
                                       ABTextView secondTextView, View innerView, ImageView imageView, ImageView secondImageView, ProgressBar progressBar, SingleLayoutBinding includedLayout, ImageView thirdImageView, ImageView fourthImageView, ABTextView footerTextView, ImageView fifthImageView
    ) {
        super(obj, view, i);
        this.linearLayout = linearLayout;
        this.squareImageView = squareImageView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.innerView = innerView;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.includedLayout = includedLayout;
    }
}
