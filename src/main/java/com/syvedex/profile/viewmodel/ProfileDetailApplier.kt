/*
 * Publishes a stored profile detail result to the view model's profile detail value.
 */
package com.syvedex.profile.viewmodel

import com.syvedex.profile.data.ProfileDetailRes
import app.common.resource.Resource
import kotlin.jvm.internal.Ref

class ProfileDetailApplier(
    private val pendingResult: Ref.ObjectRef<Resource<ProfileDetailRes>?>,
    private val viewModel: ProfileViewModel
) {
    fun applyResult() {
        // This is skipped while the holder is empty, so a missing result keeps the old value.
        pendingResult.element?.let {
            viewModel.profileDetailLiveData.value = it
        }
    }
}
