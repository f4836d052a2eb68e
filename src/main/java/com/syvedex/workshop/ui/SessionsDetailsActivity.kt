/*
 * Shows the user's workshop sessions for one course, split into upcoming, completed or missed,
 * with paged loading and certificate cards for the course. At start-up the activity asks the view
 * model for courses. When they arrive, it builds the course spinner and certificate cards, then
 * requests the first page of sessions for the current category and filter. Session pages and
 * errors come back through observed LiveData, which fill the adapter and pick the empty-view text
 * from currentFilterIndex. Tabs, the empty-view button, the spinner, scrolling, the feedback
 * result and onStart all set or advance page, category and param, then call getSessions with those
 * shared fields.
 */
package com.syvedex.workshop.ui

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syvedex.R
import com.syvedex.base.ui.SyveDexBaseActivity
import com.syvedex.databinding.ActivitySessionsBinding
import com.syvedex.profile.ui.activity.DownLoadCertificatedActivity
import com.syvedex.profile.ui.activity.MyMembershipActivity
import com.syvedex.uikit.callbacks.LinearLayoutItemCallback
import com.syvedex.uikit.data.HomeBaseResponse
import app.dialog.getColorCompat
import app.dialog.getDrawableCompat
import app.analytics.hide
import com.syvedex.uikit.loadImage
import app.analytics.show
import app.analytics.showToast
import com.syvedex.uikit.utils.InfoPopup
import com.syvedex.uikit.utils.ListDividerDecoration
import com.syvedex.uikit.utils.SpanUtils
import com.syvedex.utils.SharedPrefHelper
import com.syvedex.utils.UserManager
import com.syvedex.utils.logDebug
import com.syvedex.workshop.adapter.SessionsAdapter
import com.syvedex.workshop.data.CourseInfo
import com.syvedex.workshop.model.SessionItem
import com.syvedex.workshop.model.UpdateSessionRequest
import com.syvedex.workshop.session.listener.SessionItemCallback
import com.syvedex.workshop.ui.activity.WorkShopDetailActivity
import com.syvedex.workshop.viewmodel.WorkshopViewModel

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SessionsDetailsActivity : SyveDexBaseActivity(), LinearLayoutItemCallback,
    SessionItemCallback, AdapterView.OnItemSelectedListener {

    private val workshopViewModel: WorkshopViewModel by viewModel()
    private lateinit var sessionsAdapter: SessionsAdapter
    private val sharedPrefHelper: SharedPrefHelper by inject()
    private var binding: ActivitySessionsBinding? = null
    /**
     * Session type sent to getSessions and to the adapter filter; it is set from the launch extra,
     * a tab's tap action or a spinner change.
     */
    private var param: String = "upcoming"
    /**
     * Page number for the next getSessions call; 1 means the adapter list is replaced, and higher
     * values mean rows are inserted at the end.
     */
    private var page = 1
    /**
     * Set when a response has no items, which stops the scroll listener from asking for more
     * pages; only onItemClick clears it.
     */
    private var nowListEmpty: Boolean = false
    /**
     * Counts spinner callbacks so that the first one, delivered when the adapter and initial
     * selection are set, does not trigger a reload.
     */
    private var userSelected = 0
    private val userManager: UserManager by inject()
    private var resultLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Tab index 0, 1 or 2, matching the upcoming, completed and missed filters; it picks the
     * empty-view texts and the analytics event.
     */
    private var currentFilterIndex: Int = 0
    /**
     * True while a scroll-triggered page is in flight; the sessions and error observers clear it,
     * so only one extra page is requested at a time.
     */
    private var isLoading: Boolean = false
    /**
     * Course names shown in the spinner, in the same order as courseInfoList so that a spinner
     * position indexes both.
     */
    private val batchList = ArrayList<String>()
    private var arrayAdapter: ArrayAdapter<String>? = null
    private var courseInfoList: List<CourseInfo>? = null

    /**
     * Workshop type of the selected course; it is sent with every sessions request and matched
     * against the courses to pick the spinner's start position.
     */
    private var category = ""
    private var categoryLabel = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_sessions)
        val sourceFrom = intent?.getStringExtra("source")
        analytics.trackEventWithSource("MY WORKSHOPS SCREEN LANDED", sourceFrom)
        val sessions = ArrayList<SessionItem>()
        sessionsAdapter = SessionsAdapter(
            sessions,
            this,
            sharedPrefHelper.user?.membership?.isActive,
            sharedPrefHelper.user?.membership?.planName
        )

        // Optional tab index as a string. A null value falls to the else branch, giving upcoming
        // and index 0, while a non-numeric string makes toInt throw.
        val defaultSelected = intent.getStringExtra("default_selected")
        category = intent.getStringExtra("category") ?: ""
        categoryLabel = intent.getStringExtra("category_label") ?: ""

        val defaultPosition = defaultSelected?.toInt()

        when (defaultPosition) {
            0 -> {
                sessionsAdapter.setFilter("upcoming")
                param = "upcoming"
            }
            1 -> {
                sessionsAdapter.setFilter("completed")
                param = "completed"
            }
            2 -> {
                sessionsAdapter.setFilter("missed")
                param = "missed"
            }
            else -> {
                sessionsAdapter.setFilter("upcoming")
                param = "upcoming"
            }
        }
        // Mirrors the position chosen above, so that for "1" both param and currentFilterIndex
        // point at completed.
        currentFilterIndex = defaultSelected?.toInt() ?: 0
        page = 1

        binding?.filterLayout?.setItemCallback(this)
        binding?.toolbar?.setTitle(getString(R.string.my_workshops))
        binding?.sessionsRv?.adapter = sessionsAdapter

        binding?.sessionsRv?.addItemDecoration(
            ListDividerDecoration(
                this
            )
        )

        // Default empty-view text before any response, matching the upcoming filter.
        binding?.emptyView?.setData(
            getString(R.string.you_have_no_upcoming_workshops),
            getString(R.string.book_live_workshops)
        )

        with(workshopViewModel) {
            // Sessions are not requested here; the coursesList observer asks for them only after
            // the category list is known.
            fetchCourses()

            coursesList.observe(this@SessionsDetailsActivity) {
                // An empty course list hides both certificate cards; otherwise both are shown and
                // then each bindCourseInfo call below hides or fills them.
                if (it.isEmpty()) {
                    binding?.ldcCertificateLayout?.root?.hide()
                    binding?.sdcCertificateLayout?.root?.hide()
                } else {
                    binding?.ldcCertificateLayout?.root?.show()
                    binding?.sdcCertificateLayout?.root?.show()
                }
                courseInfoList = it
                // Starts the spinner on the course whose workshopType equals the launch category;
                // indexOfFirst gives -1 when none matches, and coerceAtLeast turns that into 0.
                populateBatchSpinner(this@SessionsDetailsActivity, it, it.indexOfFirst { course -> course.workshopType == category }.coerceAtLeast(0))
                // Each call overwrites the cards' visibility and texts, so the last course in the
                // list decides which card ends up shown.
                it.forEach {
                    bindCourseInfo(it)
                }
                // First page for the category and filter taken from the launch extras.
                getSessions(category, param, 10, 1)
            }

            getSessionsList().observe(this@SessionsDetailsActivity) {
                it?.let {
                    isLoading = false
                    // On page 1 the whole list is redrawn and scrolled to the top, for example
                    // after a tab switch. On later pages only the new rows are announced: with 20
                    // items after adding 10, the range starts at 20 - 10 = 10.
                    if (page == 1) {
                        sessionsAdapter.updateList(false, 0, it.items)
                        sessionsAdapter.notifyDataSetChanged()
                        binding?.sessionsRv?.scrollToPosition(0)
                    } else {
                        sessionsAdapter.updateList(false, 0, it.items)
                        sessionsAdapter.notifyItemRangeInserted(sessionsAdapter.itemCount - it.items.size, it.items.size)
                    }

                    // The empty view is hidden only when data arrives; an empty later page leaves
                    // the rows already shown and also shows the empty view below.
                    if (it.items.isNotEmpty()) {
                        binding?.emptyView?.hide()
                    }
                    // An empty response marks the list as exhausted and shows texts chosen by the
                    // current tab; indexes outside 0..2 change nothing here.
                    when (currentFilterIndex) {
                        0 -> {
                            if (it.items.isEmpty()) {
                                nowListEmpty = true
                                binding?.emptyView?.show()
                                binding?.emptyView?.setData(
                                    getString(R.string.you_have_no_upcoming_workshops),
                                    getString(R.string.book_live_workshops)
                                )
                            }
                        }
                        1 -> {
                            if (it.items.isEmpty()) {
                                nowListEmpty = true
                                binding?.emptyView?.show()
                                binding?.emptyView?.setData(
                                    getString(R.string.no_attended_workshops),
                                    getString(R.string.attend_a_workshop)
                                )
                            }
                        }
                        2 -> {
                            if (it.items.isEmpty()) {
                                nowListEmpty = true
                                binding?.emptyView?.show()
                                binding?.emptyView?.setData(
                                    getString(R.string.no_missed_workshops),
                                    getString(R.string.missed_workshop_cta)
                                )
                            }
                        }
                    }
                }
            }

            // On failure the in-flight flag is cleared so scrolling can retry, and the empty-view
            // texts are matched to the tab; the view's visibility is left as it was.
            error.observe(this@SessionsDetailsActivity) {
                isLoading = false
                when (currentFilterIndex) {
                    0 -> {
                        binding?.emptyView?.setData(
                            getString(R.string.you_have_no_upcoming_workshops),
                            getString(R.string.book_live_workshops)
                        )
                    }
                    1 -> {
                        binding?.emptyView?.setData(
                            getString(R.string.no_attended_workshops),
                            getString(R.string.attend_a_workshop)
                        )
                    }
                    2 -> {
                        binding?.emptyView?.setData(
                            getString(R.string.no_missed_workshops),
                            getString(R.string.missed_workshop_cta)
                        )
                    }
                }
            }
        }
        binding?.sessionsRv?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Loads the next page once the end of the list comes close
                if (!isLoading) {
                    val totalItemCount: Int =
                        sessionsAdapter.itemCount
                    val lastVisibleItem: Int =
                        (recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()

                    // Requests the next page when the last fully visible row is within four of the
                    // end: with 10 items and row 6 fully visible, 6 + 4 = 10 >= 10 loads page 2.
                    if (lastVisibleItem.plus(4) >= totalItemCount && nowListEmpty.not()) {
                        page += 1
                        isLoading = true
                        workshopViewModel.getSessions(category, param, 10, page)
                    }
                }
            }
        })
        // Registered in onCreate, before the activity is started, as the result API needs. A
        // RESULT_OK from the feedback screen reloads page 1 of the current filter.
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                page = 1
                workshopViewModel.getSessions(category, param, 10, page)
            }
        }

        if (!n0.i.b.e.u(this)) {
            showToast(getString(R.string.please_check_your_internet_connection))
            finish()
        }

        // The empty-view button reuses the tab click path with a null tap action, so it reloads
        // the current filter from page 1.
        binding?.emptyView?.setCtaClickListener {
            val state = currentFilterIndex
            onItemClick(state, null)
        }
    }

    override fun onItemSelected(parent: AdapterView<*>?, v: View?, postion: Int, id: Long) {
        // The post-increment compares the old count, so the first callback (0 > 0) is skipped and
        // every later one reloads.
        if ((userSelected++) > 0) {
            // A course change always returns to the upcoming filter on page 1, whatever tab was
            // active.
            page = 1
            param = "upcoming"
            currentFilterIndex = 0
            // The position indexes courseInfoList directly, which relies on the spinner having
            // been filled from that same list in the same order.
            courseInfoList?.let {
                category = it[postion].workshopType
                categoryLabel = it[postion].courseName
                bindCourseInfo(it[postion])
            }
            sessionsAdapter.setFilter(param)
            workshopViewModel.getSessions(category, param, 10, page)
            val map = HashMap<String, String?>()
            courseInfoList?.let  {
                map["workshopType"] = it[postion].workshopType
                map["courseType"] = it[postion].courseType
            }
            analytics
                .trackEventWithProperties("MY WORKSHOPS SELECTED COURSE", map)
        }
    }

    override fun onNothingSelected(p0: AdapterView<*>?) {
        TODO("Not yet implemented")
    }

    /**
     * Used whenever the course has no certificate URL or an unknown course type.
     */
    private fun hideBothViews() {
        binding?.ldcCertificateLayout?.root?.hide()
        binding?.sdcCertificateLayout?.root?.hide()
    }

    /**
     * Chooses between the short and long certificate cards by courseType. Only a non-null
     * certificateUrl shows a card; otherwise both are hidden.
     */
    private fun bindCourseInfo(courseInfo: CourseInfo) {
        when (courseInfo.courseType) {
            "SDC" -> {
                // SDC card: shows the description and opens the certificate screen with the course
                // name and completion time on tap.
                if (courseInfo.certificateUrl != null) {
                    binding?.ldcCertificateLayout?.root?.hide()
                    binding?.sdcCertificateLayout?.let { f ->
                        f.root.show()
                        f.descTv.text = courseInfo.description
                        f.root.setOnClickListener {
                            val intent = DownLoadCertificatedActivity.createIntent(
                                this,
                                courseInfo.courseName,
                                courseInfo.completedAt,
                                courseInfo.certificateUrl)
                            startActivity(intent)
                            analytics.trackEventWithProperties("MY WORKSHOPS VIEWED CERTIFICATE", hashMapOf("workshopType" to courseInfo.workshopType, "courseType" to courseInfo.courseType))
                        }
                    }
                } else {
                    hideBothViews()
                }
            }
            "LDC" -> {
                if (courseInfo.certificateUrl != null) {
                    binding?.ldcCertificateLayout?.let {
                        // LDC card: the batch code and completion date are put into format strings
                        // from resources.
                        it.batchCodeTv.text = getString(R.string.batch_code_x).format(courseInfo.batchCode)
                        it.completionDateTv.text = getString(R.string.completed_on_x).format(
                            (courseInfo.completedAt ?: "")
                            .let {
                                // Parses the server time as UTC and prints it as day and short
                                // month in the device zone, so a time just before midnight UTC can
                                // show the next day's date in a zone ahead of UTC.
                                val sdf =
                                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                                sdf.timeZone = TimeZone.getTimeZone("UTC")

                                val desiredDateFormat =
                                    SimpleDateFormat("dd MMM", Locale.getDefault())
                                desiredDateFormat.timeZone = TimeZone.getDefault()

                                try {
                                    desiredDateFormat.format(sdf.parse(it)).replace("PM","pm").replace("AM","am")
                                } catch (e: Exception) {
                                    ""
                                }
                            }
                        )
                        // The batch icon is loaded only when a URL is present; otherwise the view
                        // keeps whatever it showed before.
                        courseInfo.batchIconUrl?.let { icon ->
                            it.batchIcon.loadImage(icon, true)
                        }
                        val f = it.root
                        f.show()
                        binding?.sdcCertificateLayout?.root?.hide()
                    }
                } else {
                    hideBothViews()
                }
            }
            else -> {
                hideBothViews()
            }
        }
    }

    companion object {
        /**
         * When set, onStart reloads page 1 and clears it.
         */
        var shouldUpdate = false
        /**
         * Source label sent with analytics events and passed to the detail screen.
         */
        private var source = "My Workshop"

        /**
         * Fills the course spinner from the course names, selects the given position and makes
         * this activity its listener.
         */
        fun populateBatchSpinner(activity: SessionsDetailsActivity, courseList: List<CourseInfo>, postion: Int) {
            // With a single course the spinner is disabled and its background removed, so it reads
            // as a plain label.
            if(courseList.size == 1) {
                activity.binding?.batchSpinner?.isEnabled = false
                activity.binding?.batchSpinner?.setBackgroundResource(0)
            }
            for (course in courseList) {
                course.let { courseInfo ->
                    activity.batchList.add(courseInfo.courseName)
                }
            }
            activity.arrayAdapter = ArrayAdapter<String>(activity, R.layout.spinner_selected_textview, activity.batchList)
            activity.arrayAdapter?.setDropDownViewResource(R.layout.spinner_dropdown_textview)
            activity.binding?.batchSpinner?.adapter = activity.arrayAdapter
            activity.binding?.batchSpinner?.let {
                // The selection is set before the listener is attached, and the first callback is
                // still skipped by the userSelected counter in onItemSelected.
                it.setSelection(postion)
                it.onItemSelectedListener = activity
                it.popupBackgroundDrawable = activity.getDrawableCompat(R.drawable.black_rect_round)

                // Focus in touch mode opens the dropdown through performClick when the spinner
                // gains focus.
                it.isFocusableInTouchMode = true
                it.onFocusChangeListener = View.OnFocusChangeListener { v: View?, hasFocus: Boolean ->
                    if (hasFocus) {
                        it.performClick()
                    }
                }
            }
        }
    }

    /**
     * Tab click from the filter layout. It stores the tab index, takes the session type from the
     * tap action, reloads page 1 and logs an event per tab.
     */
    override fun onItemClick(currentSelectedIndex: Int, tapAction: HomeBaseResponse.TapAction?) {
        // Cleared so paging can resume for the new filter after an earlier empty page.
        nowListEmpty = false
        currentFilterIndex = currentSelectedIndex
        this@SessionsDetailsActivity.logDebug("tapAction", tapAction.toString())
        // A null tapAction, as sent by the empty-view CTA, keeps the current type.
        param = tapAction?.action?.api?.type?.toString() ?: param
        page = 1
        workshopViewModel.getSessions(category, param, 10, page)
        sessionsAdapter.setFilter(param)
        nowListEmpty = false
        when (currentFilterIndex) {
            0 -> {
                analytics.trackEvent("CLICKED ON RESERVED TAB")
            }
            1 -> {
                analytics.trackEvent("CLICKED ON COMPLETED TAB")

            }
            2 -> {
                analytics.trackEvent("CLICKED ON MISSED TAB")

            }
        }
    }

    /**
     * Opens the certificate for a past session using its name and session date; without a URL only
     * a toast is shown.
     */
    override fun onCertificateClick(sessionItem: SessionItem) {
        analytics.trackEventWithSource("CLICKED ON CERTIFICATE", source)
        if(sessionItem.certificateUrl != null){
            startActivity(
                DownLoadCertificatedActivity.createIntent(
                    this@SessionsDetailsActivity,
                    sessionItem.workshopName,
                    sessionItem.sessionDate,
                    sessionItem.certificateUrl
                )
            )
        } else {
            showToast(getString(R.string.something_went_wrong))
        }
    }

    /**
     * Opens the workshop detail for the session, with empty strings replacing missing ids and
     * name.
     */
    override fun onViewRecordingClick(sessionItem: SessionItem) {
        analytics.trackEventWithSource("CLICKED ON VIEW RECORDING", source)
        startActivity(
            WorkShopDetailActivity.buildIntent(this@SessionsDetailsActivity,
                sessionItem.courseId ?: "",
                sessionItem.occurrenceId ?: "",
                sessionItem.workshopName ?: "",
                1,
                0,
                source)
        )
    }

    /**
     * Asks for confirmation before cancelling. Only the Confirm button builds the CANCEL request
     * from the session's type, plan, course and occurrence, and sends it through the view model.
     */
    override fun onCancelClick(sessionItem: SessionItem) {
        val title = resources.getString(R.string.cancel_session)
        val description = resources.getString(R.string.cancel_session_description)
        val positiveAction = {
            val body = UpdateSessionRequest(
                "CANCEL",
                sessionItem.sessionType,
                sessionItem.planType,
                sessionItem.courseId, sessionItem.occurrenceId
            )
            workshopViewModel.CancelWorkshop(body)
            analytics.trackEventWithSource("CLICKED ON CANCEL WORKSHOP", source)
        }
        val negativeAction = {
                        }

        val buttonColor = getColorCompat(R.color.error_red)
        // From API 22 the dialog uses the device default alert theme; older versions use the
        // activity theme.
        val builder = if (Build.VERSION.SDK_INT >= 22) {
            AlertDialog.Builder(ContextThemeWrapper(this, android.R.style.Theme_DeviceDefault_Dialog_Alert))
        } else {
            AlertDialog.Builder(this)
        }
        builder.setTitle(title)
        builder.setMessage(description)
        builder.setPositiveButton("Confirm") { _, _ -> positiveAction() }
        builder.setNegativeButton("Exit") { _, _ -> negativeAction() }
        val dialog = builder.create()
        // Buttons exist only once the dialog is shown, so the confirm colour is applied in the
        // show listener.
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(buttonColor)
        }
        dialog.show()
    }

    /**
     * Shows an info popup explaining why the session is free or premium, with a clickable My
     * Membership link.
     */
    override fun onPlanIconClick(sessionItem: SessionItem) {
        // Filled by InfoPopup's callback, so the link's click handler can dismiss the popup before
        // opening the membership screen.
        var premiumOrNotDialog: Dialog? = null

        // Networking sessions and complimentary plans get the free text and gift icon; all other
        // sessions get the paid text.
        if (sessionItem.sessionType == "NETWORKING" || sessionItem.planType == "COMPLIMENTARY") {
            analytics.trackEvent("CLICKED ON COMPLIMENTARY WORKSHOP ICON")
            val message = SpanUtils.makeClickable(
                getString(R.string.membership_free_popup_text),
                "My Membership", this@SessionsDetailsActivity, getColorCompat(R.color.error_red),
                underline = false, typeface = null
            ) {
                premiumOrNotDialog?.dismiss()
                startActivity(Intent(this@SessionsDetailsActivity, MyMembershipActivity::class.java))
            }
            InfoPopup.show(this, message, R.drawable.ic_gift) {
                premiumOrNotDialog = it
            }
        } else {
            analytics.trackEvent("CLICKED ON PREMIUM WORKSHOP ICON")
            val message = SpanUtils.makeClickable(
                getString(R.string.membership_paid_popup_text),
                "My Membership", this@SessionsDetailsActivity, getColorCompat(R.color.error_red),
                underline = false, typeface = null
            ) {
                premiumOrNotDialog?.dismiss()
                startActivity(Intent(this@SessionsDetailsActivity, MyMembershipActivity::class.java))
            }
            InfoPopup.show(this, message, R.drawable.ic_syvedex_round) {
                premiumOrNotDialog = it
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Reloads page 1 of the current filter when another screen has set the shared flag, then
        // clears it so only one reload happens.
        if (shouldUpdate) {
            page = 1
            workshopViewModel.getSessions(category, param, 10, page)
            shouldUpdate = false
        }
    }
    override fun onFeedbackClick(sessionItem: SessionItem) {
        // Only a session with feedback not pending and already given counts as a change; null
        // values in either field fall to submit.
        if (sessionItem.isFeedbackPending == false && sessionItem.isFeedbackGiven == true) {
            analytics.trackEventWithSource("CLICKED ON CHANGE FEEDBACK", source)
        } else {
            analytics.trackEventWithSource("CLICKED ON SUBMIT FEEDBACK", source)
        }
        val courseId = sessionItem.courseId
        val occurrenceId = sessionItem.occurrenceId
        val workshopName = sessionItem.workshopName
        val influencerName = sessionItem.influencerName
        val intent = Intent(this@SessionsDetailsActivity, FeedbackActivity::class.java).apply {
            putExtra("COURSE_ID", courseId)
            putExtra("OCCURENCE_ID", occurrenceId)
            putExtra("INFLUENCER_NAME", influencerName)
            putExtra("WORKSHOP_NAME", workshopName)
        }
        // Started through the result launcher, so a RESULT_OK return reloads the list from page 1.
        resultLauncher?.launch(intent, null)
    }

    /**
     * Logs the open with course and occurrence ids, using empty strings when they are missing,
     * then opens the workshop detail screen.
     */
    override fun onSessionClick(sessionItem: SessionItem) {
        val map = HashMap<String, String?>()
        map["itemCode"] = sessionItem.courseId ?: ""
        map["occurenceId"] = sessionItem.occurrenceId ?: ""
        map["source"] = source
        analytics.trackEventWithProperties("CLICKED ON WORKSHOP DETAIL", map)
        startActivity(
            WorkShopDetailActivity.buildIntent(
                this@SessionsDetailsActivity,
                sessionItem.courseId ?: "",
                sessionItem.occurrenceId ?: "",
                sessionItem.workshopName ?: "",
            )
        )
    }
}
