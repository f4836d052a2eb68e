/*
 * Shows a star-rating form step from the RatingModel in the "tab_data" argument.
 * RatingChangeAction updates the model and the buttons as the stars change. Either button calls
 * submitRating, which maps the rating to an id in model.next and passes that id, or null, to the
 * callback set by setMoveForwardCallBack. It then runs the CTA tap action.
 */
package app.confirminfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.syvedex.R
import com.syvedex.uikit.data.form.RatingModel
import app.analytics.hide
import app.analytics.setOnDebouncedClickListener
import app.analytics.show
import app.analytics.updateVisibility
import app.databinding2.RatingBinding
import app.home.tap.TapActionHandler
import app.listeners.BaseMediaFragment
import app.form.FormBinder

class RatingFormFragment : BaseMediaFragment() {
    private var binding: RatingBinding?=null
    /**
     * Lateinit: submitRating throws if setMoveForwardCallBack has not been called first.
     */
    private lateinit var moveForwardCallBack: (nextItemId: String?) -> Unit

    companion object{
        const val DEFAULT_INDEX = 0
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_rating_form, container,false)
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        binding?.root?.let { it.updateVisibility() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = arguments?.getParcelable<RatingModel>("tab_data")
        binding?.let {
            FormBinder.bind(it.starBar, model)
            // Submission is allowed from the start when the step is skippable or already has a
            // saved rating.
            it.firstButton.isEnabled = model?.isSkippable == true || model?.rating != null
            it.firstButton.text = model?.cta?.text
            it.secondButton.text = model?.cta?.text
            if(model?.isSkippable == true){
                it.firstButton.text = getString(R.string.next)
                it.secondButton.show()
                it.firstButton.hide()
                it.secondButton.setOnClickListener { submitRating(model) }
            } else{
                it.secondButton.hide()
                it.firstButton.show()
            }

            it.ratingCountBar.setOnChangeListener(RatingChangeAction(model, it, this))
            // A rating already stored on the model is restored to the bar and enables submission.
            model?.rating?.let {value ->
                binding?.ratingCountBar?.rating = value
                binding?.firstButton?.isEnabled = true
            }
        }

        binding?.firstButton?.setOnDebouncedClickListener { submitRating(model) }
    }

    fun setMoveForwardCallBack(action: (String?) -> Unit) {
        this.moveForwardCallBack = action
    }

    fun submitRating(model: RatingModel?) {
        // Stars count from one and next ids from zero, so a rating of 3 reads next[2]. A rating of
        // 0, a missing bar, or a rating past the end of the list gives null.
        val rating = binding?.ratingCountBar?.rating?.minus(1) ?: -1
        if (rating >= DEFAULT_INDEX && (rating < (model?.next?.size ?: 0))) {
            val next = model?.next?.get(rating)
            moveForwardCallBack.invoke(next)
        } else {
            moveForwardCallBack.invoke(null)
        }
        TapActionHandler.handleAction(baseActivity, model?.cta?.tapAction, eventTracker)
        binding?.root?.let { it.updateVisibility() }
    }

}
