/*
 * Shows the review feedback for one submitted assignment. onViewCreated observes the view model's
 * feedback data, sets up a horizontal image list, reads the occurrence id from the arguments and
 * calls fetchAssignment. fetchAssignment either asks the view model to load the feedback or, when
 * offline, shows a network-error empty view whose button retries. Each Resource the view model
 * emits goes to applyAssignmentState, which switches the progress bar, empty view and scroll view
 * by status. On success it fills the submitted images, workshop footer, review texts and reviewer
 * sheet from the response.
 */
package app.observers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.hide
import app.analytics.show
import app.common.resource.Resource
import app.common.resource.Status
import app.dialog.DateUtils
import app.dialog.DimensionUtils
import app.dialog.loadUrl
import app.databinding2.ScrollStateBinding
import app.listeners.BaseMediaFragment
import app.network.isNetworkAvailable
import app.ui.adapter.AssignImageAdapter
import com.syvedex.R
import com.syvedex.assignment.data.AssignmentResponse
import com.syvedex.assignment.data.Images
import com.syvedex.assignment.viewmodel.AssignmentViewModel
import com.syvedex.uikit.views.ABEmptyView
import org.koin.androidx.viewmodel.ext.android.viewModel

class AssignmentFeedbackFragment : BaseMediaFragment() {

    /**
     * Set in onCreateView and reached only through safe calls, so view updates made while it is
     * null do nothing.
     */
    private var binding: ScrollStateBinding? = null
    /**
     * Filled from the "occurenceID" argument, falling back to an empty string when the key is
     * missing, and passed unchanged to fetchAssignmentFeedback.
     */
    private var occurenceId: String = ""
    private val assignmentViewModel: AssignmentViewModel by viewModel()

    /**
     * Holds the submitted image list from the latest successful response; it stays null until one
     * arrives.
     */
    private var assignmentImageList : ArrayList<Images>? = null
    /**
     * Created with an empty list in onViewCreated; applyAssignmentState later replaces its items
     * through setItems.
     */
    private var assignImageAdapter : AssignImageAdapter? = null


