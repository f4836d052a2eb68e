/*
 * Declares the views a settings row layout exposes through data binding: a primary button, an icon
 * call-to-action, two nested bindings for its card sections, and left and right containers. A
 * subclass supplies the views to the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABIconCta;

public abstract class SettingsRowBinding  extends ViewDataBinding {


    public final AppCompatButton primaryButton;
    public final ABIconCta iconCta;
    /**
     * ctaSection and headerSection are bindings of included layouts, so their views are reached
     * through those objects.
     */
    public final ShowcaseCardBinding ctaSection;
    public final ProfileCardBinding headerSection;
    public final LinearLayout leftContainer;
    public final LinearLayout rightContainer;

    public SettingsRowBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton primaryButton, ABIconCta iconCta, ShowcaseCardBinding ctaSection, ProfileCardBinding headerSection, LinearLayout leftContainer, LinearLayout rightContainer, SwitchCompat toggle) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.iconCta = iconCta;
        this.ctaSection = ctaSection;
        this.headerSection = headerSection;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
    }
}
