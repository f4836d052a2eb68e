/*
 * Shows a course certificate by inflating one of three layouts into itself, chosen by the
 * certificate's type, then filling the icon and texts from its data. Each call to bindCertificate
 * clears what the previous call inflated, so the view can be rebound. Any type other than UNLOCKED
 * and GRADUATION takes the locked layout.
 */
package com.syvedex.uikit.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.ImageTextBinding3
import app.databinding.ProfileHeaderBinding
import app.databinding.SimpleItemBinding
import com.bumptech.glide.Glide
import com.syvedex.R
import com.syvedex.uikit.data.CoursesCriteria
import com.syvedex.uikit.data.TextCommon
import com.syvedex.uikit.utils.bindTextCommon

/**
 * The certificate of a course, drawn by its type: locked (icon and text), unlocked (the
 * certificate with the learner's name) or graduation.
 */
class CourseCertificateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    fun bindCertificate(certificate: CoursesCriteria.Certificate, isClickable: Boolean) {
        // Removes the previous layout, which would otherwise stay beside the new one, since
        // inflate attaches each layout to this view.
        removeAllViews()
        this.isClickable = isClickable
        // The data may be null; each of its fields then reaches its view as null.
        val data = certificate.data
        when (certificate.type) {
            CoursesCriteria.CourseCertificateType.UNLOCKED -> {
                val binding = inflate<SimpleItemBinding>(R.layout.item_certificate_unlocked)
                loadIcon(binding.icon, data?.icon)
                binding.label.text = data?.certifiedText
                bindText(binding.subtitle, data?.text)
                bindText(binding.description, data?.subText)
                binding.action.text = data?.name
            }
            CoursesCriteria.CourseCertificateType.GRADUATION -> {
                val binding = inflate<ProfileHeaderBinding>(R.layout.item_certificate_graduation)
                loadIcon(binding.avatarView, data?.icon)
                binding.subtitleView.text = data?.name
                bindText(binding.actionView, data?.text)
                bindText(binding.nameView, data?.subText)
            }
            else -> {
                val binding = inflate<ImageTextBinding3>(R.layout.item_certificate_locked)
                loadIcon(binding.image, data?.icon)
                bindText(binding.text, data?.text)
            }
        }
    }

    /**
     * Inflates the layout with data binding, attaches it to this view at once and returns the
     * typed binding; the type the caller asks for must match the layout's binding class.
     */
    private fun <T : ViewDataBinding> inflate(layout: Int): T =
        DataBindingUtil.inflate(LayoutInflater.from(context), layout, this, true)

    private fun bindText(view: ABTextView, text: TextCommon?) {
        // Null text clears the view rather than leaving it unset.
        if (text != null) view.bindTextCommon(text) else view.text = null
    }

    /**
     * Glide loads the url into the view, tied to that view's lifecycle.
     */
    private fun loadIcon(view: ImageView, url: String?) {
        Glide.with(view).load(url).into(view)
    }
}
