/*
 * Requests one profile's detail by id and slug through the view model's repository and stores the
 * outcome in the shared holder.
 */
package com.syvedex.profile.viewmodel

import com.syvedex.profile.data.ProfileDetailRes
import profile.repo.getProfileDetail
import app.common.resource.Resource
import kotlin.jvm.internal.Ref

class ProfileDetailFetcher(
    private val pendingResult: Ref.ObjectRef<Resource<ProfileDetailRes>?>,
    private val viewModel: ProfileViewModel,
    private val id: String,
    private val slug: String?
) {
    suspend fun fetch() {
        val repo = viewModel.repo
        pendingResult.element = repo.execute {
            // A null slug is passed as an empty string, while the id must always be given.
            repo.getProfileDetail(id, slug.orEmpty())
        }
    }
}
