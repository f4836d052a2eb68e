/*
 * Holds a position and an optional id, with equality and hashing based on both.
 */
package com.syvedex.groups.data

import com.syvedex.data.BaseModel

class BaseModelPosition : BaseModel() {
    var position: Int = 0
    var id: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The is-check also rejects null.
        if (other !is BaseModelPosition) return false

        if (position != other.position) return false
        if (id != other.id) return false

        return true
    }

    /**
     * Uses the usual 31 multiplier, so position 2 with a null id hashes to 62.
     */
    override fun hashCode(): Int {
        var result = position
        result = 31 * result + (id?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BaseModelPosition(position=$position, id=$id)"
    }
}
