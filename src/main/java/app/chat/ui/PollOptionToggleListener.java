/*
 * Gives a poll multiple-choice behaviour: each check change records the option's selected flag and
 * marks the poll as being edited, and editing is switched back off only once the last selected
 * option is unchecked.
 */
package app.chat.ui;

import android.widget.CompoundButton;

import com.syvedex.groups.data.GroupChatResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PollOptionToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final GroupChatResponse.PollData poll;

    public final GroupChatResponse.PollData.Option option;

    public final PollItemView owner;

    public PollOptionToggleListener(GroupChatResponse.PollData poll, GroupChatResponse.PollData.Option option, PollItemView owner) {
        this.poll = poll;
        this.option = option;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(
            CompoundButton compoundButton, boolean isChecked) {
        poll.setEditing(Boolean.TRUE);
        Boolean selected = Boolean.valueOf(isChecked);
        option.setSelected(selected);
        boolean noneSelected = true;
        // A check leaves at least this option selected, so the vote button is refreshed with
        // editing on.
        if (Intrinsics.areEqual(selected, Boolean.TRUE)) {
            owner.updateVoteCtaVisibility(poll);
            return;
        }
        List<GroupChatResponse.PollData.Option> options = poll.getOptions();
        // With no option list, editing stays on and the vote button is not refreshed.
        if (options == null) {
            return;
        }
        List<GroupChatResponse.PollData.Option> arrayList = new ArrayList<>();
        for (GroupChatResponse.PollData.Option next : options) {
            if (Intrinsics.areEqual(next.isSelected(), Boolean.TRUE)) {
                arrayList.add(next);
            }
        }
        // Editing ends only when no option is left selected
        if (arrayList.size() != 0) {
            noneSelected = false;
        }
        // E.g. with A and B selected, unchecking B leaves A, so editing stays on and no refresh
        // happens; unchecking A next empties the list and turns editing off.
        if (noneSelected) {
            poll.setEditing(Boolean.FALSE);
            owner.updateVoteCtaVisibility(poll);
        }
    }
}
