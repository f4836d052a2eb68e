/*
 * Compound view that inflates the chat-ended layout into itself and shows one caller-supplied line
 * of text.
 */
package com.syvedex.uikit.views.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import com.syvedex.R
import app.databinding.TextBinding2

class ChatEndedView constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayoutCompat(context, attrs, 0) {

    private val binding: TextBinding2 =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.chat_ended_view, this, true)

    /**
     * Replaces the text each time it is called; nothing else in the view changes.
     */
    fun setData(text: String) {
        binding.text.text = text
    }
}
