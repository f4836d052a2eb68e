package app.observers

import android.app.Dialog
import android.view.View
import app.onboard.fragments.InstaConnectFragment
import app.onboard.fragments.InstaFlowFragment
import app.profile.ui.ViewProfileFragment
import app.social.connect.InstagramAuth
import com.syvedex.base.ui.MultiLingualFullVideoActivity
import java.util.HashMap

// type selects which screen's click handling runs for the given target
class ClickDispatcher(private val target: Any, private val type: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        // The type must match what target is, or the cast throws ClassCastException. Any type
        // outside 0 to 5 does nothing.
        when (type) {
            0 -> UploadAssignmentFragment.onContinueClicked(target as UploadAssignmentFragment, v)
            1 -> (target as MultiLingualFullVideoActivity).onCloseClicked(v)
            // For type 2, target is a plain callback, such as ResultFinishAction, and runs as is.
            2 -> (target as () -> Unit).invoke()
            3 -> {
                // Assumes this fragment sits inside an InstaFlowFragment, or the cast throws.
                val flowFragment = (target as InstaConnectFragment).parentFragment as InstaFlowFragment
                InstagramAuth.connect(flowFragment)
                val map = HashMap<String, Any>()
                map["source"] = "onboarding"
                // The event is tagged as coming from onboarding.
                flowFragment.eventTracker.trackEvent("CONNECTINSTAGRAM CLICKED", map)
            }
            4 -> (target as ViewProfileFragment).openCertificates(v)
            5 -> (target as Dialog).dismiss()
        }
    }

}
