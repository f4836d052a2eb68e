/*
 * One click listener stands in for several handlers: it holds two untyped objects and an integer
 * selector, and each click casts them and runs the selected action. The actions are opening the
 * membership page and closing a spotlight, opening a gender picker, running a dialog's close
 * callback and dismissing it, reporting a member-detail tap, or reporting a media bucket click. No
 * classes are checked until the click, so a mismatched non-null object throws ClassCastException
 * then. Any type outside 0 to 3 uses the media branch.
 */
package app.home;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syvedex.uikit.data.MemberCard;
import com.syvedex.uikit.data.TextCommon;

import app.databinding2.ProfileEditBinding;
import app.media.MediaClickListener;
import app.home.holder.MemberCardListener;
import app.media.viewholder.GroupMediaViewHolder;
import app.profile.ui.PersonalInfoFragment;

import com.takusemba.spotlight.Spotlight;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    // Selects which click handler this listener runs
    public final int type;
    /**
     * Each branch casts this to its own class. It is the object that performs the action.
     */
    public final Object first;
    /**
     * This is cast to the object the action works on: a spotlight, binding, dialog, card or view
     * holder.
     */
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
                Spotlight spotlight = (Spotlight) this.second;
                Intrinsics.checkNotNullParameter(spotlight, "$spotlight");
                // The web page opens before the spotlight finishes.
                homeFragment2.openMembershipWeb();
                spotlight.finish();
                return;
            case 1:
                // The fragment, binding and clicked view are passed to a static handler unchanged.
                PersonalInfoFragment.openGenderSpinner((PersonalInfoFragment) this.first, (ProfileEditBinding) this.second, view);
                return;
            case 2:
                Function0 crossIconCallback = (Function0) this.first;
                Dialog dialog = (Dialog) this.second;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // The callback runs first, then the dialog is dismissed, so the callback executes
                // while the dialog still shows.
                crossIconCallback.invoke();
                dialog.dismiss();
                return;
            case 3:
                MemberCardListener memberCardListener = (MemberCardListener) this.first;
                MemberCard memberCard = (MemberCard) this.second;
                TextCommon subText = memberCard.getSubText();
                // A card without subtext still reports the tap, but passes null instead of an
                // action.
                memberCardListener.onMemberDetailClick(subText != null ? subText.getTapAction() : null);
                return;
            // Type 4 and any other value land here.
            default:
                MediaClickListener mediaClickListener = (MediaClickListener) this.first;
                RecyclerView.ViewHolder mediaViewHolder = (GroupMediaViewHolder) this.second;
                // getAdapterPosition() returns RecyclerView.NO_POSITION (-1) when the holder is
                // not bound to an adapter position, and that value is forwarded as is.
                mediaClickListener.onMediaBucketClick(mediaViewHolder.getAdapterPosition());
                return;
        }
    }
}
