/*
 * Screen where a user writes a showcase message and sends it to the current group. The toolbar
 * Send button starts disabled and updateCtaState toggles it on whether the edit text is empty.
 * Pressing it with network available launches a coroutine that enables showcase for the group,
 * using the course and occurrence ids parsed from the current group item. The view model's
 * enableShowCaseLiveData is observed for the view's lifetime. handleCreateResult takes such a
 * result and, on success, posts the typed text as a showcase widget message to the group's channel
 * before popping the fragment. Failures and lost connectivity end in toasts.
 */
package app.groups.ui2

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import com.syvedex.R
import com.syvedex.data.BaseModel
import com.syvedex.groups.data.GroupResponse
import com.syvedex.groups.data.PostMessageRequest
import com.syvedex.groups.data.ShowCaseEnabledRequest
import com.syvedex.groups.data.WidgetModel
import com.syvedex.groups.data.WidgetType
import com.syvedex.groups.ui.GroupDetailActivity
import com.syvedex.groups.viewmodel.GroupViewModel
import app.databinding2.ProgressToolbarBinding2
import app.listeners.BaseMediaFragment
import app.common.resource.Resource
import app.analytics.FileUtils
import app.analytics.hideView
import app.analytics.showToast
import app.analytics.showView
import app.dialog.DimensionUtils
import app.fragments.handlers.ChangeObserver
import app.groups.coroutines.enableShowCaseCoroutine
import app.network.NetworkUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ShowcaseWidgetFragment : BaseMediaFragment() {

    /**
     * Koin's sharedViewModel gives the activity-scoped instance, so currentGroupItem set by other
     * screens of the same activity is visible here.
     */
    private val groupViewModel: GroupViewModel by sharedViewModel()

    /**
     * Null until onCreateView inflates it, which is why every access uses safe calls.
     */
    private var binding: ProgressToolbarBinding2? = null
    /**
     * Does nothing once the fragment is no longer added; otherwise shows, completes or fails the
     * progress state for one result.
     */
    fun handleCreateResult(resource: Resource<BaseModel?>) {
        if (isAdded) {
            // Branching on the ordinal ties these cases to the declaration order of the status
            // enum; reordering that enum would send results down the wrong branch.
            when (resource.status.ordinal) {
                // loading
                2 -> binding?.progressView?.let { showView(it) }
                // success
                0 -> {
                    val model: BaseModel? = resource.data
                    // Success needs both non-null data and isSuccess; anything else shows the
                    // generic error toast.
                    if (model != null && model.isSuccess) {
                        getContext()?.also {
                            // Network is checked again here, since it may have dropped while the
                            // request was in flight.
                            if (NetworkUtils.isNetworkAvailable(it)) {
                                // The text is read when the result arrives, so edits made during
                                // loading are what gets posted.
                                val message: String =
                                    binding?.editText?.getText()?.toString() ?: ""
                                val currentGroupItem: GroupResponse.GroupItem? =
                                    groupViewModel.currentGroupItem
                                if (currentGroupItem != null) {
                                    // With no group item or no channel URL nothing is posted and
                                    // the fragment stays open, though the progress view is still
                                    // hidden below.
                                    currentGroupItem.channelUrl?.let {
                                        // The fragment is popped right after postMessage is
                                        // called, not after the post completes.
                                        groupViewModel.postMessage(
                                            PostMessageRequest(
                                                it,
                                                WidgetModel(WidgetType.SHOWCASE.type).toString(),
                                                message,
                                                localMsgId = FileUtils.uniqueId()
                                            )
                                        )
                                        (getActivity() as GroupDetailActivity?)?.popSupportedFragments()
                                    }
                                }
                            } else {
                                getContext()?.let {
                                    it.showToast(getString(R.string.please_connect_to_internet))
                                }
                            }
                        }
                    } else {
                        requireContext().showToast(getString(R.string.something_went_wrong))
                    }
                    // Runs on every success-status path, including the error-toast one, so the
                    // spinner never stays visible after a result.
                    binding?.progressView?.let { hideView(it) }
                }
                // error
                1 -> {
                    // Error status hides progress first; the toast then needs a live context.
                    binding?.progressView?.let { hideView(it) }
                    getContext()?.let {
                        it.showToast(getString(R.string.something_went_wrong))
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework attaches the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_create_showcase_widget, container, false
        )
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Hides the keyboard if any view in the activity still has focus, so it does not linger
        // after this screen goes.
        val view: View? = activity?.currentFocus
        if (view != null) {
            val inputMethodManager: InputMethodManager =
                activity?.getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding?.editText?.let {
            // Builds a flat 4dp rounded rectangle: shape 0 is GradientDrawable.RECTANGLE, and the
            // same start and end colour make the gradient a solid fill.
            val radius: Float = DimensionUtils.dpToPx(4.0f).toFloat()
            val color: Int = DimensionUtils.getColor(
                this@ShowcaseWidgetFragment.requireContext(),
                R.color.black_russian
            )
            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.TL_BR, intArrayOf(
                    color, color
                )
            )
            gradientDrawable.shape = 0
            gradientDrawable.cornerRadius = radius
            it.background = gradientDrawable
        }

        binding?.editText?.addTextChangedListener(ChatRoomTextWatcher(this))
        binding?.toolbar?.setTitle(getString(R.string.showcase))
        binding?.toolbar?.setToolbarCta(getString(R.string.send))
        // Send stays disabled until updateCtaState sees non-empty text.
        binding?.toolbar?.setToolbarCtaEnabled(false)
        binding?.toolbar?.setToolbarCtaListener {
            getContext()?.let {
                if (NetworkUtils.isNetworkAvailable(it)) {
                    // The guard requires a channel URL, but the channelUrl argument below is the
                    // parsed courseId, empty when parsing yields none.
                    if (groupViewModel.currentGroupItem != null && groupViewModel.currentGroupItem?.channelUrl != null) {
                        val channelUrl: String =
                            groupViewModel.currentGroupItem?.parseData()?.courseId ?: ""
                        val request = ShowCaseEnabledRequest(
                            groupViewModel.currentGroupItem?.parseData()?.occurenceId ?: "",
                            true
                        )
                        // A fresh result ref is made per tap and handed to the coroutine; nothing
                        // here reads it afterwards.
                        val result = Ref.ObjectRef<Resource<BaseModel>>()
                        groupViewModel.viewModelScope.launch {
                            enableShowCaseCoroutine(groupViewModel, result, channelUrl, request)
                        }
                    }
                    // Tracked whenever network is available, even if the group item check above
                    // skipped the request.
                    eventTracker.trackEventOptional(
                        "WIDGET SHARED ON GROUP",
                        type = "Showcase"
                    )
                } else {
                    getContext()?.let {
                        it.showToast(getString(R.string.please_connect_to_internet))
                    }
                }
            }
        }

        // The view is the lifecycle owner here, so observation ends with this view.
        this.groupViewModel.enableShowCaseLiveData.observe(viewLifecycleOwner,
            ChangeObserver(this, 3))
    }

    /**
     * Any character enables Send, including whitespace, so "   " enables it while "" or a missing
     * binding disables it.
     */
    fun updateCtaState() {
        val text: CharSequence? = binding?.editText?.getText()?.toString()
        if ((text ?: "").isEmpty()) {
            binding?.toolbar?.setToolbarCtaEnabled(false)
        } else {
            binding?.toolbar?.setToolbarCtaEnabled(true)
        }
    }

    companion object {
        const val INITIAL_VALUE: Int = 0
    }
}
