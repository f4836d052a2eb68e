package app.viewholder;

import android.app.Dialog;
import android.view.View;

import com.syvedex.assignment.data.MembersListResponse;
import com.syvedex.profile.data.HistoryItem;

import app.profile.adapter2.InvoiceViewHolder;
import app.databinding2.PairedTextListBinding;
import app.onboard.fragments.CurateFragment;

import tn.a_2;
import tn.l_2;
import tn.p;

import un.o_2;

/**
 * One listener serves several click sites. type picks the branch and sets which classes first and
 * second must be. A pair that doesn't match those casts throws ClassCastException on click, not at
 * construction.
 */
public final class ActionClickListener implements View.OnClickListener {
    // Selects which click handler this listener runs
    public final int type;
    public final Object first;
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
                l_2 function1 = (l_2) this.first;
                MembersListResponse.AssignmentMemberItem assignmentMemberItem = (MembersListResponse.AssignmentMemberItem) this.second;
                o_2.f(function1, "$onClickCallback");
                o_2.f(assignmentMemberItem, "$memberItem");
                // The member item is handed to the callback exactly as it was captured when the
                // listener was built.
                function1.invoke(assignmentMemberItem);
                return;
            case 1:
                CurateFragment.onItemClicked((CurateFragment) this.first, (PairedTextListBinding) this.second, view);
                return;
            case 2:
                p function2 = (p) this.first;
                HistoryItem historyItem = (HistoryItem) this.second;
                int defaultType = InvoiceViewHolder.DEFAULT_TYPE;
                o_2.f(function2, "$onDownloadInvoiceClickCallback");
                o_2.f(historyItem, "$it");
                function2.invoke(historyItem.getInvoiceUrl(), historyItem.getTitle());
                return;
            // Any type other than 0, 1 or 2 lands here, so first must be a callback and second a
            // Dialog.
            default:
                a_2 function0 = (a_2) this.first;
                Dialog dialog = (Dialog) this.second;
                o_2.f(function0, "$leftCtaCallback");
                o_2.f(dialog, "$dialog");
                function0.invoke();
                // The dialog is dismissed only after the callback returns, so the callback runs
                // while it is still showing.
                dialog.dismiss();
                return;
        }
    }
}
