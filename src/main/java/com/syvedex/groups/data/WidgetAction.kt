/*
 * Five widget kinds, with the same constant names that WidgetType maps to strings.
 */
package com.syvedex.groups.data

enum class WidgetAction {
  CHATROOM, SHOWCASE, FEEDBACK, POLL, EXAM
}
