package app.home;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syvedex.uikit.data.MemberCard;
import com.syvedex.uikit.data.TextCommon;

import app.databinding2.ProfileEditBinding;
import callbacks.MediaClickListener;
import app.ui.cards.MemberCardView;
import app.home.holder.MemberCardListener;
import media.MediaViewHolder;
import app.profile.ui.PersonalInfoFragment;

import fm.c_2;

import tn.a_2;

import un.o_2;

/**
 * type picks the branch. first and second must match that branch's casts or the click throws
 * ClassCastException.
 */
public final class ItemClickListener implements View.OnClickListener {
    // Selects which click handler this listener runs
    public final int type;
    public final Object first;
    public final Object second;

    public ItemClickListener(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                HomeFragment2 homeFragment2 = (HomeFragment2) this.first;
                c_2 spotlight = (c_2) this.second;
                o_2.f(homeFragment2, "this$0");
                o_2.f(spotlight, "$spotlight");
                int tabIndex = HomeFragment2.defaultTabIndex;
                // The membership page is opened before the spotlight call, in that fixed order.
                homeFragment2.openMembershipWeb();
                spotlight.g();
                return;
            case 1:
                PersonalInfoFragment.openGenderSpinner((PersonalInfoFragment) this.first, (ProfileEditBinding) this.second, view);
                return;
            case 2:
                a_2 function0 = (a_2) this.first;
                Dialog dialog = (Dialog) this.second;
                o_2.f(function0, "$crossIconCallback");
                o_2.f(dialog, "$dialog");
                // The callback runs before the dismiss, while the dialog is still visible.
                function0.invoke();
                dialog.dismiss();
                return;
            case 3:
                MemberCardListener memberCardListener = (MemberCardListener) this.first;
                MemberCard memberCard = (MemberCard) this.second;
                int memberCardDefault = MemberCardView.DEFAULT_VALUE;
                o_2.f(memberCardListener, "$listener");
                o_2.f(memberCard, "$item");
                TextCommon subText = memberCard.getSubText();
                // A card without sub text still notifies the listener, passing a null tap action.
                memberCardListener.onMemberDetailClick(subText != null ? subText.getTapAction() : null);
                return;
            default:
                MediaClickListener mediaClickListener = (MediaClickListener) this.first;
                RecyclerView.ViewHolder mediaViewHolder = (MediaViewHolder) this.second;
                int mediaViewType = MediaViewHolder.VIEW_TYPE;
                o_2.f(mediaClickListener, "$onMediaClickListener");
                o_2.f(mediaViewHolder, "this$0");
                // The position is read at click time, so later moves are reflected. A holder that
                // was removed or is waiting for layout reports RecyclerView.NO_POSITION (-1), and
                // that value is passed on.
                mediaClickListener.onMediaClick(mediaViewHolder.getAdapterPosition());
                return;
        }
    }
}
