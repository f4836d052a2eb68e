/*
 * Sends the given link request to the profile API's link counter call when invoked.
 */
package profile.repo

import app.profile.model.LinkRequest

class LinkCounterCoroutine(
    private val repo: ProfileRepo,
    private val link: LinkRequest
) {
    suspend operator fun invoke() = repo.profileApi.increaseLinkCounter(link)
}
