/*
 * Abstract binding holding one ExoPlayer PlayerView, which the constructor stores as a public
 * final field. It has no inflate helper, so a subclass supplies the view.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class PlayerBinding extends ViewDataBinding {

  public PlayerBinding(Object bindingComponent, View root, int localFieldCount
      , PlayerView playerView
      ) {
    super(bindingComponent, root, localFieldCount);
        this.playerView = playerView;
  }

      public final PlayerView playerView;
}
