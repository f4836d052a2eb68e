/*
 * Exposes typed fields for a workshop item: an icon, a name, date and time, duration, a medium
 * image, title and subtitle texts, a fields container, a reminder switch and a continue button. A
 * subclass constructor passes the views in, and this constructor assigns them to the public final
 * fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.customimageview.RoundedImageView;
import com.syvedex.uikit.views.ABButton;
import com.syvedex.uikit.views.ABTextView;

public abstract class ItemWorkshopBinding extends ViewDataBinding {
  public final ABButton continueCta;

  public final LinearLayout fieldsContainer;

  public final ABTextView subTitleTv;

  public final ABTextView titleTv;

  public final SwitchCompat whatsappSwitch;

  public final ABTextView workshopDateTime;

  public final ABTextView workshopDuration;

  public final RoundedImageView workshopIcon;

  public final ImageView workshopMedium;

  public final ABTextView workshopName;

  /**
   * Callers must follow this parameter order, which is alphabetical by name. Several parameters
   * share a type (three LinearLayouts and many text views), so a misordered call still compiles.
   */
  public ItemWorkshopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ABButton continueCta, LinearLayout fieldsContainer, LinearLayout llClaimedWorkshop,
      LinearLayout llWhatsappRemind, ABTextView subTitleTv, ABTextView titleTv,
      SwitchCompat whatsappSwitch, ABTextView workshopDateTime, LinearLayout workshopDetailLayout,
      ABTextView workshopDuration, RoundedImageView workshopIcon, ImageView workshopMedium,
      ABTextView workshopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueCta = continueCta;
    this.fieldsContainer = fieldsContainer;
    this.subTitleTv = subTitleTv;
    this.titleTv = titleTv;
    this.whatsappSwitch = whatsappSwitch;
    this.workshopDateTime = workshopDateTime;
    this.workshopDuration = workshopDuration;
    this.workshopIcon = workshopIcon;
    this.workshopMedium = workshopMedium;
    this.workshopName = workshopName;
  }
}
