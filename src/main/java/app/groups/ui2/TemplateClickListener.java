/*
 * Click handler that opens the chat room creation screen prefilled from a template. It writes the
 * template's name and description strings into the shared references, passes them under NAME and
 * DES with IS_NEW set to false, adds the fragment to the group container, and logs a Pre-Session
 * template click.
 */
package app.groups.ui2;

import android.os.Bundle;
import android.view.View;

import com.syvedex.R;

import app.analytics.AnalyticsTracker;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.listeners.BaseActivity;
import util.BundleUtils;

public final class TemplateClickListener implements View.OnClickListener {
    public final ObjectRef name;
    public final ChatRoomFragment owner;
    public final ObjectRef description;

    public TemplateClickListener(ObjectRef nameData, ChatRoomFragment chatRoomFragment, ObjectRef descData) {
        this.name = nameData;
        this.owner = chatRoomFragment;
        this.description = descData;
    }

    @Override
    public final void onClick(View view) {
        // requireContext throws IllegalStateException if the fragment is not attached at click
        // time. The values written stay in the shared ObjectRefs for any other holder.
        name.element = owner.requireContext().getString(R.string.pre_session_queries);
        description.element = owner.requireContext().getString(R.string.pre_session_description);
        BaseActivity host = owner.getBaseActivity();
        String nameText = (String) name.element;
        String descriptionText = (String) description.element;
        NoOpAction callback = NoOpAction.INSTANCE;
        CreateChatRoomFragment fragment = new CreateChatRoomFragment();
        Bundle bundle = BundleUtils.create("NAME", nameText, "DES", descriptionText);
        // Set to false here, while the blank-form listener sets it to true.
        bundle.putBoolean("IS_NEW", false);
        fragment.setArguments(bundle);
        fragment.setOnChannelCreateCallback(callback);
        host.addFragment(R.id.container_group, fragment, "Widget Detail");
        owner.getAnalytics().trackEventOptional("CLICKED ON CHAT ROOM TEMPLATE", null, "Pre-Session", null);
    }
}
