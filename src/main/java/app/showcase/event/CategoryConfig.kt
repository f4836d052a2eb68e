package app.showcase.event

import com.google.gson.annotations.SerializedName

/**
 * The quick-reactions remote config (quick_reactions, see RemoteConfigs): per club, the emojis
 * offered under a showcase comment box.
 */
data class CategoryConfig(
    @SerializedName("quickReactions") val emojiReactions: Clubs? = null,
) {
    data class Clubs(
        @SerializedName("beauty") val beauty: Reactions? = null,
        @SerializedName("culinary") val culinary: Reactions? = null,
    )

    data class Reactions(
        @SerializedName("emojis") val emojis: List<String>? = null,
    )
}
