/*
 * Shows membership inclusions in a data-bound layout and loads them through the activity-shared
 * AuthViewModel. Each onResume launches a fetch, and the LiveData observed in onViewCreated passes
 * the results to a MembershipObserver bound to this fragment. The fragment stays registered on
 * EventBus from onCreate to onDestroy.
 */
package inclusions.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import app.analytics.OnboardPrefs
import app.common.resource.Resource
import app.databinding2.ScrollProgressBinding
import app.feed2.MembershipObserver
import app.listeners.BaseMediaFragment
import app.onboard.async.fetchMembershipInclusions
import com.syvedex.R
import com.syvedex.membership.data.MembershipInclusionsResponse
import com.syvedex.onboard.viewmodels.AuthViewModel
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class MembershipFragment2 : BaseMediaFragment() {
    lateinit var binding: ScrollProgressBinding
    private val userManager: OnboardPrefs by inject()

    companion object {
        const val DEFAULT_FLAG = 0
    }

    private var isVisited = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unregister in onDestroy. EventBus rejects registering a class that has no
        // @Subscribe method, and onEvent supplies one.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_inclusions,
            container,
            false,
            DataBindingUtil.getDefaultComponent(),
        )
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        authViewModel.apply {
            // Runs in the view model's scope, so the fetch outlives a pause and repeats on every
            // resume.
            viewModelScope.launch { fetchMembershipInclusions() }
        }
        isVisited = true
    }

    /**
     * Activity-scoped, so fragments of one activity share this instance and its inclusions data.
     */
    private val authViewModel: AuthViewModel by sharedViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        authViewModel.apply {
            // Tying the observer to viewLifecycleOwner drops it when the view is destroyed, so a
            // recreated view does not stack observers.
            getMembershipInclusionsInfo().observe(viewLifecycleOwner, MembershipObserver(this@MembershipFragment2, 3))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(message: String) {}
}
