/*
 * Copies an update-showcase result from the shared holder into updateShowcaseLiveData. Nothing
 * happens while the holder is null.
 */
package com.syvedex.groups.viewmodel

import app.common.resource.Resource
import com.syvedex.data.BaseModel
import kotlin.jvm.internal.Ref

class UpdateShowcaseUpdater(
    private val resultHolder: Ref.ObjectRef<Resource<BaseModel>>,
    private val model: GroupViewModel
) {
    fun update() {
        resultHolder.element?.let {
            model.updateShowcaseLiveData.value = it
        }
    }
}
