/*
 * One click listener stands in for several handlers: it holds two untyped objects and a selector,
 * and each click casts them and runs the selected action. The actions are passing a member item to
 * a callback, moving the auth flow forward with the button's text, passing an invoice URL and
 * title to a download callback, or running a left-CTA callback and dismissing its dialog. No class
 * is checked until the click, so a mismatched non-null object throws ClassCastException then. Any
 * type outside 0 to 2 uses the dialog branch.
 */
package app.viewholder;

import android.app.Dialog;
import android.view.View;

import com.syvedex.assignment.data.MembersListResponse;
import com.syvedex.profile.data.HistoryItem;

import app.profile.adapter2.InvoiceViewHolder;
import app.databinding2.PairedTextListBinding;
import app.onboard.fragments.CurateFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    // Selects which click handler this listener runs
    public final int type;
    /**
     * Each branch casts this to the callback or fragment that performs the action.
     */
    public final Object first;
    /**
     * This is cast to the item, binding or dialog that the action uses.
     */
    public final Object second;

    public ActionClickListener(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Function1 onClickCallback = (Function1) this.first;
                MembersListResponse.AssignmentMemberItem assignmentMemberItem = (MembersListResponse.AssignmentMemberItem) this.second;
                // The Kotlin intrinsic throws if the captured member item is null, before the
                // callback is reached.
                Intrinsics.checkNotNullParameter(assignmentMemberItem, "$memberItem");
                onClickCallback.invoke(assignmentMemberItem);
                return;
            case 1:
                {
                    CurateFragment curateFragment = (CurateFragment) this.first;
                    PairedTextListBinding pairedBinding = (PairedTextListBinding) this.second;
                    // The button's current label is read at click time and passed as the second
                    // argument, between two true flags and followed by a third.
                    curateFragment.getAuthViewModel().moveTo(true, pairedBinding.actionButton.getText().toString(), true, true);
                    return;
                }
            case 2:
                Function2 function2 = (Function2) this.first;
                HistoryItem historyItem = (HistoryItem) this.second;
                int defaultType = InvoiceViewHolder.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(function2, "$onDownloadInvoiceClickCallback");
                // Both the callback and the history item must be non-null, or the intrinsic checks
                // throw before the invoke.
                Intrinsics.checkNotNullParameter(historyItem, "$it");
                // The invoice URL and title are passed in that order.
                function2.invoke(historyItem.getInvoiceUrl(), historyItem.getTitle());
                return;
            // Type 3 and any other value land here.
            default:
                Function0 leftCtaCallback = (Function0) this.first;
                Dialog dialog = (Dialog) this.second;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // The callback runs before dismiss(), while the dialog is still showing.
                leftCtaCallback.invoke();
                dialog.dismiss();
                return;
        }
    }
}
