/*
 * Request body posting a list of image URLs for a user, with an optional orientation.
 */
package com.syvedex.groups.data

data class ShowCaseImageRequest(val url: List<String>, val orientation: String?,val userId: String)
