/*
 * Holds a message id and, when invoked, deletes that message through the group API.
 */
package app.groups.repo

class DeleteMessageContinuation(
    private val repo: GroupRepo,
    private val messageId: String
) {
    suspend operator fun invoke() = repo.groupApi.deleteMessage(messageId)
}
