/*
 * Binds a Link into an editable settings row. The row shows the title, a publish switch, a
 * click-count line, the link's icon, a value chosen by platform type, and several action views.
 * Taps on those views go through companion functions to the holder's ProfileLinkListener. The
 * switch is driven by a touch listener rather than by its own toggle. onSwitchTouch disables the
 * switch, and restoreTouch enables it again, either after a delay or once the confirmation dialog
 * is answered or dismissed.
 */
package app.profile.adapter2

import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.analytics.ViewUtils
import app.databinding.SettingsRowBinding
import app.dialog.ClickableSpanFactory.ClickableTextSpan
import app.dialog.DimensionUtils
import app.dialog.PopupDialogs
import app.dialog.loadUrl
import androidx.core.content.ContextCompat
import app.profile.adapter.ProfileLinkListener
import app.profile.model.SocialPlatform
import app.social.connect.ProfileCompletion
import com.syvedex.R
import com.syvedex.profile.data.Link

/**
 * profileLinkListener receives every action from this row; the companion functions reach it
 * through the holder they are given.
 */
class LinkViewHolder(
    val binding: SettingsRowBinding,
    private val profileLinkListener: ProfileLinkListener
) : RecyclerView.ViewHolder(binding.getRoot()) {

    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    fun bindLink(item: Link, position: Int, viewHolder: LinkViewHolder, size: Int) {
        binding.subtitle.text = item.title
        // onSwitchTouch reads the switch's checked state to decide the direction, so the switch
        // must match the model on each bind.
        binding.toggle.isChecked = item.isPublished

        val rowRadius = DimensionUtils.dp(4f)
        val rowColor = ContextCompat.getColor(binding.root.context, R.color.black_merlin_color)
        binding.row.background = GradientDrawable(
            GradientDrawable.Orientation.TL_BR,
            intArrayOf(rowColor, rowColor)
        ).apply {
            setShape(GradientDrawable.RECTANGLE)
            setCornerRadius(rowRadius.toFloat())
        }

        val bottomRadius = DimensionUtils.dp(4f)
        val bottomColor = ContextCompat.getColor(binding.root.context, R.color.black_russian)
        binding.root.background = GradientDrawable(
            GradientDrawable.Orientation.TL_BR,
            intArrayOf(bottomColor, bottomColor)
        ).apply {
            setShape(GradientDrawable.RECTANGLE)
            setCornerRadius(bottomRadius.toFloat())
        }

        // Zero or a negative count shows the no-clicks string instead of a styled count.
        if (item.linkClicked > 0) {
            val linkClicked = binding.root.context.getString(
                R.string.link_clicked_string_times,
                "${item.linkClicked}"
            )
            // This text must appear exactly inside the formatted resource. For a count of 3 it is
            // "3 times", and the span covers those 7 characters. If indexOf returns -1, setSpan
            // gets a negative start and throws, and the catch below falls back to unstyled text.
            val linkSubString = "${item.linkClicked} times"
            val context = binding.root.context
            val resId = binding.root.context
            val color = ContextCompat.getColor(resId, R.color.text_color_white)
            val linkSpan = try {
                // The click lambda is empty; the span is applied to the count substring together
                // with the color span below.
                val clickableSpan =
                    ClickableTextSpan(
                        {
                        },
                        false,
                        false,
                        context,
                        false,
                        "SEMIBOLD"
                    )
                val clickStart = linkClicked.indexOf(
                    linkSubString
                )
                val clickEnd = clickStart + linkSubString.length
                SpannableString(linkClicked).apply {
                    setSpan(clickableSpan, clickStart, clickEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // A color value of 0 skips the foreground span and leaves only the clickable
                    // span.
                    if (color != 0) {
                        setSpan(
                            ForegroundColorSpan(color),
                            clickStart,
                            clickEnd,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            } catch (ex: Exception) {
                SpannableString(linkClicked)
            }
            binding.title.setSpannableText(linkSpan)
        } else {
            binding.title.text = binding.root.context.getString(R.string.no_clicks_yet)
        }
        // Same icon choice as the preview row, except that false is passed in both calls.
        if(ProfileCompletion.getLinkIcon(binding.root.context, item, false) != null) {
            binding.arrow.setImageDrawable(ProfileCompletion.getLinkIcon(binding.root.context, item, false))
        } else {
            binding.arrow.loadUrl(item.icon?: "")
        }
        // WEB and any other type not listed show the URL. EMAIL shows the email and WHATSAPP shows
        // the contact.
        when (item.type) {
            SocialPlatform.WEB -> binding.value.text = item.url
            SocialPlatform.EMAIL -> binding.value.text = item.email
            SocialPlatform.WHATSAPP -> binding.value.text = item.contact
            else -> binding.value.text = item.url
        }
        // Each listener captures the item and, for the edit action, the position at bind time. A
        // rebind replaces them.
        binding.badge.setOnClickListener { onVisibilityToggle(this, item, it) }
        binding.leftIcon.setOnClickListener { onDismissBottom(this, it) }
        binding.icon.setOnClickListener { onShareClick(this, item, it) }
        binding.rightIcon.setOnClickListener {
            onEditClick(
                this,
                item,
                position,
                it
            )
        }
        binding.value.setOnClickListener { onCopyClick(this, item, it) }
        // The touch listener, not the switch's own click, applies publish changes; see
        // onSwitchTouch.
        binding.toggle.setOnTouchListener { v, event ->
            onSwitchTouch(v, event, this, item)
        }
        // The group is shown only when the list holds more than one link.
        if (size > 1) {
            ViewUtils.show(binding.group)

        } else {
            ViewUtils.hide(binding.group)

        }
    }

    // Static, so the shared click dispatchers (MultiActionClickListener, ClickDispatcher,
    // MultiClickListener) can call them with the holder.
    companion object {
    /**
     * Passes the bind-time position together with the link to the listener.
     */
    private fun onEditClick(holder: LinkViewHolder, link: Link, position: Int, view: View) {
        holder.profileLinkListener.onLinkPositionChanged(link, position)
    }

    @JvmStatic
    fun onVisibilityToggle(holder: LinkViewHolder, link: Link, it: View) {
        holder.profileLinkListener.onLinkClicked(link)
        if (holder.binding.root.visibility == View.VISIBLE) {
            holder.binding.root.visibility = View.GONE
        } else {
            holder.binding.root.visibility = View.VISIBLE
        }
    }

    @JvmStatic fun onShareClick(holder: LinkViewHolder, link: Link, it: View) {
        holder.profileLinkListener.onLinkToggled(link)
    }

    @JvmStatic
    fun onCopyClick(holder: LinkViewHolder, link: Link, view: View) {
        holder.profileLinkListener.onLinkEdited(link)
    }

    @JvmStatic
    fun onDismissBottom(holder: LinkViewHolder, view: View) {
        // Hides the whole row view. The listener is not told.
        ViewUtils.hide(
            holder.binding.root
        )
    }
    }

    /**
     * Does not inspect the event type, so the first event that reaches the listener (normally the
     * down) acts. The view is disabled at once, and Android does not call touch listeners on a
     * disabled view, so the rest of the gesture is ignored. The result is false, so the event is
     * not consumed here. Turning on applies immediately, calls onLinkDeleted with isPublished
     * true, and re-enables after 2000 ms. Turning off asks for confirmation first.
     */
    fun onSwitchTouch(
        v: View,
        event: MotionEvent?,
        holder: LinkViewHolder,
        link: Link
    ): Boolean {
        v.isEnabled = false
        v.isClickable = false
        // The intended new state is the opposite of the current one: true means the user is
        // publishing.
        val isSelected = !holder.binding.toggle.isChecked
        val profileLinkListener = holder.profileLinkListener
        val context = holder.binding.root.context
        if (isSelected) {
            link.isPublished = true
            holder.binding.toggle.isChecked = true
            // Re-enabling is posted to the main looper two seconds later. The holder is captured,
            // so it runs even if the row has been rebound.
            Handler(Looper.getMainLooper()).postDelayed({
                restoreTouch(
                    holder
                )
            }, 2000)
            profileLinkListener.onLinkDeleted(link)
        } else {
            val title = context.getString(R.string.unpublish_link)
            val yes = context.getString(R.string.confirm)
            val no = context.getString(R.string.cancel)
            // The confirm callback unpublishes and notifies the listener. The cancel callback and
            // the last callback only re-enable the switch. Each path ends in restoreTouch, so the
            // switch is always left enabled.
            PopupDialogs.showChatRoomDialog(
                context,
                "Switching this off will remove the link from your public profile.\n\nAre you sure you want to hide the link?",
                title,
                true,
                yes, {
                    holder.binding.toggle.isChecked = false
                    link.isPublished = false
                    profileLinkListener.onLinkDeleted(link)
                    restoreTouch(holder)
                }, no, { restoreTouch(holder) }, {
                    restoreTouch(holder)
                }
            )
        }
        return false
    }

    /**
     * Undoes the disabling done in onSwitchTouch. Without this call the switch would ignore all
     * later touches.
     */
    fun restoreTouch(holder: LinkViewHolder) {
        holder.binding.toggle.isClickable = true
        holder.binding.toggle.isEnabled = true
    }
}
