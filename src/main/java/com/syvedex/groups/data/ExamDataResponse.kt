/*
 * Pairs non-null exam data with its message id; equality, hashing and toString all use both
 * mutable fields.
 */
package com.syvedex.groups.data

import com.syvedex.data.BaseModel

class ExamDataResponse(
    var data: GroupChatResponse.ExamData,
    var messageId: String
) : BaseModel() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExamDataResponse) return false

        if (data != other.data) return false
        if (messageId != other.messageId) return false
        return true
    }

    /**
     * Both fields are vars, so changing either after this object is used as a hash key changes its
     * hash.
     */
    override fun hashCode(): Int {
        var result = data.hashCode()
        result = 31 * result + messageId.hashCode()
        return result
    }

    override fun toString(): String {
        return "ExamDataResponse(data=$data, messageId=$messageId)"
    }
}
