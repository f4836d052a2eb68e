/*
 * Holds totalCount and completedCount as given, not computed from items. Each step's completion
 * flag and text are mutable.
 */
package com.syvedex.uikit.data

data class ProfileCompletionData(
    val totalCount: Int,
    val completedCount: Int,
    val items:List<Item>) {
    data class Item(var isCompleted: Boolean,
                    var text: String,
                    val type: StepType,
                    val eventType:String,)
}
