/*
 * Holds no state; its empty companion object only gives extension members somewhere to attach.
 */
package com.syvedex.uikit.data

class WidgetType {
    companion object
}
