/*
 * Holds typed references to the views of a card layout: a header row with three icons, two side
 * containers and two text views. A concrete subclass fills these references once through the
 * constructor. The static inflate method builds an instance from R.layout.item_port_folio with the
 * library's default binding component, so callers reach the views without findViewById lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardGridBaseBinding extends ViewDataBinding {
  public final CardView card;

  public final LinearLayout headerContainer;

  public final ImageView firstIcon;

  public final ImageView secondIcon;

  public final ImageView thirdIcon;

  public final LinearLayout leftContainer;

  public final LinearLayout rightContainer;

  public final TextView firstText;

  public final TextView secondText;

  public CardGridBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, LinearLayout headerContainer, ImageView firstIcon, ImageView secondIcon,
      ImageView thirdIcon, LinearLayout leftContainer, LinearLayout rightContainer,
      TextView firstText, TextView secondText) {
    // Passes the binding component, root view and count of observed local fields to
    // ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.headerContainer = headerContainer;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  public static final int EMPTY_STATE = 0;

  public static CardGridBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true. It
    // returns the binding object the library creates for that layout, typed as this base class.
    return inflateInternal(inflater, com.syvedex.R.layout.item_port_folio, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
