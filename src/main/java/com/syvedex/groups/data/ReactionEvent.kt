/*
 * Tells whether a reaction is being added or removed.
 */
package com.syvedex.groups.data

enum class ReactionEvent {
    ADD, REMOVE
}
