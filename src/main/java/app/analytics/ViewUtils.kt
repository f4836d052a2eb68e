/*
 * Groups view helpers: margins, visibility, keyboard, scroll animation, sharing and toasts. It
 * also attaches DebouncedClickListener through an extension and several Java-callable wrappers.
 * Many @JvmStatic methods are aliases that forward to makeGone, makeVisible, makeInvisible,
 * showToast or the debounce extension. As an AnalyticsEventLogger, it only writes a debug log line
 * for each event.
 */
package app.analytics

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger
import com.syvedex.R

object ViewUtils : AnalyticsEventLogger {

    fun setMargins(v: View, l: Int?, t: Int?, r: Int?, b: Int?) {
        // The view's existing MarginLayoutParams are reused (or a new one is made), and only the
        // non-null sides are assigned on it.
        val p = (v.layoutParams as? ViewGroup.MarginLayoutParams) ?: ViewGroup.MarginLayoutParams(v.layoutParams)
        if(l!=null)p.leftMargin = l
        if(t!=null)p.topMargin = t
        if(r!=null)p.rightMargin = r
        if(b!=null)p.bottomMargin = b
        v.layoutParams = p
    }

    /**
     * Each call makes a new listener with its own timer, so views never share debounce state.
     * Setting it again resets the timer.
     */
    fun View.setDebouncedClickListener(
        intervalMillis: Long = 600L,
        onClickAction: () -> Unit
    ) {
        val listener = DebouncedClickListener(intervalMillis, onClickAction)
        setOnClickListener(listener)
    }

    @JvmStatic
    fun makeGone(view : View) {
        view.visibility = View.GONE
    }

    fun makeInvisible(view : View) {
        view.visibility = View.INVISIBLE
    }

    @JvmStatic
    fun makeVisible(view : View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hideKeyboard(view: View) {
        val context: Context = view.getContext()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Returns without doing anything when the input method is not active.
        if (!imm.isActive) return
        imm.hideSoftInputFromWindow(view.windowToken, 0);
    }

    fun animateScroll(dis: View, newY: Int, duration: Long) {
        // Animates from the current scroll position: scrollX goes to 0 while scrollY goes to newY,
        // both over the same duration.
        val oa1: ObjectAnimator = ObjectAnimator.ofInt(dis, "scrollX", 0)
        val oa2: ObjectAnimator = ObjectAnimator.ofInt(dis, "scrollY", newY)
        val s = AnimatorSet()
        s.setDuration(duration)
        s.playTogether(oa1, oa2)
        s.start()
    }

    fun shareText(context: Context, msg: String, header: String) {
        try {
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.type = "text/plain"
            sendIntent.putExtra(Intent.EXTRA_TEXT, msg)
            // Any failure to start the chooser is shown as a toast rather than thrown.
            context.startActivity(Intent.createChooser(sendIntent, header))
        } catch (ex: Exception) {
            showToast(context, context.getString(R.string.something_went_wrong))
        }
    }

    fun toggleKeyboard(v: View) {
        val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    fun showToastWithLength(context: Context, msg: String, length: Boolean) {
        try {
            // An activity that is finishing or destroyed gets no toast. Other contexts always try
            // to show one.
            if (context is Activity) {
                val activity = context as Activity?
                if (activity!!.isDestroyed || activity.isFinishing) {
                    return
                }
            }
            // A true length means LENGTH_LONG; false means LENGTH_SHORT.
            if (length) {
                Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
            } else {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            // A toast that cannot be shown is ignored
        }
    }

    @JvmStatic
    fun showToast(context: Context, msg: String, length: Boolean = false) = showToastWithLength(context, msg, length)

    @JvmStatic
    fun hide(view: View) = makeGone(view)

    @JvmStatic
    fun show(view: View) = makeVisible(view)

    @JvmStatic
    fun gone(view: View) = makeGone(view)

    @JvmStatic
    fun visible(view: View) = makeVisible(view)

    @JvmStatic
    fun invisible(view: View) = makeInvisible(view)

    @JvmStatic
    fun hideView(view: View) = makeGone(view)

    @JvmStatic
    fun showView(view: View) = makeVisible(view)

    @JvmStatic
    fun showKeyboard(view: View) = view.showKeyboard()

    @JvmStatic
    fun toast(context: Context, msg: String) = showToast(context, msg)

    @JvmStatic
    fun share(context: Context, msg: String, header: String) = shareText(context, msg, header)

    @JvmStatic
    fun scrollTo(view: View, x: Int, y: Int) = view.scrollTo(x, y)

    /**
     * These three wrappers all use the 600 ms default interval of the extension.
     */
    @JvmStatic
    fun setDebouncedClickListener(view: View, onClickAction: () -> Unit) =
        view.setDebouncedClickListener(onClickAction = onClickAction)

    @JvmStatic
    fun setDebouncedClick(view: View, onClick: () -> Unit) =
        view.setDebouncedClickListener(onClickAction = onClick)

    @JvmStatic
    fun setSafeClick(view: View, onClick: () -> Unit) =
        view.setDebouncedClickListener(onClickAction = onClick)

    /**
     * Events are never forwarded; each call only writes the same debug message, ignoring the name
     * and bundle.
     */
    override fun logEvent(str: String, bundle: Bundle?) {
         Logger.getLogger().d( "Skipping logging Crashlytics event to Firebase, no Firebase Analytics")
    }

}
