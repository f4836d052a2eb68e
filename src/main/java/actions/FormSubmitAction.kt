/*
 * Moves the form forward from one screen. It builds a submit request from the screen's response
 * and launches its submission in the view model's scope. Then it adds the next screen to the
 * adapter, updates progress, logs the move and advances the pager by one. Because the coroutine is
 * only launched, the pager moves on without waiting for the submit to finish.
 */
package actions

import androidx.lifecycle.viewModelScope
import com.syvedex.lorlezo.data.FormRequest
import com.syvedex.lorlezo.data.FormSubmitResponse
import com.syvedex.lorlezo.ui.FormActivity
import com.syvedex.uikit.data.HomeBaseResponse
import com.syvedex.uikit.data.form.FormMultiple
import com.syvedex.uikit.data.form.InputModel
import com.syvedex.uikit.data.form.MultipleImages
import com.syvedex.uikit.data.form.RatingModel
import app.databinding2.ViewPagerBinding
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import app.common.resource.Resource
import app.analytics.ViewUtils
import app.lorlezo.viewmodel.UpdateCurrentScreenCoroutine

class FormSubmitAction(
    private val binding: ViewPagerBinding,
    private val activity: FormActivity,
    private val formId: String,
    private val formTitle: String
) : (HomeBaseResponse, String?) -> Unit {
    override fun invoke(
        response: HomeBaseResponse,
        nextId: String?
    ) {
        ViewUtils.hideKeyboard(binding.root)
        activity.viewModel.run {
            // The next key prefers a non-empty nextId and falls back to response.next, the same
            // order used below to pick which screen to add.
            val request = FormRequest(
                type = response.type,
                id = response.id,
                next = nextId.takeIf { !it.isNullOrEmpty() } ?: response.next,
                data = null
            ).apply {
                // Only the listed types fill data; any other type is sent with null data. Each
                // branch casts response.data, which throws if it is not the matching class.
                when (response.type) {
                    "RATING" -> {
                        val rating: Int? = (response.data as RatingModel).rating
                        this.data = FormRequest.Data(rating = rating)
                    }
                    "MULTIPLE_SELECTION" -> {
                        val selectedItems: List<FormMultiple.OptionsItem>? = (response.data as FormMultiple).options
                        this.data = FormRequest.Data(options = selectedItems)
                    }
                    "MULTIPLE_SELECTION_IMAGE", "MULTIPLE_SELECTION_IMAGE_STATIC" -> {
                        val selectedItems: List<FormMultiple.OptionsItem>? = (response.data as MultipleImages).options
                        this.data = FormRequest.Data(options = selectedItems)
                    }
                    "INPUT_SCREEN" -> {
                        val text: String? = (response.data as InputModel).text
                        this.data = FormRequest.Data(text = text)
                    }
                }
            }
            // Runs the submit coroutine in the view model's scope
            val submitResult = Ref.ObjectRef<Resource<FormSubmitResponse>>()
            viewModelScope.launch(
                block = { UpdateCurrentScreenCoroutine(this@run, submitResult, request, formId, formTitle).run() }
            )
        }

        // Picks the screen to add: nextId if non-empty, else response.next if non-empty, else the
        // adapter's last response key, or an empty key when the adapter or key is null.
        if (!nextId.isNullOrEmpty()) {
            activity.adapter?.addFragmentByKey(nextId)
        } else if (!response.next.isNullOrEmpty()) {
            activity.adapter?.addFragmentByKey(response.next)
        } else {
            activity.adapter?.addFragmentByKey(activity.adapter?.getLastResponseKey().orEmpty())
        }
        // Progress falls back to 0 when the response has none.
        binding.spinner.progress = response.progress ?: 0

        activity.eventTracker
            .trackEvent("form moved", mapOf("feature" to "Forward"))
        binding.pager.run {
            currentItem += 1
        }
    }
}
