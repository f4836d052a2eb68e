/*
 * Deletes a showcase through the group API, sending a null id as an empty string.
 */
package app.groups.repo

class DeleteShowCaseImage(
    private val repo: GroupRepo, private val showCaseId: String?
) {
    suspend operator fun invoke() = repo.groupApi.deleteShowcase(showCaseId ?: "")
}
