/*
 * Ignores the filter text and only revalidates the review inputs.
 */
package app.observers

class ReloadOnFilterHandler(val owner: AssignmentReviewFragment) : (String) -> Unit {
  override fun invoke(searchText: String) {
    owner.run { validateInputs() }
  }
}
