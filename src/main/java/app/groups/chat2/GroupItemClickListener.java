/*
 * Forwards a click on a group row to a two-argument callback with the group item and its position
 * boxed as an Integer. The item is null-checked on every click, so a null item throws before the
 * callback runs.
 */
package app.groups.chat2;

import android.view.View;

import com.syvedex.groups.data.GroupResponse;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class GroupItemClickListener implements View.OnClickListener {
    public final GroupResponse.GroupItem groupItem;
    public final Function2 onItemClickCallback;
    public final int position;

    public GroupItemClickListener(Function2 onItemClickCallback, GroupResponse.GroupItem groupItem, int position) {
        this.onItemClickCallback = onItemClickCallback;
        this.groupItem = groupItem;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(groupItem, "$groupItem");
        onItemClickCallback.invoke(groupItem, Integer.valueOf(position));
    }
}
