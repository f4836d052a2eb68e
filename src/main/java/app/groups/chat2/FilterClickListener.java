/*
 * Routes a row click to one of two callbacks, chosen by the type code fixed at construction. Type
 * 0 casts the callback to a two-argument function and gives it the admin filter and the boxed
 * position. Any other code casts it to a banner listener and gives it the banner and the position.
 * Callback and item are stored as Object, so if they do not match the code the click fails with a
 * ClassCastException.
 */
package app.groups.chat2;

import android.view.View;

import com.syvedex.groups.data.AdminFilter;
import com.syvedex.uikit.data.RightCtaBanner;

import app.home.holder.RightCtaBannerListener;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class FilterClickListener implements View.OnClickListener {
    public final Object callback;
    public final Object item;
    public final int position;
    public final int type;

    public FilterClickListener(Object callback, Object item, int position, int type) {
        this.type = type;
        this.callback = callback;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        if (this.type == 0) {
            Function2 onItemClick = (Function2) this.callback;
            AdminFilter adminFilter = (AdminFilter) this.item;
            Intrinsics.checkNotNullParameter(adminFilter, "$item");
            onItemClick.invoke(adminFilter, Integer.valueOf(this.position));
        } else {
            RightCtaBannerListener rightCtaBannerListener = (RightCtaBannerListener) this.callback;
            RightCtaBanner rightCtaBanner = (RightCtaBanner) this.item;
            Intrinsics.checkNotNullParameter(rightCtaBanner, "$item");
            // A null banner listener makes the click do nothing, but the banner is still
            // null-checked first, so a null banner throws anyway.
            if (rightCtaBannerListener != null) {
                rightCtaBannerListener.onBannerPosition(rightCtaBanner, this.position);
            }
        }
    }
}
