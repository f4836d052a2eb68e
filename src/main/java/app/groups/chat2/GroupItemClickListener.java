package app.groups.chat2;

import android.view.View;

import com.syvedex.groups.data.GroupResponse;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes the bound group item and its position to the callback. Both are fixed at construction,
 * and a null callback or item fails the null check on click.
 */
public final class GroupItemClickListener implements View.OnClickListener {
    public final GroupResponse.GroupItem groupItem;
    public final Function2 onItemClickCallback;
    public final int position;

    public GroupItemClickListener(Function2 function2, GroupResponse.GroupItem groupItem2, int i) {
        this.onItemClickCallback = function2;
        this.groupItem = groupItem2;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        Function2 function2 = this.onItemClickCallback;
        GroupResponse.GroupItem groupItem2 = this.groupItem;
        int i = this.position;
        Intrinsics.checkNotNullParameter(function2, "$onItemClickCallback");
        Intrinsics.checkNotNullParameter(groupItem2, "$groupItem");
        function2.invoke(groupItem2, Integer.valueOf(i));
    }
}
