/*
 * Bridges LiveData emissions to screen handlers. One Observer class holds a target and a type, and
 * onChanged casts the target and the emitted value by type before calling the handler. Most
 * branches pass the value on as a Resource; type 3 passes it as a Boolean, so a null emission
 * arrives as null.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import app.common.resource.Resource;
import app.groups.ui2.GroupChatFragment2;
import app.groups.ui2.GroupDetailFragment;
import app.groups.ui2.GroupFragment;
import app.groups.ui2.MyWorkshopFragment;
import app.home.HomeFragment2;

import com.syvedex.onboard.ui.activity.OnBoardQuestionnaireActivity;

/**
 * Observer is used raw, so onChanged takes Object and every type check happens through casts when
 * a value is emitted.
 */
public final class LiveDataObserverDispatcher implements Observer	 {
    
    public final Object target;
    public final int	 type;
    
    public LiveDataObserverDispatcher(Object target, int type) {
        this.type	  = type;
        this.target = target;
    }
    
    @Override
    public final void onChanged(Object value) {
        
        // Any type other than 0 to 3 and 5 goes to the default branch, so an unmatched type only works
        // when target is an OnBoardQuestionnaireActivity; otherwise the cast throws
        // ClassCastException.
        switch (type) {
            
            // Handlers called statically take the screen as their first argument instead of being
            // called on it.
            case 0: TwoVideoFragment.onVideoStateChanged((TwoVideoFragment) target, (Resource) value);
                break;
            
            case 1: ((GroupChatFragment2) target).onAddReactionResult((Resource) value);
                break;
            
            case 2: ((GroupDetailFragment) target).onMembersLoaded((Resource) value);
                break;
            
            case 3: GroupFragment.onSearchStateChanged((GroupFragment) target, (Boolean) value);
                break;
            
            case 5: ((HomeFragment2) target).handlePaymentResult((Resource) value);
                break;
            
            default: ((OnBoardQuestionnaireActivity) target).onUpdateQuestionnaireResponse((Resource) value);
            
        }
        
    }
}
