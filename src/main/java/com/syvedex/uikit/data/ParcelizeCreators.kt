package com.syvedex.uikit.data

import android.os.Parcelable
import com.syvedex.groups.data.GroupChatResponse
import com.syvedex.onboard.data.Offering

/**
 * Kotlin code can't name the CREATOR field that @Parcelize generates, so the hand-written
 * Parcelables that nest these classes read it through the companion extensions below.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Parcelable> parcelizeCreator(type: Class<T>): Parcelable.Creator<T> =
    type.getField("CREATOR").get(null) as Parcelable.Creator<T>

val TextCommon.Companion.CREATOR get() = parcelizeCreator(TextCommon::class.java)
val TextData.Companion.CREATOR get() = parcelizeCreator(TextData::class.java)
val TimerData.Companion.CREATOR get() = parcelizeCreator(TimerData::class.java)
val WorkShop.Companion.CREATOR get() = parcelizeCreator(WorkShop::class.java)
val MemberCard.Cta.Companion.CREATOR get() = parcelizeCreator(MemberCard.Cta::class.java)
val HomeBaseResponse.TapAction.Companion.CREATOR get() = parcelizeCreator(HomeBaseResponse.TapAction::class.java)
val GroupChatResponse.ChatItem.Companion.CREATOR get() = parcelizeCreator(GroupChatResponse.ChatItem::class.java)
val Offering.Companion.CREATOR get() = parcelizeCreator(Offering::class.java)
