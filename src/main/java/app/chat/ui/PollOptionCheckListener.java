/*
 * Gives a poll single-choice behaviour: checking an option clears every option's selected flag,
 * selects the checked one, marks the poll as being edited and has the poll item view refresh its
 * vote button.
 */
package app.chat.ui;

import android.widget.CompoundButton;

import com.syvedex.groups.data.GroupChatResponse;

import java.util.Iterator;

public final class PollOptionCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final GroupChatResponse.PollData poll;

    public final GroupChatResponse.PollData.Option option;

    public final PollItemView owner;

    public PollOptionCheckListener(GroupChatResponse.PollData poll, GroupChatResponse.PollData.Option option, PollItemView owner) {
        this.poll = poll;
        this.option = option;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(
            CompoundButton compoundButton, boolean isChecked) {
        // Unchecking is ignored, leaving selection and edit state as they were.
        if (isChecked) {
            Iterator<GroupChatResponse.PollData.Option> it = poll.getOptions().iterator();
            while (it.hasNext()) {
                it.next().setSelected(Boolean.FALSE);
            }
            // Set after the clearing loop, which would otherwise reset it; e.g. with A selected,
            // checking B clears A and B, then marks B.
            option.setSelected(Boolean.valueOf(isChecked));
            poll.setEditing(Boolean.TRUE);
            owner.updateVoteCtaVisibility(poll);
        }
    }
}
