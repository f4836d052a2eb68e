/*
 * Base binding for a layout with an ImageView, an ExoPlayer PlayerView and an ABProgressView.
 * Subclasses pass in the views they find, along with the root and the local field count, and this
 * class exposes them as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABProgressView;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class PlayerBinding extends ViewDataBinding {

    public final ImageView image;
    public final PlayerView player;
    public final ABProgressView progress;

    public PlayerBinding(
        Object bindingComponent,
        View root,
        int localFieldCount,
        ImageView image,
        PlayerView player,
        ABProgressView progress
    ) {
        super(bindingComponent, root, localFieldCount
        );
        this.image = image;
        this.player = player;
        this.progress = progress;
    }
}
