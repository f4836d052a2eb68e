/*
 * Suspends on the repository's upload of the given file and stores the returned resource in a
 * shared reference cell.
 */
package com.syvedex.profile.viewmodel

import app.common.resource.Resource
import app.upload.FileHolder
import kotlin.jvm.internal.Ref

internal class UploadFileCoroutine(private val result: Ref.ObjectRef<Resource<String>?>, private val model: ProfileViewModel, private val file: FileHolder?) {
    suspend operator fun invoke() {
        // A null file is passed to the repository as is.
        result.element = model.repo.uploadFile(file)
        val uploadedData = result.element?.data
    }
}
