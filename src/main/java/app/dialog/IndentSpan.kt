/*
 * Indents the first lines of a paragraph by a fixed margin and draws nothing in that space.
 */
package app.dialog

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan

class IndentSpan(
    private val lines: Int,
    private val margin: Int
) : LeadingMarginSpan.LeadingMarginSpan2 {
    override fun getLeadingMargin(first: Boolean): Int {
        return if (first) margin else 0
    }

    override fun getLeadingMarginLineCount(): Int {
        return lines
    }

    override fun drawLeadingMargin(
        canvas: Canvas, paint: Paint,
        x: Int, dir: Int, top: Int, baseline: Int, bottom: Int,
        text: CharSequence, start: Int, end: Int, isFirst: Boolean, layout: Layout?
    ) { }
}
