/*
 * Click handler that opens a blank chat room creation screen. It clears the shared name and
 * description references, passes those nulls under NAME and DES with IS_NEW set to true, adds the
 * fragment to the group container, and logs a "New" template click.
 */
package app.groups.ui2;

import android.os.Bundle;
import android.view.View;

import com.syvedex.R;

import app.analytics.AnalyticsTracker;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.listeners.BaseActivity;
import util.BundleUtils;

public final class CreateGroupClickListener implements View.OnClickListener {
    public final ObjectRef name;
    public final ObjectRef description;
    public final ChatRoomFragment owner;

    public CreateGroupClickListener(ObjectRef nameData, ObjectRef descData, ChatRoomFragment chatRoomFragment) {
        this.name = nameData;
        this.description = descData;
        this.owner = chatRoomFragment;
    }

    @Override
    public final void onClick(View view) {
        // The ObjectRef holders are shared references, so this reset is also seen by any other
        // code holding them, and the reads below always yield null.
        name.element = null;
        description.element = null;
        BaseActivity host = owner.getBaseActivity();
        String nameText = (String) name.element;
        String descriptionText = (String) description.element;
        NoOpAction callback = NoOpAction.INSTANCE;
        CreateChatRoomFragment fragment = new CreateChatRoomFragment();
        Bundle bundle = BundleUtils.create("NAME", nameText, "DES", descriptionText);
        bundle.putBoolean("IS_NEW", true);
        fragment.setArguments(bundle);
        fragment.setOnChannelCreateCallback(callback);
        host.addFragment(R.id.container_group, fragment, "Widget Detail");
        owner.getAnalytics().trackEventOptional("CLICKED ON CHAT ROOM TEMPLATE", null, "New", null);
    }
}
