/*
 * Live-chat limits default to 5 uploaded images and quality 50, and either may be null.
 */
package com.syvedex.groups.data

data class LiveChatConfig(
    val uploadImageLimit: Int? = 5,
    val compressionQuality: Int? = 50
)
