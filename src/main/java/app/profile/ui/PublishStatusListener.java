/*
 * Reacts to the publish toggle on the link creation screen. It updates the checked label,
 * revalidates the link input, then tracks LINK PUBLISH STATUS UPDATED with On or Off.
 */
package app.profile.ui;

import android.widget.CompoundButton;

import com.syvedex.profile.data.Link;

import app.analytics.AnalyticsTracker;

public final class PublishStatusListener implements CompoundButton.OnCheckedChangeListener {
    public final Link link;
    public final LinkCreationFragment owner;

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        owner.updateCheckedLabel(isChecked);
        owner.validateLinkInput(true);
        // A non-null link is tagged Edit Link and a null one Add Link; the rest of the event is
        // the same.
        if (link != null) {
            owner.getEventTracker().trackEventOptional("LINK PUBLISH STATUS UPDATED", "Edit Link", isChecked ? "On" : "Off", null);
        } else {
            owner.getEventTracker().trackEventOptional("LINK PUBLISH STATUS UPDATED", "Add Link", isChecked ? "On" : "Off", null);
        }
    }

    public PublishStatusListener(LinkCreationFragment linkCreationFragment, Link link) {
        this.owner = linkCreationFragment;
        this.link = link;
    }
}
