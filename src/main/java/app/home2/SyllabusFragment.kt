/*
 * Shows a workshop syllabus as a scrolling list of workshops beside a list of anchors, with the
 * highlighted anchor following the scroll position. onViewCreated reads its inputs, logs a landing
 * event, requests the syllabus and wires both adapters, and results come back through the view
 * model's LiveData into handleState. On success, handleState maps each anchor id to its first
 * workshop's position, which anchor taps use to scroll. The scroll and layout listeners call
 * updateCurrentAnchor, which re-highlights the anchor of the first fully visible workshop. The
 * currentAnchorId field is shared by these paths so the highlight is redrawn only when the anchor
 * changes.
 */
package app.home2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import app.analytics.LogUtils
import app.analytics.hide
import app.analytics.show
import app.common.resource.Resource
import app.common.resource.Status
import app.databinding2.ListToolbarBinding
import app.dialog.DividerItemDecoration
import app.dialog.loadUrl
import app.home.tap.TapActionHandler
import app.workshop.adapters.SyllabusAdapter
import com.syvedex.R
import com.syvedex.uikit.views.ABEmptyView
import com.syvedex.workshop.data.SyllabusResponse
import com.syvedex.workshop.viewmodel.WorkshopViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.SyllabusAnchorAdapter

class SyllabusFragment : BaseSheet() {

    val workshopViewModel: WorkshopViewModel by viewModel()
    /**
     * Assigned only in the SUCCESS branch of handleState; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var anchorList: List<SyllabusResponse.Anchor>
    var anchorAdapter: SyllabusAnchorAdapter? = null
        private set
    private var isLoading = false
    private var adapter: SyllabusAdapter? = null
    private var binding: ListToolbarBinding? = null
    /**
     * Anchor id currently highlighted; null ids are treated as 0 throughout.
     */
    private var currentAnchorId = 0
    /**
     * Anchor id to the list position of its first workshop, or -1 when no workshop has that
     * anchor; filled on success and read by the anchor tap callback.
     */
    private var anchorHashMap: HashMap<Int, Int> = HashMap()
    /**
     * These three are set once in onViewCreated and reused for the retry request after an error.
     */
    var courseType:String?=null
        private set
    var batchCode:String?=null
        private set
    var clubType:String?=null
        private set
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ListToolbarBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is bound to the fragment's view lifecycle, so it is removed when the view
        // is destroyed; handleState still checks that the fragment is added.
        workshopViewModel.syllabusLiveData.observe(viewLifecycleOwner) { response ->
            handleState(response)
        }

        val title = arguments?.getString("title") ?: "Workshop Details"
        courseType=arguments?.getString("courseType")
       batchCode=arguments?.getString("batchCode")
        // Unlike courseType and batchCode, clubType comes from the host activity's intent, not the
        // fragment arguments.
        clubType=activity?.intent?.getStringExtra("clubType")
        val props = HashMap<String, String>()
        props["type"] = courseType ?: ""
        props["batchCode"] = batchCode ?: ""
        props["source"] = activity?.intent?.getStringExtra("source") ?: ""
        eventTracker.logEvent("LANDED ON WORKSHOP SYLLABUS",
            props
        )

        // Set up the RecyclerView with a LinearLayoutManager
        val layoutManager = LinearLayoutManager(context)
        // scrollToAnchor and updateCurrentAnchor both cast the layout manager to
        // LinearLayoutManager, so it must stay one.
        binding?.recyclerView?.setLayoutManager(layoutManager)

