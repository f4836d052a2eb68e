/*
 * Provides a chat input bar: it inflates its layout through data binding, gives the message field
 * a rounded solid background, and forwards each button tap and every text change to one
 * UserMessageTypeListener. The listener lives in a single mutable field, set directly or through
 * setMessageTypeClickListener, and every callback is skipped while it is null. Callers read the
 * field through getEditText or getTypedText and toggle the upload button on its own.
 */
package com.syvedex.uikit.views.ui

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import com.syvedex.R
import androidx.core.content.ContextCompat
import app.databinding.ChatInputBinding
import app.dialog.dpToPx
import app.analytics.hide
import app.analytics.show

class UserMessageTypeView(context: Context, attrs: AttributeSet?) : LinearLayoutCompat(context, attrs, 0) {

    val binding: ChatInputBinding

    /**
     * Null until a caller assigns one; taps and edits made before that are dropped.
     */
    var listener: UserMessageTypeListener? = null

    companion object {
        /** A tap on the middle (send) button, as the click dispatchers send it. */
        @JvmStatic
        fun onMiddleContainerClick(view: UserMessageTypeView, v: View) {
            view.listener?.onMiddleButtonClick()
        }
    }

    interface UserMessageTypeListener {
        fun onLeftButtonClick()
        fun onMiddleButtonClick()
        fun onRightButtonClick()
        fun onUploadClick()
        fun onTextChanged(text: String)
    }

    init {
        val view = LayoutInflater.from(context)
        // Attached to this layout at once (attachToRoot true), so the children exist before the
        // listeners below are set.
        binding = DataBindingUtil.inflate(view, R.layout.user_chat_msg_view, this, true)
        
        binding.edittextGroupChatMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Fires on every edit and passes the whole current text, not just the changed
                // range.
                listener?.onTextChanged(s.toString())
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        
        val color = ContextCompat.getColor(context, R.color.black_merlin_color)
        // Two equal colors make a solid fill; the 17 dp radius is converted because cornerRadius
        // takes pixels.
        binding.edittextGroupChatMessage.background = GradientDrawable(
            GradientDrawable.Orientation.TL_BR,
            intArrayOf(color, color)
        ).apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = 17f.dpToPx().toFloat()
        }
        
        // Button-to-callback mapping, as the listeners take them: gallery goes to left, send to middle, camera to right.
        binding.buttonGroupChatSend.setOnClickListener {
            listener?.onMiddleButtonClick()
        }
        
        binding.cameraButton.setOnClickListener {
            listener?.onRightButtonClick()
        }
        
        binding.galleyButton.setOnClickListener {
            listener?.onLeftButtonClick()
        }
        
        binding.buttonUploadWidget.setOnClickListener {
            listener?.onUploadClick()
        }
    }

    fun getEditText(): AppCompatEditText = binding.edittextGroupChatMessage

    /**
     * Reads the field's text at the moment of the call.
     */
    fun getTypedText(): String = binding.edittextGroupChatMessage.text.toString()

    fun setUploadButtonVisible(visible: Boolean) {
        if (visible) {
            binding.buttonUploadWidget.show()
        } else {
            binding.buttonUploadWidget.hide()
        }
    }

    /**
     * Replaces any earlier listener; same effect as assigning listener directly.
     */
    fun setMessageTypeClickListener(listener: UserMessageTypeListener) {
        this.listener = listener
    }
}
