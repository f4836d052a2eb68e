/*
 * Widget wrapper identified only by its type string: isPoll and isShowcase compare it with
 * WidgetType keys, and equality and hashing use it alone.
 */
package com.syvedex.groups.data

import com.google.gson.Gson

class WidgetModel(val widgetType: String) {

  val isPoll get() = WidgetType.POLL.type == widgetType

  val isShowcase get() = widgetType == WidgetType.SHOWCASE.type

  /**
   * Gson serializes only backing fields, so the JSON holds just widgetType and not the two
   * computed flags.
   */
  override fun toString(): String {
    return Gson().toJson(this)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is WidgetModel) return false

    if (widgetType != other.widgetType) return false

    return true
  }

  override fun hashCode(): Int {
    return widgetType.hashCode()
  }
}
