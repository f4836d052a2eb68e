/*
 * Observer whose kind picks the handler that receives each emitted Resource: kind 0 goes to
 * GroupFragment's cached-groups handler and kind 2 to HomeFragment2's home data handler.
 */
package app.groups.ui2;

import androidx.lifecycle.Observer;

import com.syvedex.onboard.ui.activity.OnBoardQuestionnaireActivity;

import app.common.resource.Resource;
import app.home.HomeFragment2;
import app.onboard.fragments.OnBoardProfileFragment;

public final class LiveDataObserver implements Observer {
    // Selects which observer onChanged forwards to.
    public final int kind;
    public final Object owner;

    public LiveDataObserver(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        // Kinds with no case, including 1, drop their values without any error.
        switch (this.kind) {
            case 0:
                GroupFragment.handleCachedGroupsResponse((GroupFragment) this.owner, (Resource) value);
                return;
            case 2:
                HomeFragment2.onHomeDataLoaded((HomeFragment2) this.owner, (Resource) value);
                return;
        }
    }
}
