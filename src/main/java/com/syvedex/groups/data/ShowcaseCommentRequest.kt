/*
 * Request body for posting a comment; unless overridden, source is "GROUP", featured is false and
 * comment is null.
 */
package com.syvedex.groups.data

data class ShowcaseCommentRequest(val comment: String? = null, val source: String? = "GROUP", val featured: Boolean? = false)
