/*
 * Shows, in a bottom sheet, a paged list of the users who reacted to a showcase. onViewCreated
 * sets up a ReactionsAdapter whose clicks open a UserInfoBottomSheet, subscribes
 * handleReactionsResult to feedViewModel.reactions and requests page 1. A scroll listener asks for
 * the next page near the end of the list while fewer than totalCount items are loaded. The
 * listener, loadReactions and the result handler share page, isLoading and totalCount. Results
 * come back only through the LiveData: page 1 replaces the list and later pages are appended.
 */
package app.feed2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.OnboardPrefs
import app.analytics.ViewUtils
import app.base.BaseBottomSheet
import app.click.ReactionsAdapter
import app.common.resource.Resource
import app.databinding.UserListBinding
import app.feed.coroutine.LikesOnPostLoader
import app.groups.ui2.UserInfoBottomSheet
import com.syvedex.R
import com.syvedex.feed.data.ShowcaseReactionsResponse
import com.syvedex.feed.viewmodel.FeedViewModel
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class LikesBottomSheet : BaseBottomSheet() {

    private val feedViewModel: FeedViewModel by inject()
    private val userManager: OnboardPrefs by inject()
    var binding: UserListBinding? = null
    private var showcaseId: String? = null
    private lateinit var adapter: ReactionsAdapter

    /**
     * Blocks further page requests from the scroll listener until a successful result clears it.
     */
    var isLoading = false
    /**
     * Taken from the page 1 response and used both for the title and to decide whether more pages
     * exist.
     */
    var totalCount = 0
    private val limit = 10
    /**
     * Starts at 1; page 1 decides between replacing and appending and whether the spinner is
     * shown.
     */
    var page: Int = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ReactionsDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_likes, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showcaseId = arguments?.getString(SHOWCASE_ID, "")

        // The click callback does nothing once the sheet has no activity.
        adapter =
            ReactionsAdapter(ArrayList(), userManager.id) { id ->
                this@LikesBottomSheet.activity?.let {
                    UserInfoBottomSheet.newInstance(
                        id,
                        "Post Likes"
                    ).show(
                        it.supportFragmentManager,
                        "User Info Sheet"
                    )
                }
            }
        binding?.list?.adapter = adapter

        binding?.list?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                if (!isLoading) {
                    // close to the end of the loaded list: fetch the next page if more likes exist
                    if (layoutManager != null && layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 2) {
                        // With totalCount 25 and 10 items loaded, page becomes 2; the loading row
                        // is posted because RecyclerView rejects adapter changes made inside a
                        // scroll callback.
                        if (adapter.getItemCount() < totalCount) {
                            page += 1
                            binding?.list?.post { adapter.addLoadingItem() }
                            loadReactions()
                            // Set in the same callback, so later onScrolled calls skip until the
                            // result arrives.
                            isLoading = true
                        }
                    }
                }

            }
        })
        // Observed with the sheet itself as lifecycle owner, not its view.
        feedViewModel.reactions.observe(this, this::handleReactionsResult)
        loadReactions()
    }

    fun handleReactionsResult(resource: Resource<ShowcaseReactionsResponse>) {
        // Results that arrive after detaching are dropped, since requireContext and getString
        // would throw.
        if(!isAdded){
            return
        }
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                if (resource.data?.isSuccess == true) {
                    val data = resource.data?.data
                    val list = data?.results
                    if (page == 1) {
                        // Only page 1 sets the total; if the response has no count it becomes 1.
                        totalCount = data?.totalCount ?: 1
                    }
                    // For example, a totalCount of 25 picks the plural form and fills in 25.
                    binding?.title?.text = context?.resources?.getQuantityString(R.plurals.likes, totalCount, totalCount)
                    isLoading = false
                    if (list != null) {
                        if (page == 1) {
                            adapter.setItems(list)
                        } else {
                            adapter.appendItems(list)
                        }
                    }
                } else {
                    // A response whose success flag is not true closes the sheet after a toast.
                    ViewUtils.showToast(requireContext(), getString(R.string.something_went_wrong))
                    dismiss()
                }
                binding?.progress?.let { ViewUtils.hide(it) }
            }
            Resource.Status.LOADING -> {
                // Later pages rely on the loading row rather than the spinner.
                if (page == 1) {
                    binding?.progress?.let { ViewUtils.show(it) }
                }
            }
            else -> {
                // Any other status shows the same toast, hides the spinner and closes the sheet.
                ViewUtils.showToast(requireContext(), getString(R.string.something_went_wrong))
                binding?.progress?.let { ViewUtils.hide(it) }
                dismiss()
            }
        }
    }

    fun loadReactions() {
        // When no type argument is given, "MEMBERLOOK" is used.
        val type = arguments?.getString(TYPE) ?: "MEMBERLOOK"
        val viewModel = feedViewModel
        val id = showcaseId ?: ""
        val result = ObjectRef<Resource<ShowcaseReactionsResponse>>()
        // The coroutine runs in the view model's scope, so it lives as long as the view model
        // rather than the sheet, and its outcome reaches handleReactionsResult through reactions.
        viewModel.viewModelScope.launch(block = { LikesOnPostLoader.load(viewModel, result, id, page, limit, type) })
    }

    companion object {
        /**
         * Argument keys read in onViewCreated and loadReactions.
         */
        private const val SHOWCASE_ID: String = "showcase_id"
        private const val TYPE: String = "type"
    }
}
