package app.showcase.event

import com.google.gson.annotations.SerializedName

/**
 * The feed's remote config (feed_properties_config, see RemoteConfigs): per club, the feed header
 * link, the featured-post banner, the featured tag image and the showcase tips. The beauty entry is
 * the default for every club other than culinary.
 */
data class FeedConfig(
    @SerializedName("headerProps") val clubConfig: Section? = null,
    @SerializedName("featuredPostProps") private val screens: Screens? = null,
    @SerializedName("featuredTag") val tagConfig: Tags? = null,
    @SerializedName("tipsProps") val tipsConfig: TipsSection? = null,
) {
    fun getScreens(): Screens? = screens

    /** The featured tag images as the photo pager's badges. */
    val clubs: Tags? get() = tagConfig

    data class Section(
        @SerializedName("beauty") val default: Link? = null,
        @SerializedName("culinary") val culinary: Link? = null,
    ) {
        /** The feed header: a title, a call to action and the help video it opens. */
        data class Link(
            @SerializedName("title") val title: String? = null,
            @SerializedName("cta") val ctaText: String? = null,
            @SerializedName("iconUrl") val iconUrl: String? = null,
            @SerializedName("videoUrl") val videoUrl: String? = null,
            @SerializedName("freeUserVideoUrl") val freeUserVideoUrl: String? = null,
        )
    }

    data class Screens(
        @SerializedName("beauty") val beauty: Screen? = null,
        @SerializedName("culinary") val culinary: Screen? = null,
    )

    /** The banner over a member's own featured post. */
    data class Screen(
        @SerializedName("title") val message: String? = null,
        @SerializedName("iconUrl") val icon: String? = null,
    )

    data class TipsSection(
        @SerializedName("beauty") val beauty: Tips? = null,
        @SerializedName("culinary") val culinary: Tips? = null,
    )

    /** The "get featured" tips sheet: a title and the tips, each with a right and a wrong example. */
    data class Tips(
        @SerializedName("title") val title: String? = null,
        @SerializedName("tips") val tips: List<Tip>? = null,
    )

    data class Tip(
        @SerializedName("text") val text: String? = null,
        @SerializedName("rightImgUrl") val rightImgUrl: String? = null,
        @SerializedName("wrongImgUrl") val wrongImgUrl: String? = null,
    )

    data class Tags(
        @SerializedName("beauty") val beauty: Tag? = null,
        @SerializedName("culinary") val culinary: Tag? = null,
    ) {
        val beautyBadge: Tag? get() = beauty
        val culinaryBadge: Tag? get() = culinary
    }

    data class Tag(@SerializedName("tagUrl") val url: String? = null) {
        val text: String? get() = url
    }
}
