/*
 * Abstract data binding base holding a card view and an image view as public final fields, set
 * after the ViewDataBinding constructor receives the component, root view and index.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardBinding extends ViewDataBinding {
    // views
    public final CardView cardView;

    public final ImageView imageView;

    public static final int VIEW_INCLUDE_INDEX;

    static {
        VIEW_INCLUDE_INDEX = 0;
    }

    public CardBinding(@Nullable Object bindingComponent, @NonNull View root
            , int index, @NonNull CardView instructionTextCardView
            , @NonNull ImageView instructionClose) {
        super(bindingComponent, root, index);
        // The card argument becomes cardView and the image argument becomes imageView; each is
        // assigned once, here.
        this.cardView = instructionTextCardView;

        this.imageView = instructionClose;

    }
}
