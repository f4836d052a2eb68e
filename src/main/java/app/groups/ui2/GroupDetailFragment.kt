/*
 * Shows one group, taken from the shared GroupViewModel's currentGroupItem, and pages through its
 * members. onViewCreated picks a layout by customType and fills in the header, the session time
 * and the duration. It also attaches a scroll listener that asks the view model for the next page.
 * Results come back through the observed groupMembersResponse into onMembersLoaded, which fills
 * the adapter and rolls back on failure. The fields page, isLoading and totalPages are the
 * pagination state shared by the scroll listener and onMembersLoaded.
 */
package app.groups.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvedex.R
import com.syvedex.groups.data.GroupMembersResponse
import com.syvedex.groups.data.GroupResponse
import com.syvedex.groups.data.MemberItem
import com.syvedex.groups.viewmodel.GroupViewModel
import com.syvedex.workshop.viewmodel.WorkshopViewModel
import app.analytics.OnboardPrefs
import app.analytics.ViewUtils
import app.common.resource.Resource
import app.dto.HomeApiResponse
import app.databinding2.InfoCardBinding
import app.dialog.DateUtils
import app.dialog.dpToPx
import app.dialog.loadImageInternal
import app.dialog.loadInitials
import app.groups.ui.GroupMemberAdapter
import app.listeners.BaseMediaFragment
import app.listeners.MenuClickListener
import app.observers.ClickDispatcher2
import app.observers.RouterObserver
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class GroupDetailFragment : BaseMediaFragment() {
	var adapter: GroupMemberAdapter? = null
	private var binding: InfoCardBinding? = null
	/**
	 * The last members page requested. The scroll listener raises it before a fetch, and
	 * onMembersLoaded lowers it again when that fetch fails.
	 */
	var page: Int = 1
	/**
	 * Set only by the scroll listener while a page request is pending, and it blocks further
	 * scroll fetches until a response arrives.
	 */
	var isLoading: Boolean = false
	/**
	 * The upper bound for scroll paging. Fetching stops once page reaches it.
	 */
	var totalPages: Int = 1
		private set
	private val userManager: OnboardPrefs by inject()
	val groupViewModel: GroupViewModel by sharedViewModel()
	val workshopViewModel: WorkshopViewModel by sharedViewModel()

	/**
	 * On a successful body, a response for page 1 replaces the list and any other page appends to
	 * it. On a failure that happens while a scroll fetch is pending, page steps back, so the next
	 * scroll asks for the same page again. For example, if the page 3 request errors, page goes
	 * from 3 back to 2.
	 */
	fun onMembersLoaded(res: Resource<GroupMembersResponse>) {
		if (isAdded && res.status == Resource.Status.SUCCESS) {
			val data = res.data
			if (data != null && data.isSuccess) {
				val items = data.data?.items
				if (items != null) {
					val page = data.data?.page
					// A response without a page number counts as a follow-on page, so its items
					// are appended rather than replacing the list.
					if (page == null || page != 1) {
						adapter?.appendPage(items)
					} else {
						adapter?.replaceMembers(items)
					}
				}
				// totalPages is updated only when the response body reports success.
				totalPages = data.data?.totalPages ?: 1
				isLoading = false
			} else if (isLoading) {
				isLoading = false
				page -= 1
			}
			// The count label is updated whenever totalCount is present, even when the body
			// reports failure.
			res.data?.data?.totalCount?.let { binding?.bodyText?.text = it.toString() }
		} else if (res.status == Resource.Status.ERROR && isLoading) {
			isLoading = false
			page -= 1
		}
	}

	/**
	 * The cancelled booking's result: on success the screen closes, back to the group list.
	 */
	fun onSlotCancelled(res: Resource<HomeApiResponse>) {
		if (isAdded && res.status == Resource.Status.SUCCESS) {
			activity?.onBackPressed()
		}
	}

	/**
	 * Used by the UNIVERSAL and BROADCAST types. It hides the header image, member list, session
	 * time, subtitle and "By" line, and shows the divider. The description goes in footerText.
	 */
	fun bindGroupItem(group: GroupResponse.GroupItem) {
		val binding = binding
		if (binding != null) {
			ViewUtils.hide(binding.iconView)
			ViewUtils.hide(binding.recyclerView)
			ViewUtils.hide(binding.closeText)
			ViewUtils.show(binding.dividerView)
			ViewUtils.hide(binding.subtitleTv)
			ViewUtils.hide(binding.descTv)
		}
		val description = group.description
		// The description is shown only for non-empty text.
		if (description != null && description.length > 0) {
			this.binding?.footerText?.let {
				it.text = group.description
				ViewUtils.show(it)
			}
		} else {
			this.binding?.footerText?.let { ViewUtils.hide(it) }
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		binding = InfoCardBinding.inflate(inflater, container, false)
		return binding?.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		binding = null
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// The fragment's fields outlive its view, so paging restarts from the first page each time
		// the view is rebuilt.
		page = 1
		totalPages = 1
		// Members list setup
		adapter = GroupMemberAdapter(ArrayList<MemberItem>(), userManager.id, FooterCallback(this))
		val manager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
		binding?.recyclerView?.layoutManager = manager
		binding?.recyclerView?.adapter = adapter
		val currentGroupItem = groupViewModel.currentGroupItem
		// Without a cover URL, the icon shows initials taken from the name, or from "New Group"
		// when there is no item.
		if (currentGroupItem?.coverUrl.isNullOrEmpty()) {
			binding?.iconView?.let {
				it.loadInitials(currentGroupItem?.name ?: "New Group", dpToPx(48f))
			}
		} else {
			binding?.iconView?.let {
				it.loadImageInternal(currentGroupItem?.coverUrl ?: "", true, R.drawable.group_image_placeholder, 48)
			}
		}
		// UNIVERSAL shows the group and fetches members. BROADCAST hides the group and fetches
		// nothing. Any other value, including a null item, fetches members but hides the list and
		// shows the session details instead.
		when (currentGroupItem?.customType) {
			"UNIVERSAL" -> {
				// A match on a string constant means currentGroupItem is non-null here.
				bindGroupItem(currentGroupItem!!)
				binding?.group?.let { ViewUtils.show(it) }
				groupViewModel.fetchGroupMembers()
			}
			"BROADCAST" -> {
				bindGroupItem(currentGroupItem!!)
				binding?.group?.let { ViewUtils.hide(it) }
			}
			else -> {
				groupViewModel.fetchGroupMembers()
				val binding9 = binding
				if (binding9 != null) {
					ViewUtils.hide(binding9.footerText)
					ViewUtils.hide(binding9.recyclerView)
					ViewUtils.show(binding9.iconView)
					ViewUtils.show(binding9.group)
					ViewUtils.show(binding9.subtitleTv)
					ViewUtils.show(binding9.closeText)
				}
				if (groupViewModel.currentGroupItem != null) {
					binding?.descTv?.let {
						it.text = "By: ${groupViewModel.currentGroupItem?.influencerName}"
						ViewUtils.show(it)
					}
				} else {
					binding?.descTv?.let { ViewUtils.hide(it) }
				}
			}
		}
		binding?.ctaText?.text = currentGroupItem?.channelName
		if (currentGroupItem?.parseData()?.startDate != null) {
			val startTime = DateUtils.formatMillis(currentGroupItem.parseData()?.startDate!!, "dd MMMM, hh:mm aa", true)
			val binding3 = binding
			binding3?.closeText?.text = binding3?.root?.context?.getString(R.string.session_on_string, startTime).toString()
			val endDate = currentGroupItem.parseData()?.endDate ?: 0L
			// Session length in whole minutes, split into hours and remaining minutes
			val duration = ((endDate - currentGroupItem.parseData()?.startDate!!) / 60000).toInt()
			val remainingMinutes = duration % 60
			val hours = (duration - remainingMinutes) / 60
			val durationText = if (hours == 0) {
				"$duration minutes"
			} else {
				val hourLabel = if (hours == 1) "hour" else "hours"
				if (remainingMinutes == 0) "$hours $hourLabel" else "$hours $hourLabel and $remainingMinutes minutes"
			}
			binding?.subtitleTv?.text = getString(R.string.duration_string, durationText)
		} else {
			binding?.closeText?.text = getString(R.string.session_on_string, getString(R.string.to_be_announced))
		}
		// The cancel option shows only when cancellable is exactly true. A null value hides it.
		if (currentGroupItem?.cancellable == true) {
			binding?.titleTv?.let { ViewUtils.show(it) }
		} else {
			binding?.titleTv?.let { ViewUtils.hide(it) }
		}
		binding?.titleTv?.setOnClickListener(MenuClickListener(this, 3))
		// Pagination setup
		var isScrolling = false
		binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
			override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
				super.onScrollStateChanged(recyclerView, newState)
				if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
					isScrolling = true
				}
			}

			override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
				super.onScrolled(recyclerView, dx, dy)
				val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
				val visibleItemCount = layoutManager.childCount
				val totalItemCount = adapter?.itemCount ?: 0
				val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
				// The next page is fetched once the last visible row reaches the end of the list.
				// For example, with 20 rows, the first visible row at 12 and 8 visible, 12 + 8 >=
				// 20 triggers the fetch.
				if (isScrolling && !isLoading && page < totalPages &&
					firstVisibleItemPosition + visibleItemCount >= totalItemCount
				) {
					// The flag is cleared so that one drag requests at most one page.
					isScrolling = false
					isLoading = true
					page += 1
					groupViewModel.fetchGroupMembers(page)
				}
			}
		})
		// The view is the lifecycle owner, so callbacks stop once the view is destroyed.
		// onMembersLoaded still checks isAdded.
		groupViewModel.groupMembersResponse.observe(viewLifecycleOwner) { onMembersLoaded(it) }
		workshopViewModel.cancelSlotDetailData.observe(viewLifecycleOwner, RouterObserver(this, 3))
		binding?.spacerView?.setOnClickListener(ClickDispatcher2(this, 1))
	}
}
