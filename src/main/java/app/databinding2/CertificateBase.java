/*
 * Holds the views of the certificate screen as final fields, each set once by the constructor from
 * views a subclass has already found. There are two field containers, certiFieldsContainer and
 * fieldsLl, and the class fills neither; it also sets no progress value and attaches no click
 * handlers.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.syvedex.uikit.views.ABIconCta;
import com.syvedex.uikit.views.ABProgressView;
import com.syvedex.uikit.views.ABTextView;

/**
 * Base of the certificate fields binding: the progress view, the header, the fields of the
 * certificate and of the form below it, and the continue call to action.
 */
public abstract class CertificateBase extends ViewDataBinding {
    public final ABTextView backCta;
    public final ImageView certiHeader;
    public final LinearLayout certiLayout;
    public final ConstraintLayout certiLayoutContainer;
    public final ABTextView certiSubtitle;
    /**
     * An ABIconCta, unlike backCta, which is a plain ABTextView; neither gets a click handler
     * here.
     */
    public final ABIconCta cta;
    public final LinearLayout certiFieldsContainer;
    public final LinearLayout fieldsLl;
    public final ConstraintLayout progressContainer;
    public final LinearLayout linearLayoutContainer;
    /**
     * progressView and progressTv are separate views, and this class updates neither of them.
     */
    public final ABProgressView progressView;
    public final ABTextView progressTv;
    public final ScrollView scrollLayout;
    public final ABTextView subtitleTv;
    public final ABTextView titleTv;
    public final ABTextView tvCertiFooter;

    /**
     * Sixteen views are matched to fields by position, six of them ABTextView, four LinearLayout
     * and two ConstraintLayout, so a swapped pair of the same type compiles yet fills the wrong
     * fields; keep the argument order equal to the field order.
     */
    public CertificateBase(Object _bindingComponent, View _root, int _localFieldCount,
            ABTextView backCta, ImageView certiHeader, LinearLayout certiLayout,
            ConstraintLayout certiLayoutContainer, ABTextView certiSubtitle, ABIconCta cta,
            LinearLayout certiFieldsContainer, LinearLayout fieldsLl,
            ConstraintLayout progressContainer, LinearLayout linearLayoutContainer,
            ABProgressView progressView, ABTextView progressTv, ScrollView scrollLayout,
            ABTextView subtitleTv, ABTextView titleTv, ABTextView tvCertiFooter) {
        // The first three arguments go unchanged to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.backCta = backCta;
        this.certiHeader = certiHeader;
        this.certiLayout = certiLayout;
        this.certiLayoutContainer = certiLayoutContainer;
        this.certiSubtitle = certiSubtitle;
        this.cta = cta;
        this.certiFieldsContainer = certiFieldsContainer;
        this.fieldsLl = fieldsLl;
        this.progressContainer = progressContainer;
        this.linearLayoutContainer = linearLayoutContainer;
        this.progressView = progressView;
        this.progressTv = progressTv;
        this.scrollLayout = scrollLayout;
        this.subtitleTv = subtitleTv;
        this.titleTv = titleTv;
        this.tvCertiFooter = tvCertiFooter;
    }
}
