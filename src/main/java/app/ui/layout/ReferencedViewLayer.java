package app.ui.layout;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;

import c4.FormBinder;

/**
 * <p>
 * ReferencedViewLayer applies its visibility and (optionally) elevation to all referenced views
 * when it is attached to a ConstraintLayout.
 * </p>
 *
 * <p>
 * For example, if it references 3 views (A, B and C) and visibility is set in its attributes,
 * then all referenced views (A, B and C) get the same visibility.
 * </p>
 *
 * <p>
 * If elevation is set in its attributes, that elevation is added to the translationZ of the
 * referenced views.
 * </p>
 */
public abstract class ReferencedViewLayer extends androidx.constraintlayout.widget.ConstraintHelper {

    /**
     * Set only in init from attributes written in the layout. A later setVisibility or
     * setElevation call does not turn them on.
     */
    private boolean mApplyVisibilityOnAttach;
    private boolean mApplyElevationOnAttach;

    @Override
    public void f(ConstraintLayout container) {
        e(container);
    }

    @Override
    public void init(AttributeSet attrs) {
        super.init(attrs);
        if (attrs != null) {
            final TypedArray a = getContext().obtainStyledAttributes(attrs, FormBinder.layoutAttributes);
            final int N = a.getIndexCount();
            for (int i = 0; i < N; i++) {
                int attr = a.getIndex(i);
                // index 6 is the visibility attribute, index 22 the elevation attribute
                if (attr == 6) {
                    mApplyVisibilityOnAttach = true;
                }

                if (attr == 22) {
                    mApplyElevationOnAttach = true;
                }
            }
            // Recycled once the loop ends. The TypedArray must not be read after this.
            a.recycle();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Neither attribute was declared, so the referenced views keep their own visibility and
        // translationZ.
        if (!mApplyVisibilityOnAttach && !mApplyElevationOnAttach) {
            return;
        }
        ViewParent parent = getParent();
        // The ids can only be resolved through a ConstraintLayout parent. Under any other parent
        // nothing is applied.
        if (!(parent instanceof ConstraintLayout)) {
            return;
        }
        ConstraintLayout container = ((ConstraintLayout) parent);

        // Read once, at attach time. Later changes reach the referenced views only through
        // whatever d() does.
        int visibility = getVisibility();
        float elevation = getElevation();

        for (int i = 0; i < b; i++) {
            View referencedView = container.getViewById(a[i]);
            // An id with no matching view in the container is skipped, not treated as an error.
            if (referencedView == null) {
                continue;
            }

            if (mApplyVisibilityOnAttach) {
                referencedView.setVisibility(visibility);
            }

            // The elevation is added, not assigned, so every attach raises translationZ again. For
            // example, 2 plus elevation 4 gives 6, and a second attach gives 10. Zero or negative
            // elevation is ignored.
            if (mApplyElevationOnAttach && elevation > 0) {
                referencedView.setTranslationZ(referencedView.getTranslationZ() + elevation);
            }
        }
    }

    @Override
    public void setElevation(float elevation) {
        super.setElevation(elevation);
        d();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        d();
    }

    protected ReferencedViewLayer() {
        super(null);
    }
}
