/*
 * Abstract data-binding base that stores final references to ten views. These are three
 * RoundedImageView instances, an icon and a logo, two layouts and three text views, each set once
 * in the constructor by a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.customimageview.RoundedImageView;
import com.syvedex.uikit.views.ABTextView;

public abstract class RoundedImageBinding extends ViewDataBinding {
    
    public final ImageView logo;
    public final LinearLayout container;
    public final ImageView icon;
    public final ABTextView title;
    public final RoundedImageView photo;
    public final ConstraintLayout root;
    public final RoundedImageView thumbnail;
    public final RoundedImageView avatar;
    public final ABTextView label;
    public final ABTextView caption;
    
    /**
     * The View root goes to the superclass as the binding root, while root2 becomes the public
     * root field. Photo, thumbnail and avatar share a type, so a swap among them compiles
     * unnoticed.
     */
    public RoundedImageBinding(Object bindingComponent, View root, int localFieldCount,
                                  ImageView logo, LinearLayout container, ImageView icon, ABTextView title,
                                  RoundedImageView photo, ConstraintLayout root2, RoundedImageView thumbnail,
                                  RoundedImageView avatar, ABTextView label, LinearLayout layout, ABTextView caption) {
        super(bindingComponent, root, localFieldCount);
        this.logo = logo;
        this.container = container;
        this.icon = icon;
        this.title = title;
        this.photo = photo;
        this.root = root2;
        this.thumbnail = thumbnail;
        this.avatar = avatar;
        this.label = label;
        this.caption = caption;
    }
}
