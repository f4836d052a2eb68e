/*
 * Holds mutable chat state. isOpen is true only when chatActive equals "OPEN" exactly.
 */
package com.syvedex.groups.data

data class ChannelMetaData(
    var chatActive: String?,
    var meta: String?,
){
    val isOpen: Boolean
        get() = chatActive == "OPEN"
}
