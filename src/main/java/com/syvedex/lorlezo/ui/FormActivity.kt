/*
 * Hosts a multi-screen form in a ViewPager: onCreate requests the form by id and course type and
 * attaches observers to the view model's load and submit LiveData. handleFormResponse and
 * handleSubmitState take the Resource states of a form load and a form submit: the first builds
 * one page per screen, and the second shows a result fragment once the submit succeeds. A back
 * press goes through the adapter's removeLastFragment. Its trailing lambda shows an exit popup
 * when the form defines one, otherwise it closes the form. After a successful submission,
 * isFormSubmission makes back close the activity directly. The hashmap filled in onCreate is
 * reused as the parameters of the form-level analytics events.
 */
package com.syvedex.lorlezo.ui

import actions.FormPageChangeListener
import actions.FormSubmitAction
import actions.MultiClickListener
import form.adapters.HomeMoveForwardClick
import form.adapters.HomeMoveForwardClick2
import form.adapters.HomeMoveForwardClick3
import form.adapters.HomeMoveForwardClick4
import form.adapters.HomeTabsAdapter
import form.adapters.HomeTitleCallback
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.listeners.BaseActivity
import app.callbacks.ViewClickListener
import com.syvedex.R
import com.syvedex.bmart.BMartObState
import com.syvedex.bmart.BMartObStateUpdateRequest
import com.syvedex.lorlezo.data.FormResponse
import com.syvedex.lorlezo.data.FormSubmitResponse
import com.syvedex.lorlezo.viewModel.FormViewModel
import com.syvedex.home.viewmodel.HomeViewModel
import com.syvedex.uikit.data.HomeBaseResponse
import com.syvedex.uikit.data.form.FormMultiple
import com.syvedex.uikit.data.form.ConfirmInfoModel
import com.syvedex.uikit.data.form.InputModel
import com.syvedex.uikit.data.form.MultipleImages
import com.syvedex.uikit.data.form.RatingModel
import com.bumptech.glide.Glide
import app.databinding2.ViewPagerBinding
import app.dialog.DrawableImageTarget
import app.dialog.PopupDialogs
import org.greenrobot.eventbus.EventBus
import app.confirminfo.ConfirmInfoFragment
import app.confirminfo.FormDetailSuccessFragment
import app.confirminfo.FormSubmissionFragment
import app.confirminfo.InputFormFragment
import app.confirminfo.MultipleFormFragment
import app.confirminfo.MultipleFormFragment2
import app.confirminfo.RatingFormFragment
import app.observers.GroupRouterObserver
import app.observers.PollRouterObserver
import app.common.resource.Resource
import app.common.resource.Status
import unnamed.EventNames
import util.hideProgress
import app.analytics.hideView
import app.analytics.showView
import util.showProgress
import app.analytics.showToast
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.util.HashMap

class FormActivity : BaseActivity() {
    /**
     * Set in onCreate and read from the companion handlers, which reach into it through safe
     * calls, so a null binding makes them do nothing.
     */
    var binding: ViewPagerBinding? = null
    /**
     * Holds formLiveData, updateFormLiveData and the isFormSubmission flag that onBackPressed
     * checks.
     */
    val viewModel: FormViewModel by viewModel()

    /**
     * Used only by handleSubmitState to mark the BMart ob state as COMPLETED after a successful
     * submit.
     */
    private val homeViewModel: HomeViewModel by viewModel()

    /**
     * Stays null until a successful form load; until then updateProgress changes nothing but the
     * spinner, which it sets to 0.
     */
    var adapter: HomeTabsAdapter? = null

    /**
     * Filled once in onCreate with formId, courseType and source, then passed with the "landed",
     * "dismissed", "exit popup continued" and "completed" events.
     */
    val hashmap = HashMap<String, String>()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is assigned before any observer is attached, since the handlers read its
        // views.
        binding = DataBindingUtil.setContentView(this, R.layout.nps_activity)
        val formId = intent?.getStringExtra("formId")
        val courseType = intent?.getStringExtra("courseType")
        binding?.pager?.registerOnPageChangeCallback(
            FormPageChangeListener(this)
        )
        viewModel.formLiveData.observe(
            this,
            GroupRouterObserver(this, 2)
        )
        viewModel.updateFormLiveData.observe(
            this,
            PollRouterObserver(this, 2)
        )
        // The raw, possibly null extras go to the view model; orEmpty is applied only to the
        // analytics copies below.
        viewModel.getFormData(formId,courseType)

