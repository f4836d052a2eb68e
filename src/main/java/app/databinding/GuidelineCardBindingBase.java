/*
 * Abstract ViewDataBinding base for a card laid out in a ConstraintLayout. It keeps an overlay
 * view, an icon image, the ConstraintLayout and three ABTextView labels as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;

public abstract class GuidelineCardBindingBase extends ViewDataBinding {

    public final View overlay;

    public final ABTextView titleText;

    public final ImageView iconImage;

    public final ConstraintLayout cardLayout;

    public final ABTextView subtitleText;

    public final ABTextView footerText;

    /**
     * Takes a Guideline as its first view argument and stores the other six views. Each field is
     * final and is assigned once here, after the superclass constructor runs.
     */
    public GuidelineCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , Guideline guideline
            , View overlay
            , ABTextView titleText
            , ImageView iconImage
            , ConstraintLayout cardLayout
            , ABTextView subtitleText
            , ABTextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.overlay = overlay;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.cardLayout = cardLayout;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

}
