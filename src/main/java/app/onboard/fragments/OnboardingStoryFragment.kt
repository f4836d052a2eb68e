/*
 * Plays an onboarding story tab each time the fragment resumes. It binds the title and subtitle,
 * reveals the tab's items one by one into the container's children with alternating sounds and
 * entry animations, and then triggers the call-to-action automatically. All timing runs through
 * one main-looper Handler. onPause clears that Handler's queue, so a paused story stops, and the
 * next resume starts again from item 0. Sound playback is held in the host
 * OnBoardingStoryActivity's chatMp, so the fragment must be hosted by that activity.
 */
package app.onboard.fragments

import android.animation.ObjectAnimator
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.analytics.OnboardPrefs
import app.analytics.hide
import app.animation.fade
import app.animation.popIn
import app.databinding2.ShimmerItemBinding
import app.dialog.loadImageModel
import app.listeners.BaseMediaFragment
import com.syvedex.R
import com.syvedex.onboard.data.OnboardStoryTab
import com.syvedex.onboard.ui.activity.OnBoardingStoryActivity
import com.syvedex.uikit.data.HomeBaseResponse
import com.syvedex.uikit.utils.bindTextCommon
import org.koin.android.ext.android.inject

class OnboardingStoryFragment : BaseMediaFragment() {
    private val userManager by inject<OnboardPrefs>()
    /**
     * Invoked with true and the CTA tap action whenever shimmerLayout is clicked, including the
     * automatic click after the last item.
     */
    var tapListener: ((fireEvent: Boolean, action: HomeBaseResponse.TapAction) -> Unit)? = null

    private var binding: ShimmerItemBinding? = null
    /**
     * Main looper so the posted runnables can touch views directly.
     */
    private val storyHandler = Handler(Looper.getMainLooper())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.onboarding_story_fragment, container, false)
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        binding?.apply {
            val content = arguments?.getParcelable<OnboardStoryTab>("tab_data")

            // Leaves only the apply block; with no tab data nothing is bound or played.
            if (content == null) return@apply

            content.title?.let { footerView.bindTextCommon(it) }
            // Hidden when the title is null or its text is empty.
            footerView.isVisible = !content.title?.text.isNullOrEmpty()

            footerView.fade(500L)
            subtitleView.fade(500L)

            content.subTitle?.let { subtitleView.bindTextCommon(it) }
            subtitleView.isVisible = !content.subTitle?.text.isNullOrEmpty()
            val headerItemsList = content.items
            if (!headerItemsList.isNullOrEmpty()) {

                playStoryItem(0, headerItemsList, content)
            }
            // The CTA text is bound now but kept hidden; titleView is shown later only if the tab
            // has been visited.
            content.cta?.let { binding?.titleView?.bindTextCommon(it) }
            binding?.titleView?.hide()

            shimmerLayout.setOnClickListener {
                content.cta?.tapAction?.let { tapListener?.invoke(true, it) }
            }


        }
    }

    override fun onPause() {
        // A null token removes every pending runnable, including the delayed automatic click.
        storyHandler.removeCallbacksAndMessages(null)
        super.onPause()
    }


    // Shows the story items one after another, each with its sound.
    fun playStoryItem(index: Int, items: List<OnboardStoryTab.Item>, tab: OnboardStoryTab) {
        if (!isAdded) return
        // Callers keep index below items.size: onResume starts only on a non-empty list, and the
        // runnable advances only while index + 1 < size.
        val item = items[index]
        val cmd = Runnable {
            if (isAdded) {
                // Items beyond the container's child count get no image or sound, but the chain
                // still continues.
                if (index < (binding?.container?.childCount ?: 0)) {
                    val parent = binding?.container?.getChildAt(index)
                    // Children 0 to 2 use image_1 to image_3; any later index uses image_4.
                    val id = when (index) {
                        0 -> R.id.image_1
                        1 -> R.id.image_2
                        2 -> R.id.image_3
                        else -> R.id.image_4
                    }
                    val imageView = parent?.findViewById<ImageView>(id)
                    imageView?.loadImageModel(item.image, R.drawable.transparent_drawable)
                    (activity as OnBoardingStoryActivity).chatMp?.release()
                    // Example: indexes 1 and 3 pop in with the received sound; indexes 0 and 2
                    // slide in from 1000 px to the right over 500 ms with the send sound.
                    if ((index + 1) % 2 == 0) {
                        (activity as OnBoardingStoryActivity).chatMp = MediaPlayer.create(context, R.raw.chat_recieved)
                        imageView?.popIn()
                    } else {

                        imageView?.let {
                            it.translationX = 1000f
                            ObjectAnimator.ofFloat(it,
                                "translationX", 0f).apply {
                                duration = 500
                                startDelay = 0
                                start()
                            }
                        }
                        (activity as OnBoardingStoryActivity).chatMp = MediaPlayer.create(context, R.raw.chat_send)
                    }
                    (activity as OnBoardingStoryActivity).chatMp?.start()

                }
                binding?.titleView?.isVisible = tab.isVisited
                if (index + 1 < items.size) {
                    // This only posts the next runnable, so the stack does not grow with the item
                    // count.
                    playStoryItem(index + 1, items, tab) // Recursive call to display next item
                } else {
                    // Once set, every later replay of this tab runs with zero delays.
                    tab.isVisited = true
                    // One second after the last item, the click fires tapListener as if the user
                    // had tapped.
                    storyHandler.postDelayed({
                        binding?.shimmerLayout?.performClick()
                    }, 1000)
                }
            }
        }

        // Delays count from when the previous item ran. On a first visit with 3 items, they appear
        // at 1 s, 3 s and 5 s, and the automatic click follows at 6 s.
        if (index == 0) {
            storyHandler.postDelayed(cmd, if (tab.isVisited) 0 else 1000)
        } else {
            storyHandler.postDelayed(cmd, if (tab.isVisited) 0 else 2000)
        }
    }

}
