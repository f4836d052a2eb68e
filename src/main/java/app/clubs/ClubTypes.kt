package app.clubs

/**
 * The two clubs as numbers (1 Beauty, 2 Culinary: the left and right cards of the club picker) and
 * as the names the backend and the stored preferences use. Anything unknown counts as Beauty, as
 * the theme choice does.
 */
object ClubTypes {
    const val BEAUTY = 1
    const val CULINARY = 2

    @JvmStatic
    fun nameOf(type: Int): String = if (type == CULINARY) "CULINARY" else "BEAUTY"

    @JvmStatic
    fun valueOf(name: String): Int = if (name.equals("CULINARY", ignoreCase = true)) CULINARY else BEAUTY

    @JvmStatic
    fun getName(type: Int): String = nameOf(type)

    @JvmStatic
    fun toName(type: Int): String = nameOf(type)

    @JvmStatic
    fun fromName(name: String?): Int = valueOf(name ?: "")

    @JvmStatic
    fun fromString(name: String): Int = valueOf(name)
}