        hashmap["formId"] = formId.orEmpty()
        hashmap["courseType"] = courseType.orEmpty()
        // A missing "source" extra is logged as "Deeplink".
        hashmap["source"] = this.intent?.getStringExtra("source") ?: "Deeplink"
        eventTracker.logEvent("landed on form", hashmap)
    }

    public override fun onBackPressed() {
        // After a successful submit there are no form pages to step back through, so back posts
        // formClosed and finishes at once.
        if (viewModel.isFormSubmission) {
            EventBus.getDefault().post(EventNames.formClosed())
            finish()
            return
        }
        updateProgress()
    }

    /**
     * Asks the adapter to drop its last page; the trailing lambda holds the exit path, showing the
     * form's exit popup if present, else logging dismissal, posting formClosed and finishing. With
     * a null adapter nothing is removed and no exit happens.
     */
    fun updateProgress() {
        adapter?.removeLastFragment {
                DEFAULT_INDEX

            // Reads the last loaded form response straight from the LiveData, so a popup shows
            // only if the load delivered one.
            val formData =  viewModel.formLiveData.value?.data
            val exitPopup = formData?.data?.exitPopup
            if(exitPopup != null){
                showExitPopup(exitPopup)
            }
            else {
                this.eventTracker.logEvent("form dismissed", hashmap)
                EventBus.getDefault().post(EventNames.formClosed())
                finish()
            }

        }
        // The spinner follows the progress of the adapter's last response, falling back to 0 when
        // there is no adapter or response.
        binding?.spinner?.setProgress(
            adapter?.getLastResponse()?.progress ?: 0
        )
    }

    /**
     * Fixed function objects passed as the popup's negative callback; they do nothing in the
     * activity, so choosing that button leaves the form open.
     */
    object NoOpNegativeAction : () -> Unit {
        override fun invoke() {
            // do nothing
        }
    }
    /**
     * Passed as the popup's cross-icon callback; like the negative action it leaves the activity
     * untouched.
     */
    object NoOpDismissAction : () -> Unit {
        override fun invoke() {
            // do nothing
        }
    }

    /**
     * Builds the two-button exit dialog, with "Yes" and "No" as defaults for missing CTA texts;
     * only the positive action leaves the form.
     */
    fun showExitPopup(exitPopup: HomeBaseResponse.TapAction.ExitPopup) {
        val title = exitPopup.title
        val subtitle = exitPopup.subtitle
        val rightCta = exitPopup.rightCtaText ?: "Yes"
        // Posts formClosed and logs "form exit popup continued" with the shared hashmap before
        // finishing.
        val positiveAction: () -> Unit = {
            EventBus.getDefault().post(EventNames.formClosed())
            DEFAULT_INDEX
            this.eventTracker.logEvent("form exit popup continued", hashmap)
            finish()
        }
        val leftCtaText = exitPopup.leftCtaText ?: "No"
        val negativeAction: () -> Unit = NoOpNegativeAction
        val dismissAction: () -> Unit = NoOpDismissAction
        // Passed as showCloseIcon, so the dialog is asked to show its close icon.
        val isSingleButtonLayout = true

        // cancelable is true, and the subtitle is sent as an empty string when it is missing.
        PopupDialogs.showTwoPrimaryCtaDialog(
            context = this,
            title = title,
            desc = subtitle.orEmpty(),
            cancelable = true,
            positiveCtaText = rightCta,
            positiveCallback = positiveAction,
            negativeCtaText = leftCtaText,
            negativeCallback = negativeAction,
            crossIconCallback = dismissAction,
            showCloseIcon = isSingleButtonLayout
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 900 with RESULT_OK closes the form; every other result is just logged.
        if (requestCode == 900 && resultCode == Activity.RESULT_OK) {
            finish()
        }
        Log.d(
            "TAG",
            "onActivityResult() called with: requestCode = $requestCode, resultCode = $resultCode, data = $data"
        )
    }

    companion object {
        /**
         * Page 0 is the first pager page and the lower bound of the path replay; the badge
         * listener gets DEFAULT_INDEX + 1, that is 1.
         */
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun onDismissClick(
            response: FormResponse?,
            activity: FormActivity,
            view: View
        ) {
            val exitPopup = response?.data?.exitPopup
            if (exitPopup != null) {
                activity.showExitPopup(exitPopup)
                return
            }
            activity.eventTracker.logEvent("form dismissed", activity.hashmap)
            EventBus.getDefault().post(EventNames.formClosed())
            activity.finish()
        }

        @JvmStatic
        fun handleFormResponse(
            activity: FormActivity,
            data: Resource<FormResponse>
        ) {
            when (data.status) {
                Status.SUCCESS -> {
                    activity.binding?.progress?.let {
                        hideProgress(
                            it
                        )
                    }
                    // A null or false isSuccess counts as a failure, even though the status is
                    // SUCCESS.
                    if (data.data?.isSuccess != true) {
                        activity.showToast(
                            activity.getString(R.string.intercom_something_went_wrong_try_again)
                        )
                        EventBus.getDefault().post(EventNames.formClosed())
                        activity.finish()
                        return
                    }
                    val response = data.data
                    // The extras are read again from the intent so that FormSubmitAction gets the
                    // same id and course type that onCreate used.
                    val id = activity.intent?.getStringExtra("formId")
                    val courseType = activity.intent?.getStringExtra("courseType")
                    activity.binding?.apply {
                        // Each successful load creates a new adapter and replaces any earlier one.
                        activity.adapter = HomeTabsAdapter(
                            activity, FormSubmitAction(this, activity, id.orEmpty(), courseType.orEmpty())
                        )
                        // When screens is null, no pages are added and the pager never gets an
                        // adapter, because the pager.adapter assignment sits inside this block.
                        response?.data?.screens?.let {
                            val adapter = activity.adapter
                            if (adapter != null) {
                                // The same firstNode is passed with every page added below.
                                val currentNode = response.data?.firstNode
                                // Each screen becomes a page picked by its type string. Types not
                                // listed add no page, and data of a class other than the cast
                                // target throws ClassCastException.
                                it.forEachIndexed { _, element ->
                                    when (element.type) {
                                        "MULTIPLE_SELECTION" -> {
                                            // Every branch follows the same pattern: cast the
                                            // data, wrap the adapter and screen in a type-specific
                                            // callback, put the data under "tab_data", then add
                                            // the fragment.
                                            val modelData = element.data as FormMultiple
                                            val callBack = HomeMoveForwardClick(adapter, element)
                                            MultipleFormFragment().apply {
                                                setMoveForwardCallBack(callBack)
                                                arguments = Bundle().also { bundle ->
                                                    bundle.putParcelable("tab_data", modelData)
                                                }
                                            }
                                                .also { fragment -> adapter.addFragment(fragment,element,
                                                        currentNode) }
                                        }

                                        "RATING" -> {
                                            val modelData = element.data as RatingModel
                                            val callBack = HomeTitleCallback(adapter, element)
                                            RatingFormFragment().apply {
                                                setMoveForwardCallBack(callBack)
                                                arguments = Bundle().also { bundle ->
                                                    bundle.putParcelable("tab_data", modelData)
                                                }
                                            }
                                                .also { fragment -> adapter.addFragment(fragment,element,
                                                        currentNode) }
                                        }

                                        "INPUT_SCREEN" -> {
                                            val modelData = element.data as InputModel
                                            val callBack = HomeMoveForwardClick2(adapter, element)
                                            InputFormFragment().apply {
                                                setMoveForwardCallBack(callBack)
                                                arguments = Bundle().also { bundle ->
                                                    bundle.putParcelable("tab_data", modelData)
                                                }
                                            }
                                                .also { fragment -> adapter.addFragment(fragment,element,
                                                        currentNode) }
                                        }

                                        "CONFIRM_INFO" -> {
                                            val modelData = element.data as ConfirmInfoModel
                                            val callBack = HomeMoveForwardClick3(adapter,
                                                element)
                                            ConfirmInfoFragment().apply {
                                                setMoveForwardCallBack(callBack)
                                                arguments = Bundle().also { bundle ->
                                                    bundle.putParcelable("tab_data", modelData)
                                                }
                                            }
                                                .also { fragment -> adapter.addFragment(fragment,element,
                                                        currentNode) }
                                        }

                                        "MULTIPLE_SELECTION_IMAGE","MULTIPLE_SELECTION_IMAGE_STATIC" -> {
                                            // Both image selection types share
                                            // MultipleFormFragment2 and its data class.
                                            val modelData = element.data as MultipleImages
                                            val callBack = HomeMoveForwardClick4(adapter, element)
                                            MultipleFormFragment2().apply {
                                                setMoveForwardCallBack(callBack)
                                                arguments = Bundle().also { bundle ->
                                                    bundle.putParcelable("tab_data", modelData)
                                                }
                                            }
                                                .also { fragment -> adapter.addFragment(fragment,element,
                                                        currentNode) }
                                        }
                                    }
                                }
                            }
                            // Assigned only when screens is non-null; first page is 0, though the
                            // path replay below may move it.
                            pager.adapter = activity.adapter
                            pager.currentItem = DEFAULT_INDEX
                        }
                        // The image uses MultiClickListener and the badge uses ViewClickListener
                        // with the whole response and index 1.
                        image.setOnClickListener(
                            MultiClickListener(activity, this, DEFAULT_INDEX)
                        )
                        badge.setOnClickListener(
                            ViewClickListener(
                                response, activity,
                                DEFAULT_INDEX + 1
                            )
                        )
                        // Swiping is off, so pages change only through code, such as the callbacks
                        // or the path replay below.
                        pager.setUserInputEnabled(false)
                        val container = this.container
                        // The background is loaded only for a non-empty URL and is cached on disk
                        // with every strategy.
                        if (!response?.data?.backgroundImage.isNullOrEmpty()) {
                            Glide.with(container)
                                .load(response?.data?.backgroundImage.orEmpty())
                                .centerCrop()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(DrawableImageTarget(container))
                        }
                        // The last path index decides how far to replay. A path of 3 keys gives 2,
                        // so keys 1 and 2 are added and the pager lands on page 2. A null path
                        // gives 0, so the loop is empty and the pager stays on page 0. Entry 0 is
                        // never added by key.
                        val itemCount = response?.data?.path?.size?.minus(1) ?: DEFAULT_INDEX
                        for (i in DEFAULT_INDEX + 1..itemCount) {
                            activity.adapter?.addFragmentByKey(
                                response?.data?.path?.get(i).orEmpty()
                            )
                        }
                        // Overrides the earlier move to DEFAULT_INDEX and jumps to the last
                        // replayed page.
                        pager.currentItem = itemCount
                    }
                }

                // A failed load is handled like an unsuccessful response: hide progress, toast,
                // post formClosed and finish.
                Status.ERROR -> {
                    activity.binding?.progress?.let {
                        hideProgress(
                            it
                        )
                    }
                    activity.showToast(
                        activity.getString(R.string.intercom_something_went_wrong_try_again)
                    )
                    EventBus.getDefault().post(EventNames.formClosed())
                    activity.finish()
                }

                // Only shows the progress view; the pager is left as it is.
                Status.LOADING -> {
                    activity.binding?.progress?.let {
                        showProgress(
                            it
                        )
                    }
                }
            }
        }


        /**
         * Unlike a load failure, a failed submit only shows a toast and keeps the activity open on
         * its current page.
         */
        @JvmStatic
        fun handleSubmitState(
            activity: FormActivity,
            data: Resource<FormSubmitResponse>
        ) {
            when (data.status) {
                Status.SUCCESS -> {
                    activity.binding?.progress?.let { hideProgress(it) }
                    // Root is shown again because the LOADING branch hid it.
                    showView(activity.binding?.root)
                    if (data.data?.isSuccess != true) {
                        activity.showToast(
                            activity.getString(R.string.intercom_something_went_wrong_try_again)
                        )
                        return
                    }
                    val modelData = data.data?.data
                    // A successful response without data only restores the view; no events are
                    // sent and no fragment is shown.
                    if (modelData != null) {
                        activity.eventTracker.logEvent(
                            "form completed",
                            activity.hashmap
                        )
                        // Set first so that any later back press closes the activity without
                        // stepping back through pages.
                        activity.viewModel.isFormSubmission = true
                        EventBus.getDefault().post(EventNames.formCompleted())
                        // This event gets its own map with step FORM, not the shared hashmap.
                        val eventData = hashMapOf("step" to "FORM")
                        activity.eventTracker.logEvent(
                            "bmart ob step completed",
                            eventData
                        )
                        val request = BMartObStateUpdateRequest().apply {
                            state = BMartObState.COMPLETED
                        }
                        activity.homeViewModel.updateBMartObState(
                            request
                        )
                        // A type of exactly "DETAIL_SUCCESS" shows FormDetailSuccessFragment. Any
                        // other or null type shows FormSubmissionFragment. Both get the whole
                        // submit response under "tab_data" and the same tag in fragment_container.
                        if (modelData.type?.equals("DETAIL_SUCCESS") == true) {
                            Bundle().also { args: Bundle ->
                                val fragment: Fragment =
                                    FormDetailSuccessFragment()
                                args.putParcelable(
                                    "tab_data",
                                    data.data
                                )
                                fragment.arguments = args

                                activity.addFragment(
                                    R.id.fragment_container,
                                    fragment,
                                    "Feedback Fragment"
                                )
                            }
                        } else {
                            Bundle().also { args: Bundle ->
                                val fragment: Fragment = FormSubmissionFragment()
                                args.putParcelable(
                                    "tab_data",
                                    data.data
                                )
                                fragment.arguments = args


                                activity.addFragment(
                                    R.id.fragment_container,
                                    fragment,
                                    "Feedback Fragment"
                                )
                            }
                        }
                    }
                }

                Status.ERROR -> {
                    activity.binding?.progress?.let { hideProgress(it) }
                    showView(activity.binding?.root)
                    activity.showToast(
                        activity.getString(R.string.intercom_something_went_wrong_try_again)
                    )
                }

                // Hides the whole root, then shows the progress view; SUCCESS and ERROR both show
                // the root again.
                Status.LOADING -> {
                    activity.binding?.apply {
                        hideView(root)
                        progress?.let { showProgress(it) }
                    }
                }
            }
        }
    }
}
