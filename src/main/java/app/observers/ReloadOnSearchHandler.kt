/*
 * Ignores the search text and only revalidates the review inputs.
 */
package app.observers

class ReloadOnSearchHandler(val owner: AssignmentReviewFragment) : (String) -> Unit {
  override fun invoke(searchText: String) {
    owner.run { validateInputs() }
  }
}
