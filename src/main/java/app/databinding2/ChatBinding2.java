/*
 * Exposes three Object slots, and each of the three constructors fills them from a different set
 * of views. So leftView, rightView and headerView point at different widgets depending on which
 * constructor built the binding. Callers must cast a field back to the concrete type that their
 * constructor supplied before using it.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvedex.uikit.views.ABButton;
import com.syvedex.uikit.views.ABEmptyView;
import com.syvedex.uikit.views.ABProgressView;
import com.syvedex.uikit.views.ABSpinner;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.CircleImageView;
import com.syvedex.uikit.views.ui.ABToolbar;
import com.syvedex.uikit.views.ui.LinearLayoutView;
import com.tylersuehr.bubbles.BubbleLayout;

import app.databinding.ProfileBindingBase;
import app.databinding.TitleDescRow;

public abstract class ChatBinding2 extends ViewDataBinding {
  public final Object leftView;

  public final Object rightView;

  public final Object headerView;

  /**
   * headerView takes rootLayout, leftView takes headerImgView and rightView takes rightView. The
   * leftView argument itself is not stored, and the six remaining views are dropped.
   */
  public ChatBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, ABButton leftView, CircleImageView headerImgView,
      ABButton rightView, BubbleLayout infoLayout, ABTextView headerText, ABProgressView progressView,
      ABTextView infoText, ABTextView usernameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = rootLayout;
    this.leftView = headerImgView;
    this.rightView = rightView;
  }

  /**
   * leftView takes etMessage, rightView takes imageAdd and headerView takes chatImage. The other
   * six arguments are not kept.
   */
  public ChatBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyImage, AppCompatEditText etMessage, CircleImageView imageAdd,
      RecyclerView recyclerView, CircleImageView chatImage, ABTextView infoText, ABTextView timeText,
      ABTextView titleText, ABProgressView progressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftView = etMessage;
    this.rightView = imageAdd;
    this.headerView = chatImage;
  }

  /**
   * leftView takes postContainer, rightView takes numbersLayout and headerView takes
   * headerProfileLayout. The other six arguments are not kept.
   */
  public ChatBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ABEmptyView emptyView, ProfileBindingBase postContainer, ABProgressView userPostProgress,
      TitleDescRow numbersLayout, LinearLayout headerProfileLayout, RecyclerView userPostRv,
      ABToolbar toolbar, LinearLayoutView replyLayout, ABSpinner filterSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftView = postContainer;
    this.rightView = numbersLayout;
    this.headerView = headerProfileLayout;
  }
}
