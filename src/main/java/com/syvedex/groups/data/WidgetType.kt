/*
 * Maps each widget kind to the string key compared with WidgetModel.widgetType.
 */
package com.syvedex.groups.data

enum class WidgetType(val type: String) {
  CHATROOM("chatroom_message"), SHOWCASE("showcase_message"), FEEDBACK("feedback_message"), POLL("poll"), EXAM("exam")
}
