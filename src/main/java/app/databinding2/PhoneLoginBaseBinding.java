/*
 * Abstract binding for the fragment_login layout with title and subtitle texts, a phone input, an
 * action button and a toolbar in public final fields; the static inflate builds its concrete
 * binding from that layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABButton;
import com.syvedex.uikit.views.ABPhoneView;
import com.syvedex.uikit.views.ABTextView;

public abstract class PhoneLoginBaseBinding extends ViewDataBinding {

    public final ABTextView titleText;

    public final ABPhoneView phoneView;

    public final ABTextView subtitleText;

    public final ABButton buttonText;

    public final Toolbar toolbar;

    public static final int NO_ID = 0;

    public PhoneLoginBaseBinding(Object _bindingComponent, View _root, int localFieldCount,
        ABTextView titleText, ABPhoneView phoneView, ABTextView subtitleText, ProgressBar progress,
        ABButton buttonText, Toolbar toolbar) {
      super(_bindingComponent, _root, localFieldCount);
      this.titleText = titleText;
      this.phoneView = phoneView;
      this.subtitleText = subtitleText;
      this.buttonText = buttonText;
      this.toolbar = toolbar;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root is used only for
     * layout parameters.
     */
    public static PhoneLoginBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        // The generic result is cast implicitly, so the class generated for fragment_login must
        // extend this one.
        return inflateInternal(inflater, com.syvedex.R.layout.fragment_login, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