    companion object {
        const val START_INDEX :Int= 0
        /**
         * Takes the fragment as a parameter and, being in the companion object, can read and write
         * its private binding, list and adapter fields.
         */
        fun applyAssignmentState(
            fragment: AssignmentFeedbackFragment,
            result: Resource<AssignmentResponse>
        ) {
            // Returning here keeps getString and view updates from running while this fragment
            // is not attached.
            if (!fragment.isAdded) return

            when (result.status) {
                Status.SUCCESS -> {
                    fragment.binding?.emptyView?.hide()
                    fragment.binding?.progressBar?.hide()

                    val data = result.data
                    // Only an explicit isSuccess of true shows content; a false or null flag, or
                    // null data, shows the no_assignment message instead.
                    if (data?.isSuccess == true) {
                        fragment.binding?.scrollView?.show()
                        data.data?.let { dataItem ->
                            fragment.binding?.apply {
                                dataItem.workshopInfo?.let{
                                    it.image?.let { it1 -> footer.avatar.loadUrl(it1) }
                                    it.title?.let { it1 -> footer.description.text = it1 }
                                    // The session date goes through DateUtils.formatDate with the
                                    // pattern "dd MMMM, hh:mm aa": day, full month name, then
                                    // 12-hour time with its marker.
                                    it.sessionDate?.let { it1 ->
                                        val formattedDate = DateUtils.formatDate(it1, "dd MMMM, hh:mm aa")
                                        footer.title.text = formattedDate
                                    }
                                    // The subtitle is hidden whenever workshop info is present,
                                    // whatever fields it carries.
                                    footer.subtitle.hide()
                                }

                                dataItem.submittedAssignment?.let{
                                    // Each successful response installs a new horizontal,
                                    // non-reversed layout manager on the image list.
                                    header.listView.layoutManager =
                                        LinearLayoutManager(
                                            fragment.context,
                                            LinearLayoutManager.HORIZONTAL,
                                            false
                                        )
                                    fragment.assignmentImageList = it
                                    fragment.binding?.apply {
                                        // An empty submission shows the placeholder content layout
                                        // and hides the list; a non-empty one hides the
                                        // placeholder and hands the list to the adapter.
                                        if (it.isEmpty()) {
                                            header.contentLayout.show()
                                            header.listView.hide()
                                        } else {
                                            header.contentLayout.hide()
                                            header.listView.show()
                                            fragment.assignmentImageList?.let {
                                                fragment.assignImageAdapter?.setItems(it)
                                                if(it.isEmpty())
                                                    header.root.hide()
                                            }

                                        }
                                    }
                                }

                                // Both texts are assigned directly, so null compliment or
                                // improvement text leaves the field empty.
                                dataItem.reviewDetails?.let {
                                    fragment.binding?.footerText?.text = it.complimentText
                                    fragment.binding?.subtitleText?.text = it.improvementText
                                }

                                dataItem.reviewBy?.let {
                                    sheet.root.show()
                                    it.image?.let { url -> sheet.avatar.loadUrl(url) }
                                    it.name?.let { name -> sheet.titleText.text = name }
                                    // The type is matched case-insensitively by prefix:
                                    // "influencer_x" gets ic_expert, "Reviewer" gets
                                    // ic_admin_logo, and any other type leaves the badge as it
                                    // was.
                                    it.type?.let{ type ->
                                        if(type.startsWith("INFLUENCER",true))
                                        {
                                            sheet.badge.setImageDrawable(DimensionUtils.getDrawableCompat(root.context,R.drawable.ic_expert))
                                        }
                                        else if(type.startsWith("REVIEWER",true))
                                        {
                                            sheet.badge.setImageDrawable(DimensionUtils.getDrawableCompat(root.context,R.drawable.ic_admin_logo))
                                        }
                                    }
                                }

                                // The rating name goes to the top-level title, apart from the
                                // header and sheet titles.
                                dataItem.reviewDetails?.rating?.name?.let { titleText.text = it }
                            }
                        }
                    } else {
                        fragment.binding?.emptyView?.setMessage(
                            fragment.getString(R.string.no_assignment), ""
                        )
                        fragment.binding?.emptyView?.show()
                    }
                }

                // While loading, the scroll view keeps whatever visibility it already had.
                Status.LOADING -> {
                    fragment.binding?.emptyView?.hide()
                    fragment.binding?.progressBar?.show()
                }

                // On error no message is shown; the progress bar and empty view are both hidden.
                Status.ERROR -> {
                    fragment.binding?.progressBar?.hide()
                    fragment.binding?.emptyView?.hide()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = ScrollStateBinding.inflate(
            inflater, container, false
        )
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered with the view lifecycle as owner, so updates stop when this view is
        // destroyed. applyAssignmentState drops them while the fragment is not added.
        assignmentViewModel.getAssignmentFeedback().observe(viewLifecycleOwner) {
            applyAssignmentState(this@AssignmentFeedbackFragment, it)
        }

        binding?.apply {
            toolbar.setTitle(getString(R.string.assignment_feedback))
            header.listView.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            header.listView.isHorizontalScrollBarEnabled = true

            // The adapter starts empty so the list can be attached before any data arrives.
            assignImageAdapter = AssignImageAdapter(ArrayList<Images>())

            header.listView.adapter = assignImageAdapter
            // The header shows a fixed assignment label and hides its own title.
            header.footerText.text = resources.getString(R.string.assignment)
            header.titleText.hide()

        }

        occurenceId = arguments?.getString("occurenceID") ?: ""
        // The fetch runs after the observer and adapter are in place, so the first result finds
        // both ready.
        fetchAssignment()




    }

    /**
     * requireContext throws if the fragment is not attached, so this must run while the fragment
     * is added.
     */
    fun fetchAssignment() {
        if (requireContext().isNetworkAvailable()) {
            assignmentViewModel.fetchAssignmentFeedback(occurenceId)
        } else {
            binding?.emptyView?.let { emptyView ->
                ABEmptyView.applyState(emptyView, ABEmptyView.NETWORK_ERROR)
                emptyView.show()
                emptyView.setCtaClickListener(object : ABEmptyView.OnCtaClickListener {
                    override fun onClick() {
                        emptyView.hide()
                        // A retry runs the whole check again, so tapping while still offline shows
                        // the error again and installs a new listener.
                        fetchAssignment()
                    }
                })
            }
        }
    }
}
