/*
 * Copies a profile-detail result from a shared reference cell into the view model's portfolio
 * LiveData.
 */
package com.syvedex.profile.viewmodel

import app.common.resource.Resource
import com.syvedex.profile.data.ProfileDetailRes
import kotlin.jvm.internal.Ref

internal class UpdatePortFolioSetter(private val result: Ref.ObjectRef<Resource<ProfileDetailRes>?>, private val model: ProfileViewModel) {
    operator fun invoke() {
        // A null cell leaves the LiveData unchanged.
        result.element?.let {
            model.updatePortFolioLiveData.value = it
        }
    }
}
