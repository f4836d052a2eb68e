/*
 * Lists the reaction emoji types; HEART is the only one defined.
 */
package com.syvedex.groups.data

enum class ReactionEmoji {
    HEART
}
