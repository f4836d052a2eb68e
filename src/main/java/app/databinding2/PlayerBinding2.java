/*
 * Abstract binding that exposes a single ExoPlayer PlayerView as a public final field, set from
 * the subclass's constructor argument after ViewDataBinding is initialised.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class PlayerBinding2 extends ViewDataBinding {
    @NonNull
    public final PlayerView playerView;

    public PlayerBinding2(Object component, View root, int localFieldCount
            , PlayerView playerView
    ) {
        super(component, root, localFieldCount);
        this.playerView = playerView;
    }

}
