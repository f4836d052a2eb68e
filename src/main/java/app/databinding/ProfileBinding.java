package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABButton;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.CircleImageView;

/**
 * Abstract binding base with two constructors that accept two different sets of profile views.
 * Both constructors store the same two public fields, the card layout and the content layout, and
 * forward the component, root and localFieldCount to ViewDataBinding.
 */
public abstract class ProfileBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cardLayout;
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Both constructors take fourteen arguments, so a subclass call is matched by argument types.
   * Here the fourth argument is an ABButton and the sixth is the ConstraintLayout.
   */
  public ProfileBinding(@Nullable final Object bindingComponent, @NonNull final View root,
      final int localFieldCount, final ABButton deleteButton,
      final LinearLayout contentLayout, final ConstraintLayout cardLayout, final ABTextView nameCardView,
      final CircleImageView profileImage, final ABTextView profileName,
      final ImageView verifiedIv, final ImageView sparkle, final ABTextView nameProfile,
      final ABTextView profileSendRequest, final ABTextView profileProfession) {
    super(bindingComponent, root, localFieldCount);
    this.cardLayout = cardLayout;
    this.contentLayout = contentLayout;
  }

  /**
   * In this form the fourth argument is the ConstraintLayout card and the sixth is the
   * LinearLayout content, the reverse of where the other constructor takes them.
   */
  public ProfileBinding(@Nullable final Object bindingComponent, @NonNull final View root,
      final int localFieldCount, final ConstraintLayout cardLayout, final CircleImageView editImageButton,
      final LinearLayout contentLayout, final RatingBar ratingBar, final AppCompatEditText mintEt,
      final RatingBar ratingBar2, final ABTextView cancelButton, final ABButton continueButton,
      final ABTextView continueText, final ABTextView tvError, final View separatorView) {
    super(bindingComponent, root, localFieldCount);
    this.cardLayout = cardLayout;
    this.contentLayout = contentLayout;
  }

}
