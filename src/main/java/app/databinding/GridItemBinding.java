/*
 * Gives typed access to a two-column grid row: a left avatar, name and icon, their right-hand
 * counterparts, and the row and footer layouts. A subclass passes the found views in once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.CircleImageView;

public abstract class GridItemBinding extends ViewDataBinding {

    public final CircleImageView rightAvatar;

    public final CircleImageView avatar;

    public final ABTextView rightText;

    public final ABTextView name;

    public final ImageView rightIcon;

    public final ImageView icon;

    public final LinearLayout footer;

    public final LinearLayout row;

    /**
     * Parameter order differs from field order: the left-side views come first, then row, then the
     * right-side views and footer.
     */
    public GridItemBinding(Object bindingComponent, View view, int flagLength, CircleImageView avatar, ABTextView name, ImageView icon, LinearLayout row, CircleImageView rightAvatar, ABTextView rightText, ImageView rightIcon, LinearLayout footer) {
        super(bindingComponent, view, flagLength);
        this.avatar = avatar;
        this.name = name;
        this.icon = icon;
        this.row = row;
        this.rightAvatar = rightAvatar;
        this.rightText = rightText;
        this.rightIcon = rightIcon;
        this.footer = footer;
    }
}
