/*
 * Exposes the views of the program_fragment layout as public final fields for code that fills a
 * certificate view, a list, several texts and a toolbar. Subclasses supply every view through the
 * constructor, which stores each one once, and inflate() builds the tree. Apart from inflating,
 * the class only holds references and adds no binding logic.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvedex.uikit.views.ABProgressView;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.CourseCertificateView;
import com.syvedex.uikit.views.ui.ABToolbar;

public abstract class CertificateListBinding extends ViewDataBinding {

    public static final int NONE;
    public final CourseCertificateView certificateView;
    public final ABTextView ctaView;
    public final ABTextView dateView;
    public final LinearLayout containerLayout;
    public final ImageView imageView;
    public final ABProgressView progressView;
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;
    public final ABTextView subtitleView;
    public final ABTextView titleView;
    public final ABToolbar toolbar;

    static {
        NONE = 0;
    }

    /**
     * Subclasses must pass each view in the exact position given here, because this order differs
     * from the field order. Several parameters share the type ABTextView, so a swapped argument
     * still compiles but points a field at the wrong view.
     */
    public CertificateListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CourseCertificateView certificateView,
        RecyclerView recyclerView,
        ImageView imageView,
        LinearLayout containerLayout,
        NestedScrollView scrollView,
        ABProgressView progressView,
        ABTextView titleView,
        ABTextView subtitleView,
        ABTextView dateView,
        ABTextView ctaView,
        ABToolbar toolbarView,
        ABToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.certificateView = certificateView;
        this.recyclerView = recyclerView;
        this.imageView = imageView;
        this.containerLayout = containerLayout;
        this.scrollView = scrollView;
        this.progressView = progressView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.dateView = dateView;
        this.ctaView = ctaView;
        this.toolbar = toolbar;
    }

    /**
     * Inflates program_fragment with the default binding component. When attachToRoot is true the
     * new tree is added to root; otherwise root only supplies layout parameters.
     */
    public static CertificateListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        return inflateInternal(inflater, com.syvedex.R.layout.program_fragment, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
