/*
 * Abstract holder for a LinearLayout root and a RecyclerView list. The constructor passes the View
 * root and field count to ViewDataBinding, stores the rootLayout argument in the root field and
 * keeps the list.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvedex.uikit.views.ABTextView;

public abstract class RecyclerBaseBinding extends ViewDataBinding  {

    public final LinearLayout root;

    public final RecyclerView list;

    public RecyclerBaseBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout,View extraTitle2,ABTextView extraTitle,RecyclerView list) {
        super(bindingComponent, root, localFieldCount);
        this.root = rootLayout;
        this.list = list;
    }
}
