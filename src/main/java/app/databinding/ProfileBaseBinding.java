/*
 * Abstract holder for a profile-style row: icon, notiDot, arrow and separator as ImageView, an
 * avatar CircleImageView and an ABTextView title. The constructor forwards the root view and field
 * count to ViewDataBinding and stores these six views in final public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.CircleImageView;

public abstract class ProfileBaseBinding extends ViewDataBinding  {

    public final ImageView icon;

    public final ImageView notiDot;

    public final CircleImageView avatar;

    public final ABTextView title;

    public final ImageView arrow;

    public final ImageView separator;

    public ProfileBaseBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout layout,ImageView icon,ImageView notiDot,CircleImageView avatar,ABTextView title,ImageView arrow,ImageView separator) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.notiDot = notiDot;
        this.avatar = avatar;
        this.title = title;
        this.arrow = arrow;
        this.separator = separator;
    }
}
