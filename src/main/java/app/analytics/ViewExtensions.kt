/*
 * Visibility, keyboard, toast and click helpers for views, activities and fragments. The
 * visibility helpers take a nullable view and do nothing on null, and the plain-function forms and
 * aliases route to hide and show. Toasts and keyboard hiding go through ViewUtils, and every click
 * alias ends in setDebouncedClick with a 600 ms default.
 */
package app.analytics

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

/**
 * View visibility, keyboard, toast and debounced-click helpers the screens import from
 * app.analytics. Java code reaches the same through ViewUtils (ViewUtils.hide(view), ...).
 */
fun View?.hide() {
    // The safe call skips a null receiver, so a view that is not bound yet can be passed. gone()
    // has the same effect.
    this?.visibility = View.GONE
}

fun View?.show() {
    this?.visibility = View.VISIBLE
}

fun View?.gone() {
    this?.visibility = View.GONE
}

fun View?.visible() {
    this?.visibility = View.VISIBLE
}

/**
 * INVISIBLE keeps the view's space in the layout, whereas hide and gone remove it.
 */
fun View?.invisible() {
    this?.visibility = View.INVISIBLE
}

fun View?.hideView() = hide()

fun View?.showView() = show()

/**
 * On the JVM, the extension and this function would both compile to a static hide(View). The
 * separate JVM name avoids that clash, so Java callers see this one as hideGiven.
 */
@JvmName("hideGiven")
fun hide(view: View?) = view.hide()

@JvmName("showGiven")
fun show(view: View?) = view.show()

@JvmName("hideViewGiven")
fun hideView(view: View?) = view.hide()

@JvmName("showViewGiven")
fun showView(view: View?) = view.show()

fun Context.showToast(msg: String, length: Boolean = false) = ViewUtils.showToast(this, msg, length)

/**
 * A fragment without a context, such as one not attached, shows nothing.
 */
fun Fragment.showToast(msg: String, length: Boolean = false) {
    context?.showToast(msg, length)
}

fun Context.toast(msg: String) = showToast(msg)

fun Context.showLongToast(msg: String) = showToast(msg, true)

fun View.hideKeyboard() = ViewUtils.hideKeyboard(this)

/**
 * With nothing focused, the decor view stands in. With neither, nothing happens.
 */
fun Activity.hideKeyboard() {
    (currentFocus ?: window?.decorView)?.let { ViewUtils.hideKeyboard(it) }
}

/**
 * Prefers the activity's focused view and falls back to the fragment's root view. Before that view
 * exists, and with nothing focused, nothing happens.
 */
fun Fragment.hideKeyboard() {
    (activity?.currentFocus ?: view)?.let { ViewUtils.hideKeyboard(it) }
}

/** Focuses the view and opens the soft keyboard for it. */
fun View.showKeyboard() {
    // Focus comes first, because the input method is shown for the focused view.
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    imm?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun View.setDebouncedClick(intervalMillis: Long = 600L, onClick: () -> Unit) =
    setOnClickListener(DebouncedClickListener(intervalMillis, onClick))

fun View.setSafeClickListener(intervalMillis: Long = 600L, onClick: () -> Unit) = setDebouncedClick(intervalMillis, onClick)

fun View.setOnDebouncedClickListener(intervalMillis: Long = 600L, action: () -> Unit) = setDebouncedClick(intervalMillis, action)

fun View.debounceClick(intervalMillis: Long = 600L, action: () -> Unit) = setDebouncedClick(intervalMillis, action)

fun View.setPaddings(left: Int, top: Int, right: Int, bottom: Int) = setPadding(left, top, right, bottom)
