/*
 * Fetches a page of testimonials matching the query through the view model's repository and
 * replaces the shared holder's element with the outcome.
 */
package com.syvedex.profile.viewmodel

import app.profile.model.TestimonialsResponse
import profile.repo.getTestimonial
import app.common.resource.Resource
import kotlin.jvm.internal.Ref

class TestimonialFetcher(
    private val pendingResult: Ref.ObjectRef<Resource<TestimonialsResponse>?>,
    private val viewModel: ProfileViewModel,
    private val query: String,
    private val page: Int,
    private val limit: Int
) {
    suspend fun fetch() {
        val repo = viewModel.repo
        pendingResult.element = repo.execute {
            // The query is non-null here and is passed as given, with no empty-string fallback.
            repo.getTestimonial(query, page, limit)
        }
    }
}
