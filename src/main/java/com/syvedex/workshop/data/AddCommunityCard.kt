/*
 * Describes a response whose data key carries a community card prompt: an icon, title and subtitle
 * text, member data for the card, and a primary and a secondary popup call to action. Every field
 * inside Data is nullable, so any of them may be absent.
 */
package com.syvedex.workshop.data

import com.squareup.moshi.Json
import com.syvedex.data.BaseModel
import com.syvedex.uikit.data.CommunityCard
import com.syvedex.uikit.data.PopupCta
import com.syvedex.uikit.data.TextCommon
import com.google.gson.annotations.SerializedName

data class AddCommunityCard(
	@Json(name = "data")
	val data: Data
) : BaseModel() {

	/**
	 * Fields mix two annotations, @Json and @SerializedName, each naming the key spelled like its property.
	 */
	data class Data(
		@Json(name = "icon")
		val icon: String?,
		@Json(name = "title")
		val title: TextCommon?,
		@Json(name = "subTitle")
		val subTitle: TextCommon?,
		@SerializedName("memberData")
		val memberData: CommunityCard.MemberData?,
		@SerializedName("primaryCta")
		val primaryCta: PopupCta?,
		@SerializedName("secondaryCta")
		val secondaryCta: PopupCta?,
	)
}
