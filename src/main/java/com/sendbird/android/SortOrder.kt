/*
 * Enum of two sort directions, ASC and DESC, without further members.
 */
package com.sendbird.android

internal enum class SortOrder {
    ASC,
    DESC
}
