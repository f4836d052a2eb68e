/*
 * Dispatches taps from several screens through one View.OnClickListener, with kind choosing how
 * target and item are cast and which handler runs. Kind 0 passes a showcase member id to a
 * callback, and kind 1 shares a profile link through its view holder. Kind 2 runs a close callback
 * and then dismisses a dialog, and kind 4 hands a tap action to a workshop footer listener.
 */
package app.clicks;

import android.app.Dialog;
import android.view.View;

import app.home.holder.DetailViewHolder;
import app.profile.adapter2.LinkViewHolder;
import app.ui.cards.CardActionListener;

import com.syvedex.groups.data.ShowcaseResponse;
import com.syvedex.profile.data.Link;
import com.syvedex.uikit.data.HomeBaseResponse;

import io.intercom.android.sdk.helpcenter.search.ArticleSearchResultRow;
import io.intercom.android.sdk.helpcenter.search.SearchResultAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MultiActionClickListener implements View.OnClickListener {

    public final Object target;
    public final Object item;

    public MultiActionClickListener(Object target, Object item, int kind) {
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
                // Null member ids become an empty string before the callback sees them.
                onNamePicClickListener.invoke(userId == null ? "" : userId);
                return;
            }

            case 1: {
                LinkViewHolder holder = (LinkViewHolder) this.target;
                Link link = (Link) this.item;
                LinkViewHolder.onShareClick(holder, link, view);
                return;
            }

            case 2:
                Function0 crossIconCallback = (Function0) target;
                Dialog dialog = (Dialog) item;
                // The callback is invoked first, and the dialog is dismissed only if it returns
                // normally; if it throws, dismiss is skipped.
                crossIconCallback.invoke();
                dialog.dismiss();
                return;

            // Kind 3, DetailViewHolder's tap, is handled inline in its bind.
            case 4:
                CardActionListener workshopFooterListener = (CardActionListener) target;
                HomeBaseResponse.TapAction tapAction = (HomeBaseResponse.TapAction) item;
                workshopFooterListener.onWorkshopFooterAction(tapAction);
                return;

            // The merged class's other kinds ran an Intercom search-result click with no public
            // name.
            default:
                // Kind 3 and every kind above 4 fail here when the view is tapped, not when the
                // listener is built.
                throw new IllegalArgumentException("unknown kind " + kind);
        }

    }
}
