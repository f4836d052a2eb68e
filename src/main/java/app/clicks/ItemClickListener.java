/*
 * Routes a showcase item's tap, along with its adapter position, to a view holder's like handler
 * for kind 0 or to a two-argument callback for any other kind, so target's expected type depends
 * on kind.
 */
package app.clicks;

import android.view.View;

import com.syvedex.groups.data.ShowcaseResponse;

import kotlin.jvm.functions.Function2;

public final class ItemClickListener implements View.OnClickListener {

    public final Object target;
    public final ShowcaseResponse.ShowCaseItem item;
    public final int position;

    public ItemClickListener(Object target, ShowcaseResponse.ShowCaseItem item, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.item = item;
        this.position = position;
    }


    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ShowcaseViewHolder holder = (ShowcaseViewHolder) target;
                ShowcaseViewHolder.onLikeClick(holder, item, position, view);
                return;

            // Every nonzero kind lands here, so target must then be a Function2 or the cast
            // throws.
            default:
                Function2 onItemClickCallback = (Function2) target;
                onItemClickCallback.invoke(item, position);
                return;

        }
    }
}
