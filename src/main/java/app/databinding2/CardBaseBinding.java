/*
 * Abstract data binding for a layout with an included header row and two text views; a concrete
 * subclass maps the views and hands them to the constructor, which keeps them in public final
 * fields.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.databinding.ImageRowBaseBinding;

import com.syvedex.uikit.views.ABTextView;

public abstract class CardBaseBinding extends ViewDataBinding {

    /**
     * A nested binding object for an included layout, not a single view.
     */
    @NonNull
    public final ImageRowBaseBinding headerView;

    @NonNull
    public final ABTextView titleText;

   @NonNull
    public final ABTextView subtitleText;

    public CardBaseBinding(Object _bindingComponent, View _root, int localFieldCount,
        ImageRowBaseBinding headerView, ABTextView titleText, ABTextView subtitleText) {
      super(_bindingComponent, _root, localFieldCount);
      this.headerView = headerView;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
    }
}
