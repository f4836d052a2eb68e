/*
 * Holds two separate pieces: the Graph request callback described by the class comment, and a
 * static bitmap-tinting helper. applyGradient copies the source bitmap onto a new ARGB_8888 bitmap
 * and then paints a left-to-right gradient over it with SRC_IN. The gradient colors replace the
 * pixels but keep the source's alpha, so only the bitmap's visible shape is tinted.
 */
package app.dialog

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.net.Uri
import android.util.Log
import com.facebook.FacebookException
import com.facebook.Profile
import com.facebook.ProfileManager
import com.facebook.internal.Utility
import org.json.JSONObject

/**
 * Turns a JSON response into a Profile and makes it the current (cached) profile; errors are
 * only logged.
 */
class FacebookProfileCallback : Utility.GraphMeRequestWithCacheCallback {
    fun b(): Boolean {
        return true
    }

    override fun onSuccess(data: JSONObject?) {
        // A null payload leaves the current profile unchanged.
        if (data == null) {
            Log.w(
                Profile::class.java.simpleName, "No user ID returned on Me request"
            )
            return
        }
        // org.json's optString returns an empty string, not null, for a missing key, so absent
        // name fields reach the Profile as "".
        val userId = data.optString("id")
        val link = data.optString("link")
        // With the explicit null fallback, a missing picture key yields null, and so no picture
        // Uri.
        val profilePictureUrl = data.optString("profile_picture", null)
        val profile = Profile(
            userId,
            data.optString("first_name"),
            data.optString("middle_name"),
            data.optString("last_name"),
            data.optString("name"),
            if (link != null) Uri.parse(link) else null,
            if (profilePictureUrl != null) Uri.parse(profilePictureUrl) else null
        )
        // Replaces whatever profile was current before.
        ProfileManager.getInstance().currentProfile = profile

    }

    override fun onFailure(exception: FacebookException?) {
        Log.e(
            Profile::class.java.simpleName, "Got unexpected exception: $exception"
        )
    }

    fun shutdown() {

    }

    companion object {
        @JvmStatic
        fun applyGradient(
            bitmap: Bitmap,
            startColor: String,
            middleColor: String? = null,
            endColor: String
        ): Bitmap {
            val width = bitmap.width
            val height = bitmap.height
            val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(result)
            // The source must be drawn first, because SRC_IN takes its alpha from what is already
            // on the canvas.
            canvas.drawBitmap(bitmap, 0f, 0f, null)
            val paint = Paint()
            val gradient: Shader
            val colors: IntArray
            if (middleColor != null) {
                // With a middle color, any unparsable string makes Color.parseColor throw out of
                // this method. Only the two-color branch below falls back to a fixed color.
                colors = intArrayOf(
                    Color.parseColor(startColor),
                    Color.parseColor(middleColor),
                    Color.parseColor(endColor)
                )
            } else {
                val start: Int = try {
                    Color.parseColor(startColor)
                } catch (e: Exception) {
                    Color.parseColor("#EDEDED")
                }
                val end: Int = try {
                    Color.parseColor(endColor)
                } catch (e: Exception) {
                    Color.parseColor("#EDEDED")
                }
                colors = intArrayOf(start, end)
            }
            // The gradient runs horizontally along y=height, and null positions space the colors
            // evenly. Example: width 200 with three colors puts the start at x=0, the middle at
            // x=100 and the end at x=200. CLAMP repeats the end colors beyond that span.
            gradient = LinearGradient(
                0f, height.toFloat(), width.toFloat(), height.toFloat(), colors, null,
                Shader.TileMode.CLAMP
            )
            paint.shader = gradient
            // SRC_IN multiplies the gradient by the existing pixel alpha: transparent areas stay
            // transparent and opaque areas take the gradient color.
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
            return result
        }
    }
}
