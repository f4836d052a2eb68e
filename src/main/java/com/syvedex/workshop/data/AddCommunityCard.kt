package com.syvedex.workshop.data

import bm.k_2
import com.syvedex.data.BaseModel
import com.syvedex.uikit.data.CommunityCard
import com.syvedex.uikit.data.PopupCta
import com.syvedex.uikit.data.TextCommon
import oj.c_2

data class AddCommunityCard(
	@k_2(name = "data")
	val data: Data
) : BaseModel() {

	/**
	 * Fields mix two annotations, k_2 and c_2, each naming the key spelled like its property.
	 */
	data class Data(
		@k_2(name = "icon")
		val icon: String?,
		@k_2(name = "title")
		val title: TextCommon?,
		@k_2(name = "subTitle")
		val subTitle: TextCommon?,
		@c_2("memberData")
		val memberData: CommunityCard.MemberData?,
		@c_2("primaryCta")
		val primaryCta: PopupCta?,
		@c_2("secondaryCta")
		val secondaryCta: PopupCta?,
	)
}
