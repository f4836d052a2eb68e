/*
 * Exposes a list sheet's header text, progress view and RecyclerView as title, progress and list,
 * which a subclass sets once through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvedex.uikit.views.ABProgressView;
import com.syvedex.uikit.views.ABTextView;

public abstract class UserListBinding extends ViewDataBinding {

    public final RecyclerView list;
    public final ABProgressView progress;
    public final ABTextView title;
    /**
     * The header text view is the one stored as title.
     */
    public UserListBinding(Object bindingComponent, View view, int flagLength, LinearLayout bottomSheet, View canvas, View divider, ABTextView header, ABProgressView progress, RecyclerView list) {
        super(bindingComponent, view, flagLength);
        this.title = header;
        this.progress = progress;
        this.list = list;
    }
}
