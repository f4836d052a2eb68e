/*
 * Abstract holder for a track row: an ABButton cta, an ImageView, an ABTextView and a plain View
 * track. The constructor forwards the root view and field count to ViewDataBinding and keeps each
 * view in a final public field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABButton;
import com.syvedex.uikit.views.ABTextView;

public abstract class TrackBaseBinding extends ViewDataBinding  {

    public static final int ROOT_INDEX = 0;

    public final ABButton cta;

    public final ImageView image;

    public final ABTextView text;

    public final View trackView;

    public TrackBaseBinding(Object bindingComponent, View root, int localFieldCount, ABButton cta,ImageView image,ABTextView text,View trackView) {
        super(bindingComponent, root, localFieldCount);
        this.cta = cta;
        this.image = image;
        this.text = text;
        this.trackView = trackView;
    }
}
