/*
 * Runs one of two fragment refreshes, chosen by the integer type. The target must be the fragment
 * class that type casts to, or run throws ClassCastException.
 */
package app.callbacks2;



import app.home2.WorkshopDetailFragment;

public final class DispatchRunnable implements Runnable {

    public final int type;

    public final Object target;

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ProductDetailFragment fragment = (ProductDetailFragment) this.target;
                // Does nothing while the adapter is null; otherwise rebinds only the row at the
                // anchors index.
                if (fragment.getAdapter() != null) fragment.getAdapter().notifyItemChanged(fragment.getAnchorsIndex());
                return;
            case 1:
                ((WorkshopDetailFragment) this.target).refreshAnchors();
                return;
            // The merged class's other types ran a Sentry lifecycle task with no public name.
            default:
                throw new IllegalArgumentException("unknown type " + type);
        }


    
    }

    public DispatchRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
