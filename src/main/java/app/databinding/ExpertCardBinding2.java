/*
 * Abstract holder for a workshop card's views. The constructor hands the binding component, root
 * view and local field count to ViewDataBinding, then keeps eight views as public final fields for
 * callers to read. The static inflate() builds a binding from a layout resource through
 * inflateInternal, using the default component set on DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.customimageview.RoundedImageView;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.CircleImageView;

public abstract class ExpertCardBinding2 extends ViewDataBinding {

    public final ConstraintLayout root;
    public final ABTextView dateTv;
    public final CircleImageView expertImage;
    public final ABTextView expertNameTv;
    public final RoundedImageView imageLayout;
    public final ABTextView stateTagTv;
    public final ABTextView typeTagTv;
    public final ABTextView workshopNameTv;

    public ExpertCardBinding2(Object bindingComponent, final View view, final int intendedLocalFieldsToBind
            , final ConstraintLayout root, ABTextView dateTv, final CircleImageView expertImage
            , final ABTextView expertNameTv, final RoundedImageView imageLayout
            , final ABTextView stateTagTv, final LinearLayout tagContainer, final ABTextView typeTagTv
            , final ABTextView workshopNameTv) {

        // ExpertWorkshopCardBinding passes 0 here, so no observable local fields are tracked.
        super(bindingComponent, view, intendedLocalFieldsToBind);
        this.root = root;
        this.dateTv = dateTv;
        this.expertImage = expertImage;
        this.expertNameTv = expertNameTv;
        this.imageLayout = imageLayout;
        this.stateTagTv = stateTagTv;
        this.typeTagTv = typeTagTv;
        this.workshopNameTv = workshopNameTv;
    }

    public static final int layoutId = 0;

    /**
     * With attachToRoot false, root only lends layout parameters and the inflated view is not
     * added to it.
     */
    public static ExpertCardBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        return inflateInternal(inflater, com.syvedex.R.layout.item_syllabus_workshop, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
