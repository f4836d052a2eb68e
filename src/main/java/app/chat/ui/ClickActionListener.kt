/*
 * One click listener class serves several unrelated views: the constructor stores an untyped
 * target and payload, and onClick picks a branch by kind, casts both, and forwards the click.
 * Kinds 0 to 4 each call one method on the target. Every other value falls into the last branch,
 * which reads a binding and a session item.
 */
package app.chat.ui

import android.view.View
import app.databinding.UserDetailBinding
import app.home.holder.LabelTextCtaViewHolder
import app.ui.cards.CardActionListener
import app.ui.cards.VideoPagerItemView
import com.syvedex.groups.data.GroupChatResponse
import com.syvedex.uikit.countryPicker.data.Country
import com.syvedex.uikit.data.HomeBaseResponse
import com.syvedex.uikit.data.ImageVideo
import com.syvedex.uikit.listerner.ModuleCallback
import com.syvedex.workshop.data.SessionNewListResponse
import country.picker.CountryPickerDialog

/**
 * kind decides how target and payload are cast. Each kind expects one fixed pair of types, and a
 * mismatched pair throws ClassCastException at click time.
 */
class ClickActionListener(private val target: Any?, private val payload: Any?, val kind: Int) : View.OnClickListener {
  override fun onClick(v: View) {
    when(kind) {
      0 -> (target as ChatWidgetView).handleChatItemClick(payload as GroupChatResponse.ChatItem, v)
      1 -> {
        // The listener is cast as nullable, so a null target is skipped rather than throwing, but
        // the country payload must still be present.
        val listener = target as CountryPickerDialog.CountryClickListener?
        val country = payload as Country
        listener?.onCountrySelected(country)
      }
      2 -> (target as LabelTextCtaViewHolder).onCtaClick(payload as HomeBaseResponse.TapAction, v)
      3 -> {
        val item = target as ImageVideo
        val video = payload as VideoPagerItemView
        // Autoplay items ignore the tap. For other items the tap toggles playback, pausing when
        // playing and starting when not.
        if (!(item.autoPlay)) {
          if (video.isPlayingVideo()) {
            video.pauseVideo(item)
          } else {
            video.playVideo(item)
          }
        }
      }
      4 -> (target as CardActionListener).onTapAction(payload as HomeBaseResponse.TapAction)
      else -> {
        val viewBinding = target as UserDetailBinding
        val sessionItem = payload as SessionNewListResponse.SessionNewItem
        val context = viewBinding.root.context
        val action = HomeBaseResponse.TapAction(
          "deeplink",
          HomeBaseResponse.TapAction.DeepLink(sessionItem.assignment?.url ?: ""),
          null,
          null
        )
        // The application context must implement ModuleCallback, and it receives the deeplink
        // built just above together with the view's context.
        val moduleCallback = context.applicationContext as ModuleCallback
        action.deeplink?.deeplinkUrl?.let { moduleCallback.openDeepLink(context, it) }
      }
    }
  }

}
