package app.dialog

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.text.TextPaint
import androidx.core.content.res.ResourcesCompat
import com.syvedex.R
import java.util.Locale
import kotlin.random.Random

private val RECTANGLE = 0
private val CIRCLE = 1
private var texSize = 0F

/**
 * This method creates a avatar with said characteristics.
 *
 * @param context
 * @param avatarSize  : Size of the avatar, the image will always be square
 * @param shapeType   : RECTANGLE or CIRCLE
 * @param initialText : The text from which you want the initials to be from:
 * two or more words give the initials of the first two words,
 * a single word gives its first letter.
 */
fun createAvatar(
    context: Context,
    avatarSize: Int,
    shapeType: Int,
    initialText: String
): BitmapDrawable {
    // set the text size based on the size of the avatar
    val textSize: Float = (avatarSize / 2.6).toFloat()
    // Text size is avatarSize / 2.6, e.g. 130 px gives 50 px; the file-level texSize holds the
    // last value.
    texSize = textSize
    // the text is always uppercase and has maximum length of 2,
    // lets split the text by space character.
    val trimmedText = initialText.trim()
    var text = ""
    // Blank input leaves the initials empty, so only the background is drawn.
    if (trimmedText.isNotEmpty()) {
        val splittedText: List<String> = trimmedText.split(" ")
        if (splittedText.isNotEmpty()) {
            // only the first two words give initials
            text = splittedText[0][0].toString()
            // Two spaces in a row make the second word empty, which then adds no initial.
            if (splittedText.size > 1 && splittedText[1].isNotEmpty()) {
                text += splittedText[1][0]
            }
        } else {
            text = trimmedText[0].toString()
        }
    }

    val initials = text.uppercase(Locale.getDefault())

    // preapire painters for text and background
    val textPainter = TextPaint()
    textPainter.isAntiAlias = true
    textPainter.textSize = textSize
    textPainter.textAlign = Paint.Align.CENTER
    textPainter.typeface =
        ResourcesCompat.getFont(context, R.font.proxima_nova_regular)
    textPainter.color = Color.WHITE

    val bgPainter = Paint()
    bgPainter.isAntiAlias = true

    val bgColor = Color.TRANSPARENT
    val bgRect = Rect(0, 0, avatarSize, avatarSize)
    // A rectangle fills the square with the name color. A circle leaves the square transparent and
    // colors the circle instead.
    if (shapeType == RECTANGLE) {
        bgPainter.color = colorForName(initialText)
    } else {
        bgPainter.color = Color.TRANSPARENT
    }


    // create the bitmap
    val bitmap = Bitmap.createBitmap(avatarSize, avatarSize, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)

    // draw the bg
    canvas.drawRect(bgRect, bgPainter)

    // now draw the circle and the text
    if (shapeType == RECTANGLE) {
        // A transparent circle paints nothing over the filled square.
        bgPainter.color = bgColor
    } else {
        bgPainter.color = colorForName(initialText)
    }
    val textHeight = textPainter.descent() - textPainter.ascent()
    // Moves the baseline so the ascent-to-descent box is centered on the vertical middle.
    val textOffset = textHeight / 2 - textPainter.descent()
    canvas.drawCircle(
        avatarSize.toFloat() / 2,
        avatarSize.toFloat() / 2,
        avatarSize.toFloat() / 2,
        bgPainter
    )
    val bounds = RectF(bgRect)
    canvas.drawText(
        initials,
        bounds.centerX(),
        bounds.centerY() + textOffset,
        textPainter
    )

    // now we create the drawable
    return BitmapDrawable(context.resources, bitmap)
}

// we use this shape type global variable
// to be accesible from outside of this class
fun getCircleShape(): Int {
    return CIRCLE
}

// we need to find color based on this initial text to have the color
// the same from all devices when login.
fun colorForName(name: String): Int {
    val colors = arrayOf(
        "#F0805C",
        "#F8C25F",
        "#F87A7A",
        "#D38BAE",
        "#6C5CE7",
        "#BB5CE7",
        "#74B9FF",
        "#3747D7"
    )
    // An empty name gets a random color that can differ per call. A whitespace-only name sums to 0
    // and gets the first color.
    if (name.isEmpty()) {
        // random color
        return Color.parseColor(colors[Random.nextInt(colors.size)])

    } else {
        val splitedName = name.split(" ")
        // sum the first characters of all names,
        // but maybe some name is empty.
        var index = 0
        for (i in splitedName) {
            if (i.isNotEmpty()) {
                // Case-sensitive: "ann" and "Ann" can get different colors even though the
                // initials match.
                index += i[0].code
            }
        }

        // E.g. "Ann Bo": 65 + 66 = 131, and 131 % 8 = 3 gives "#D38BAE". The same name always maps
        // to the same color.
        return Color.parseColor(colors[index % colors.size])
    }
}

/** The avatar functions above for callers that name AvatarGenerator (Kotlin and Java). */
object AvatarGenerator {
    @JvmStatic
    fun createAvatar(context: Context, avatarSize: Int, shapeType: Int, initialText: String): BitmapDrawable =
        app.dialog.createAvatar(context, avatarSize, shapeType, initialText)

    @JvmStatic
    fun getCircleShape(): Int = app.dialog.getCircleShape()

    val circleShape: Int
        @JvmName("circleShapeValue") get() = app.dialog.getCircleShape()
}
