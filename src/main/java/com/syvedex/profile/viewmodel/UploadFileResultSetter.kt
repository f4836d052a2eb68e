/*
 * Copies an upload result from a shared reference cell into the view model's upload LiveData when
 * non-null.
 */
package com.syvedex.profile.viewmodel

import app.common.resource.Resource
import kotlin.jvm.internal.Ref

internal class UploadFileResultSetter(private val result: Ref.ObjectRef<Resource<String>?>, private val model: ProfileViewModel) {
    operator fun invoke() {
        result.element?.let {
            model.uploadFileLiveData.value = it
        }
    }
}
