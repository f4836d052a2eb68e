/*
 * Holds an item's course, occurrence and start and end times; every field defaults to null.
 */
package com.syvedex.groups.data

data class GroupItemData(
    private val chatActive: String? = null,
    val courseId: String? = null,
    val endDate: Long? = null,
    val occurenceId: String? = null,
    val itemCode: String? = null,
    val startDate: Long? = null
)
