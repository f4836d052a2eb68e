/*
 * Shows a poll's results. loadPollResults checks connectivity. When online, it launches
 * fetchPollResult for the poll_id argument in the shared GroupViewModel's scope. Results arrive on
 * voteResultLiveData, which is observed through a PollRouterObserver, and onPollResult renders
 * each Resource state: progress, then the question and option list, or an error toast. When
 * offline, the list is hidden and a network-error empty view offers a retry that runs
 * loadPollResults again.
 */
package app.groups.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import app.analytics.ViewUtils
import app.common.resource.Resource
import app.databinding2.AssignmentListBindingBase
import app.groups.coroutines.fetchPollResult
import app.groups.ui.PollResultAdapter
import com.syvedex.R
import app.listeners.BaseMediaFragment
import app.network.NetworkUtils
import app.observers.PollRouterObserver
import com.syvedex.groups.data.VoteResponse
import com.syvedex.groups.viewmodel.GroupViewModel
import com.syvedex.uikit.views.ABEmptyView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PollResultFragment : BaseMediaFragment() {
    /**
     * Assigned in onCreateView. loadPollResults and onPollResult read it directly, so they must
     * not run before the view is created.
     */
    lateinit var binding: AssignmentListBindingBase

    val groupViewModel: GroupViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AssignmentListBindingBase.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadPollResults()

        // The observer is tied to the view lifecycle, so updates stop once the view is destroyed.
        groupViewModel.voteResultLiveData.observe(viewLifecycleOwner, PollRouterObserver(this, 3))
    }

    fun loadPollResults() {
        binding.toolbar.setTitle("Poll Results")

        val context = context
        // A detached fragment has no context and is treated as offline.
        val isNetworkConnected = context != null && NetworkUtils.isConnected(context)

        if (isNetworkConnected) {
            ViewUtils.show(binding.listView)
            val model = groupViewModel
            // A missing poll_id argument becomes an empty id instead of failing here.
            val pollId = arguments?.getString("poll_id") ?: ""
            // Fetches the poll result in the view model's scope
            model.viewModelScope.launch { model.fetchPollResult(pollId) }
        } else {
            ViewUtils.hide(binding.listView)

            val emptyView = binding.emptyView
            ABEmptyView.applyState(emptyView, ABEmptyView.NETWORK_ERROR)
            ViewUtils.show(emptyView)
            // Each offline load sets a fresh retry listener on the same empty view.
            emptyView.setCtaClickListener(EmptyViewRetryListener(emptyView, this))
        }
    }

    /** The poll's results, as PollRouterObserver hands them on: the question, then each option's share and voters. */
    fun onPollResult(result: Resource<VoteResponse>) {
        // Skip updates once the fragment is detached, because requireContext and getString would
        // throw.
        if (!isAdded) return
        when (result.status) {
            Resource.Status.LOADING -> ViewUtils.show(binding.progressView)
            Resource.Status.SUCCESS -> {
                ViewUtils.hide(binding.progressView)
                // A missing level anywhere in the response leaves the question null and shows an
                // empty list instead of failing.
                val poll = result.data?.data?.pollData
                binding.nameText.text = poll?.question
                binding.listView.adapter = PollResultAdapter(poll?.options.orEmpty())
            }
            Resource.Status.ERROR -> {
                ViewUtils.hide(binding.progressView)
                ViewUtils.showToast(requireContext(), getString(R.string.something_went_wrong))
            }
        }
    }

    /**
     * The listener set on the offline empty view: it hides the view and calls loadPollResults
     * again.
     */
    class EmptyViewRetryListener(
            private val view: ABEmptyView, private val fragment: PollResultFragment,
    ) : ABEmptyView.OnCtaClickListener {
        override fun onClick() {
            ViewUtils.hide(view)
            fragment.loadPollResults()
        }
    }
}
