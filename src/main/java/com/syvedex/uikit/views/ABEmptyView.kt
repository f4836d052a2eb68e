/*
 * Shows an empty or error state: an image, a title, a subtitle and an ABButton call-to-action,
 * inflated through data binding into this layout. The companion's applyState and
 * applyStateWithNetworkCheck pick the image, texts and button label for one of three integer
 * states, while setMessage sets custom text directly. A tap on the button, whether through the
 * handler set in init or through onActionClick, goes to the single OnCtaClickListener stored by
 * setCtaClickListener. Taps made before a listener is set do nothing.
 */
package com.syvedex.uikit.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.syvedex.R
import app.databinding.ActionRowBinding
import app.dialog.DimensionUtils
import app.network.isNetworkAvailable
import android.widget.TextView
import app.analytics.hide
import app.analytics.show

class ABEmptyView(
    context: Context,
    attributeSet: AttributeSet?,
) : LinearLayoutCompat(context, attributeSet, 0) {
    /**
     * Holds only one listener; each call to setCtaClickListener replaces the previous one.
     */
    private var onClickListener: OnCtaClickListener? = null
    /**
     * attachToRoot is true, so the inflated views are added under this view.
     */
    val binding: ActionRowBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.empty_view,
            this,
            true,
        )

    /**
     * Exposes the button itself, so callers can use its ABButton methods such as setEnabled.
     */
    val cta: ABButton
        get() = binding.button

    init {
        // The lambda reads the field at tap time, so a listener set after init still receives
        // taps.
        binding.button.setOnClickListener {
            onClickListener?.onClick()
        }
    }

    fun setCtaClickListener(onClickListener: OnCtaClickListener) {
        this.onClickListener = onClickListener
    }

    private fun setText(resId: Int, view: TextView) {
        view.text = context.getString(resId)
    }

    fun setCustomIcon(drawableRes: Int) {
        binding.image.setImageResource(drawableRes)
    }

    /**
     * Hides the title and clears its text. A null or empty ctaText hides the button; otherwise
     * only its label is set, so a button hidden earlier stays hidden.
     */
    fun setMessage(
        text: String?,
        ctaText: String?,
    ) {
        binding.subtitle.text = text
        binding.title.text = ""

        binding.title.hide()

        if (!ctaText.isNullOrEmpty()) {
            binding.button.text = ctaText
        } else {
            binding.button.hide()
        }
    }
    companion object {
        /**
         * State to show when requested data returns 0 result
         */
        const val NO_RECORD_FOUND = 0

        /**
         * Error state when there were no connection
         */
        const val NETWORK_ERROR = 1

        /**
         * Generic error state
         */
        const val GENERIC_ERROR = 2

        /** MenuClickListener's entry for a tap on the CTA: the current listener, if any, is told. */
        @JvmStatic
        fun onActionClick(emptyView: ABEmptyView, view: View) {
            emptyView.onClickListener?.onClick()
        }

        /**
         * An unknown state changes nothing. Each branch touches only the views it names, so the
         * rest keep what an earlier call set. GENERIC_ERROR leaves button visibility as it was,
         * and only NO_RECORD_FOUND sets the image background and tint.
         */
        @JvmStatic
        fun applyState(
            abEmptyView: ABEmptyView,
            state: Int,
            title: String = "",
            ctaText: String = "",
        ) {
            when (state) {
                NO_RECORD_FOUND -> {
                    abEmptyView.binding.image.setImageResource(R.drawable.no_session_item)
                    abEmptyView.binding.image.background =
                        ContextCompat.getDrawable(
                            abEmptyView.binding.image.context,
                            R.drawable.empty_state_circle
                        )
                    // The tint comes from the clubPrimary attribute of the image's theme, so it
                    // follows the current theme.
                    abEmptyView.binding.image.imageTintList = ColorStateList.valueOf(
                        DimensionUtils.theme(abEmptyView.binding.image.context, R.attr.clubPrimary)
                    )
                    abEmptyView.binding.title.hide()
                    abEmptyView.binding.button.show()
                    abEmptyView.binding.subtitle.text = title
                    // Example: applyState(view, NO_RECORD_FOUND, "x") with the default empty
                    // ctaText first shows the button, then hides it here.
                    if (ctaText.isNotEmpty()) {
                        abEmptyView.binding.button.text = ctaText
                    } else {
                        abEmptyView.binding.button.hide()
                    }
                }

                NETWORK_ERROR -> {
                    abEmptyView.binding.image.setImageResource(R.drawable.ic_no_wifi)
                    abEmptyView.binding.title.show()
                    abEmptyView.setText(R.string.internet_connection_error, abEmptyView.binding.title)
                    abEmptyView.setText(
                        R.string.please_check_your_internet_connection_try_again,
                        abEmptyView.binding.subtitle
                    )
                    abEmptyView.binding.button.text = abEmptyView.resources.getText(R.string.retry)
                    abEmptyView.binding.button.show()
                }

                GENERIC_ERROR -> {
                    abEmptyView.binding.image.setImageResource(R.drawable.ic_error)
                    abEmptyView.binding.title.show()
                    abEmptyView.setText(R.string.oops_something_wrong, abEmptyView.binding.title)
                    abEmptyView.setText(R.string.please_try_again, abEmptyView.binding.subtitle)
                    abEmptyView.binding.button.text = abEmptyView.resources.getText(R.string.retry)
                }
            }
        }

        /**
         * When no network is available, this shows the offline content and returns, ignoring
         * state, title and ctaText. Otherwise it works like applyState with different images, and
         * neither error branch changes button visibility.
         */
        @JvmStatic
        fun applyStateWithNetworkCheck(
            abEmptyView: ABEmptyView,
            context: Context,
            state: Int,
            title: String = "",
            ctaText: String = "",
        ) {
            if (!context.isNetworkAvailable()) {
                abEmptyView.binding.image.setImageResource(R.drawable.ic_no_internet)
                abEmptyView.binding.title.show()
                abEmptyView.setText(R.string.internet_connection_error, abEmptyView.binding.title)
                abEmptyView.setText(
                    R.string.please_check_your_internet_connection_try_again,
                    abEmptyView.binding.subtitle
                )
                abEmptyView.binding.button.text = abEmptyView.resources.getText(R.string.retry)
                return
            }
            when (state) {
                // This branch sets no image background or tint, so any set by an earlier
                // applyState call remain.
                NO_RECORD_FOUND -> {
                    abEmptyView.binding.image.setImageResource(R.drawable.no_workshops)
                    abEmptyView.binding.title.hide()
                    abEmptyView.binding.button.show()
                    abEmptyView.binding.subtitle.text = title
                    if (ctaText.isNotEmpty()) {
                        abEmptyView.binding.button.text = ctaText
                    } else {
                        abEmptyView.binding.button.hide()
                    }
                }

                NETWORK_ERROR -> {
                    abEmptyView.binding.image.setImageResource(R.drawable.ic_no_internet)
                    abEmptyView.binding.title.show()
                    abEmptyView.setText(R.string.internet_connection_error, abEmptyView.binding.title)
                    abEmptyView.setText(
                        R.string.please_check_your_internet_connection_try_again,
                        abEmptyView.binding.subtitle
                    )
                    abEmptyView.binding.button.text = abEmptyView.resources.getText(R.string.retry)
                }

                GENERIC_ERROR -> {
                    abEmptyView.binding.image.setImageResource(R.drawable.ic_error)
                    abEmptyView.binding.title.show()
                    abEmptyView.setText(R.string.oops_something_wrong, abEmptyView.binding.title)
                    abEmptyView.setText(R.string.please_try_again, abEmptyView.binding.subtitle)
                    abEmptyView.binding.button.text = abEmptyView.resources.getText(R.string.retry)
                }
            }
        }
    }

    /**
     * Callback for a tap on the call-to-action button, whichever path the tap comes through.
     */
    interface OnCtaClickListener {
        fun onClick()
    }
}
