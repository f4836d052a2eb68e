/*
 * On each click, passes only the stored row position, boxed as an Integer, to a one-argument
 * callback; the clicked view is ignored.
 */
package app.groups.chat2;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class PositionClickListener implements View.OnClickListener {
    public final Function1 clickCallBack;
    public final int position;

    public PositionClickListener(Function1 clickCallBack, int position) {
        this.clickCallBack = clickCallBack;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        clickCallBack.invoke(Integer.valueOf(position));
    }
}
