/*
 * Adapts two tap handlers to one View.OnClickListener, where kind, fixed at construction, decides
 * how target and item are cast and which handler runs. Kind 0 passes a showcase item's member id
 * to a callback, and kind 1 forwards an anchor and the tapped view to its view holder.
 */
package app.clicks;

import android.view.View;

import app.home.holder.AnchorViewHolder;
import app.ui.cards.WorkshopContentView;

import com.syvedex.groups.data.ShowcaseResponse;
import com.syvedex.uikit.data.Anchor;
import com.syvedex.uikit.data.ImageVideo;

import kotlin.jvm.functions.Function1;

public final class ActionClickListener implements View.OnClickListener {

    public final Object target;
    public final Object item;

    public ActionClickListener(Object target, Object item, int kind) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                Function1 onNamePicClickListener = (Function1) target;
                ShowcaseResponse.ShowCaseItem item = (ShowcaseResponse.ShowCaseItem) this.item;
                String userId = item.getMemberId();
                // A null member id is passed as an empty string, so the callback always gets a
                // non-null value.
                onNamePicClickListener.invoke(userId == null ? "" : userId);
                return;
            }

            case 1: {
                AnchorViewHolder holder = (AnchorViewHolder) this.target;
                Anchor anchor = (Anchor) this.item;
                holder.onAnchorClick(holder, anchor, view);
                return;
            }

            // The merged class's other kind toggled a WorkshopContentView video through an
            // ImageVideo.isImage and a playVideo that exist nowhere.
            default:
                // Any kind other than 0 or 1 fails only when the view is tapped, not at
                // construction.
                throw new IllegalArgumentException("unknown kind " + kind);
        }
    }
}
