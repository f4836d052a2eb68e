/*
 * Holds inputs for creating a group channel. Only localMsgId may be null or changed.
 */
package com.syvedex.groups.data

data class ChannelCreateRequest(val data:String, val groupName: String, val coverUrl:String, val isNew : Boolean, var localMsgId: String?)
