package app.groups.chat2;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reports only the position captured at construction. The callback is null-checked on every click.
 */
public final class PositionClickListener implements View.OnClickListener {
    public final Function1 clickCallBack;
    public final int position;

    public PositionClickListener(Function1 function1, int i) {
        this.clickCallBack = function1;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        Function1 function1 = this.clickCallBack;
        int i = this.position;
        Intrinsics.checkNotNullParameter(function1, "$clickCallBack");
        function1.invoke(Integer.valueOf(i));
    }
}
