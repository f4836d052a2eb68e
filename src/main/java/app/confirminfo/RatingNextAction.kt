/*
 * Submits the rating for the given model, the same call that either fragment button makes.
 */
package app.confirminfo

import com.syvedex.uikit.data.form.RatingModel

class RatingNextAction(private val fragment: RatingFormFragment, private val model: RatingModel?) :
    () -> Unit {
    override fun invoke() {
        fragment.submitRating(model)
    }

}
