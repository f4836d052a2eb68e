package app.groups.chat2;

import android.view.View;

import com.syvedex.groups.data.AdminFilter;
import com.syvedex.uikit.data.RightCtaBanner;

import app.home.holder.RightCtaBannerListener;
import app.ui.cards.RightCtaBannerView;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Type selects one of two uses. Type 0 passes an AdminFilter and its position to a Function2; any
 * other type passes a RightCtaBanner to a RightCtaBannerListener. The callback and item must match
 * the type.
 */
public final class FilterClickListener implements View.OnClickListener {
    public final Object callback;
    public final Object item;
    public final int position;
    public final int type;

    public FilterClickListener(Object obj, Object obj2, int i, int i2) {
        this.type = i2;
        this.callback = obj;
        this.item = obj2;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        if (i == 0) {
            Function2 function2 = (Function2) this.callback;
            AdminFilter adminFilter = (AdminFilter) this.item;
            int i2 = this.position;
            Intrinsics.checkNotNullParameter(function2, "$onItemClick");
            Intrinsics.checkNotNullParameter(adminFilter, "$item");
            function2.invoke(adminFilter, Integer.valueOf(i2));
        } else {
            RightCtaBannerListener rightCtaBannerListener = (RightCtaBannerListener) this.callback;
            RightCtaBanner rightCtaBanner = (RightCtaBanner) this.item;
            int i3 = this.position;
            int i4 = RightCtaBannerView.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(rightCtaBanner, "$item");
            // A missing banner listener makes the click a no-op, but the banner item itself must
            // be non-null.
            if (rightCtaBannerListener != null) {
                rightCtaBannerListener.onBannerPosition(rightCtaBanner, i3);
            }
        }
    }
}
