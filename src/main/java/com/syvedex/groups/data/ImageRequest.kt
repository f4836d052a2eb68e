/*
 * Mutable upload request: callers set file and localMsgId, while tags and preset stay fixed.
 */
package com.syvedex.groups.data

class ImageRequest {
     var localMsgId: String? = null
     var file: String = ""
    private val tags =  "inf-app"
    private val upload_preset = "default-preset"
}
