/*
 * Bundles an int icon, a name and a ChatAction for one popup item.
 */
package com.syvedex.uikit.data

data class PopupItem(val icon:Int, val name:String, val type: ChatAction)
