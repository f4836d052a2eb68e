/*
 * Handles a rating tap on the review screen by storing the rating, logging it by name and always
 * revalidating the inputs afterwards.
 */
package app.observers

import com.syvedex.assignment.data.Reason

class ExpertRatingHandler(val owner: AssignmentReviewFragment) : (Reason) -> Unit {
  override fun invoke(rating: Reason) {
    owner.run {
      setCurrentRating(rating)
      eventTracker.trackEventOptional(eventName = "ASSIGNMENT EXPERT RATING CLICKED", bookingId = rating.name)
      // Id 0 undoes the choice, so the adapter selection is cleared and disabled and the stored
      // rating goes back to null.
      if (rating.id == 0) {
        owner.run {
          resetSelection()

          ratingAdapter?.setSelectedPosition(-1)
          ratingAdapter?.setSelectionEnabled(false)
          ratingAdapter?.notifyDataSetChanged()
          setCurrentRating(null)
        }
      }
      validateInputs()
    }
  }
}
