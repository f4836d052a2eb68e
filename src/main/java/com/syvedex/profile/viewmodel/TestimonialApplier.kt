/*
 * Publishes a stored testimonials result to the view model's testimonial value.
 */
package com.syvedex.profile.viewmodel

import app.profile.model.TestimonialsResponse
import app.common.resource.Resource
import kotlin.jvm.internal.Ref

class TestimonialApplier(
    private val pendingResult: Ref.ObjectRef<Resource<TestimonialsResponse>?>,
    private val viewModel: ProfileViewModel
) {
    fun applyResult() {
        // Nothing is assigned while the holder is still null.
        pendingResult.element?.let {
            viewModel.testimonialLiveData.value = it
        }
    }
}
