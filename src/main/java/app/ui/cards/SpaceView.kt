/*
 * A blank spacer row whose height comes from SpaceData; setData replaces the layout params on each
 * call.
 */
package app.ui.cards

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.syvedex.uikit.data.SpaceData

class SpaceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            setMargins(0, 0, 0, 0)
        }
    }

    fun setData(data: SpaceData) {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            // A null height keeps WRAP_CONTENT. Otherwise the value is truncated by toInt and read
            // as pixels.
            data.height?.let {
                height = it.toInt()
            }

        }
    }

}
