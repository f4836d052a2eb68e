/*
 * Holds final references to title, subtitle and hint texts, an OtpTextView, a submit button and a
 * toolbar. Subclasses pass the views into the constructor, which stores each one once. The class
 * adds no binding logic and no inflate helper of its own.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.otptextview.OtpTextView;
import com.syvedex.uikit.views.ABButton;
import com.syvedex.uikit.views.ABTextView;

public abstract class OtpVerifyBinding extends ViewDataBinding {

    public final ABTextView hintText;
    public final OtpTextView otpView;
    public final ABButton submitButton;
    public final ABTextView subtitleText;
    public final ABTextView titleText;
    public final Toolbar toolbar;
    public OtpVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ABTextView hintText,
        ABTextView titleText,
        ABTextView subtitleText,
        OtpTextView otpView,
        ABTextView hintView,
        ABButton submitButton,
        Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.otpView = otpView;
        this.hintText = hintView;
        this.submitButton = submitButton;
        this.toolbar = toolbar;
    }
}
