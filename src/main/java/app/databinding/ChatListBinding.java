/*
 * Abstract data-binding base for a list-style layout that stores final references to fourteen
 * views. Among them are a bubble container, an auto-scrolling recycler list, a constraint group
 * and several text views, so code holding the binding reaches them without lookups. No variables
 * or rebinding logic live here; a concrete subclass passes the views it found into the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.utils.AutoScrollRecyclerView;
import com.syvedex.uikit.views.ABTextView;
import com.tylersuehr.bubbles.BubbleLayout;

public abstract class ChatListBinding
     extends ViewDataBinding {
    public final ABTextView title;
    public final ABTextView footerText;
    public final ABTextView subtitle;
    public final BubbleLayout bubble;
    public final ABTextView ctaText;
    public final ImageView icon;
    public final ImageView image;
    /**
     * Distinct from the _root view handed to the superclass, which ViewDataBinding reports as the
     * binding's root; this field is whatever ConstraintLayout the caller passes in that position.
     */
    public final ConstraintLayout root;
    public final LinearLayout container;
    public final AutoScrollRecyclerView list;
    public final ImageView notiDot;
    public final Group memberGroup;
    public final ABTextView moreText;
    public final ImageView secondaryIcon;

    /**
     * Parameters are positional and many share a type: image, icon, secondaryIcon and notiDot are
     * all ImageView, and five are ABTextView. A misordered call still compiles and silently binds
     * the wrong view.
     */
    public ChatListBinding(Object _bindingComponent, View _root,
                                 int _localFieldCount, Barrier barrier,
                                 BubbleLayout bubble,
                                 AutoScrollRecyclerView list,
                                 LinearLayout container, ImageView placeholder,
                                 ABTextView title, ABTextView subtitle,
                                 Guideline guideline, View placeholderView,
                                 ImageView image, ImageView icon,
                                 ImageView secondaryIcon, Group memberGroup,
                                 ABTextView footerText,
                                 ConstraintLayout root, ImageView notiDot,
                                 ABTextView moreText,
                                 ABTextView ctaText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bubble = bubble;
        this.list = list;
        this.container = container;
        this.title = title;
        this.subtitle = subtitle;
        this.image = image;
        this.icon = icon;
        this.secondaryIcon = secondaryIcon;
        this.memberGroup = memberGroup;
        this.footerText = footerText;
        this.root = root;
        this.notiDot = notiDot;
        this.moreText = moreText;
        this.ctaText = ctaText;
    }
}
