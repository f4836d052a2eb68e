/*
 * Holds the date, download, image, price and title views of a payment history row, plus a static
 * inflate that builds the binding from R.layout.item_payment_history.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.CircleImageView;

public abstract class InvoiceBinding extends ViewDataBinding {
    @NonNull
    public final ABTextView dateTime;
    @NonNull
    public final ABTextView downloadInvoice;
    @NonNull
    public final CircleImageView image;
    @NonNull
    public final ABTextView price;
    @NonNull
    public final ABTextView title;
    public InvoiceBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , ABTextView dateTime, ABTextView downloadInvoice, CircleImageView image
        , ABTextView price, ABTextView title) {
        super(bindingComponent, root, localFieldCount);
        this.dateTime = dateTime;
        this.downloadInvoice = downloadInvoice;
        this.image = image;
        this.price = price;
        this.title = title;
    }
    public static final int layoutId = 0;

    /**
     * Inflates R.layout.item_payment_history with DataBindingUtil's default DataBindingComponent.
     * When attachToRoot is true the new view is added to root; otherwise root only supplies layout
     * parameters.
     */
    public static InvoiceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        return inflateInternal(inflater, com.syvedex.R.layout.item_payment_history, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