        // Fetch and update the syllabus items (e.g., from a ViewModel)
        workshopViewModel.getSyllabusData(courseType, batchCode,clubType)
        binding?.recyclerView?.setHasFixedSize(true)
        adapter = SyllabusAdapter(mutableListOf()) { workshop ->
            workshop.tapAction?.let { action2 ->
                TapActionHandler.handleAction(
                    requireActivity(),
                    action2,
                    eventTracker
                )
            }
        }
        anchorAdapter = SyllabusAnchorAdapter(
            requireContext(),
            mutableListOf<SyllabusResponse.Anchor>()
        ) { anchor, pos ->
            val anchor = anchorHashMap[anchor?.id] ?: 0
            if (anchor != -1) {
                val props = HashMap<String, String>()
                props["type"] = courseType?:""
                props["batchCode"] = batchCode?:""
                props["anchor"] = anchorAdapter?.getItem(pos)?.title ?: ""
                eventTracker.logEvent("COURSE ANCHOR CLICKED",
                    props
                )
                // The value passed is a list position, not an anchor id; the highlight itself is
                // updated afterwards by the scroll listener.
                scrollToAnchor(anchor)
            }
        }
        binding?.listView?.adapter = anchorAdapter
        binding?.recyclerView?.apply {
            addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    15
                )
            )
        }
        binding?.recyclerView?.adapter = adapter
        // The anchor is recomputed on every scroll step and again when scrolling settles.
        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    context?.let { LogUtils.logWithTag(it, "Scroll", "Idle") }
                    updateCurrentAnchor(recyclerView)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                updateCurrentAnchor(recyclerView)
            }
        })

        // Also recomputes after layout passes that move items without a scroll event, such as when
        // new items are loaded.
        binding?.recyclerView?.addOnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            updateCurrentAnchor(view as RecyclerView)
        }
        binding?.toolbar?.setTitle(title)
        arguments?.let { bundle ->
            if(bundle.getBoolean("isLocked")){
                binding?.toolbar?.setTitleRightDrawable(R.drawable.ic_lock_white)
            }
        }
    }

    private fun handleState(state: Resource<*>) {
        // Skips updates that arrive while the fragment is detached.
        if (isAdded.not()) return
        when (state.status) {
            Status.LOADING -> {
                // The spinner is shown only while the list is hidden, for example on the first
                // load or after an error.
                if (binding?.recyclerView?.visibility != View.VISIBLE) {
                    binding?.progressBar?.show()
                }
            }

            Status.SUCCESS -> {
                binding?.recyclerView?.show()
                // If the payload or its data is null, nothing is filled in, but the spinner is
                // still hidden below.
                val initialData = state.data as SyllabusResponse?
                initialData?.data?.let { data ->
                    val binding = binding
                    if (binding != null) {
                        var prepared = false

                        data.criteria?.let { criteria ->
                            binding.titleView.text = criteria.text
                            binding.imageView.loadUrl(criteria.icon ?: "")
                            binding.rootLayout.show()
                            prepared = true
                        }

                        // The criteria header is shown only when the response has criteria;
                        // otherwise it is hidden.
                        if (!prepared) {
                            binding.rootLayout.hide()
                        }
                        // Maps each anchor id to the position of its first workshop, or -1
                        data.anchors?.forEach {
                            // An anchor with a null id is stored under key 0. When the response
                            // has no workshops, its value is -1.
                            anchorHashMap[it.id ?: 0] =
                                data.workshops?.indexOfFirst { item -> item.anchorId == it.id }
                                    ?: -1
                        }
                        // The workshops are loaded first, then the anchors are refilled, all
                        // highlights are cleared, and the anchor whose id equals selectedAnchor
                        // (both defaulting to 0) is marked before the anchor list is redrawn.
                        adapter?.updateItems(data.workshops ?: ArrayList())
                        anchorList = data.anchors ?: mutableListOf()
                        anchorAdapter?.clear()
                        anchorAdapter?.addAll(anchorList)
                        anchorAdapter?.clearSelection(anchorList)
                        anchorList.firstOrNull { (it.id ?: 0) == (data.selectedAnchor ?: 0) }?.isSelected = true
                        anchorAdapter?.notifyDataSetChanged()
                        // The initial scroll happens only when selectedAnchor is positive and some
                        // workshop has it. currentAnchorId is set first, so the scroll it triggers
                        // does not change the highlight just set.
                        if ((data.selectedAnchor ?: 0) > 0) {
                            data.workshops?.indexOfFirst { item -> item.anchorId == data.selectedAnchor }
                                ?.let {
                                    if (it != -1) {
                                        currentAnchorId = data.selectedAnchor ?: 0
                                        scrollToAnchor(it)
                                    }
                                }
                        }
                    }
                }
                binding?.progressBar?.hide()
            }

            Status.ERROR -> {
                binding?.progressBar?.hide()
                // On error, the network-error view is shown. Its button hides the view and repeats
                // the same request, and LOADING then shows the spinner because the list is hidden
                // below.
                binding?.emptyView?.let {
                    with(it) {
                        ABEmptyView.applyState(this, ABEmptyView.NETWORK_ERROR)
                        show()
                        setCtaClickListener(object : ABEmptyView.OnCtaClickListener {
                            override fun onClick() {
                                hide()
                                workshopViewModel.getSyllabusData(courseType, batchCode,clubType)
                            }
                        })
                    }
                }
                binding?.recyclerView?.hide()
            }
        }
    }

    /**
     * Puts the given position at the very top of the list, with offset 0.
     */
    private fun scrollToAnchor(id: Int) {
        val layoutManager = binding?.recyclerView?.getLayoutManager()
        (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(id, 0)
    }

    private fun updateCurrentAnchor(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
        val position = layoutManager?.findFirstCompletelyVisibleItemPosition() ?: 0
        context?.let { LogUtils.logWithTag(it, "Syllabus", "${position}") }
        if (position >= 0) {
            // An item that is missing or has a null anchorId counts as anchor 0.
            val newAnchorId = adapter?.getItemAt(position)?.anchorId ?: 0
            context?.let {
                LogUtils.logWithTag(
                    it,
                    "Scroll",
                    "newAnchorId:$newAnchorId:::currentAnchorId:$currentAnchorId"
                )
            }
            // Redrawing only on a change avoids refreshing the anchor list on every scroll step;
            // this repeats the clear-and-mark steps used on success.
            if (currentAnchorId != newAnchorId) {
                currentAnchorId = newAnchorId

                anchorAdapter?.clearSelection(anchorList)
                anchorList.firstOrNull { (it.id ?: 0) == newAnchorId }?.isSelected = true
                anchorAdapter?.notifyDataSetChanged()
            }
        }
    }
}
