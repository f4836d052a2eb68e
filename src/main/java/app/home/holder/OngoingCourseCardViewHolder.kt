/*
 * Wraps an OngoingCourseCardView as a list row and forwards each non-null card to it together with
 * a RecycledViewPool.
 */
package app.home.holder

import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import app.home.listener.HomeActionListener
import app.ui.cards.OngoingCourseCardView
import com.syvedex.uikit.data.HomeBaseResponse.TapAction
import com.syvedex.uikit.data.ORIENTATION
import com.syvedex.uikit.data.OngoingCourseCard

class OngoingCourseCardViewHolder(
    private val view: OngoingCourseCardView,
    private val recyclerItemListener: HomeActionListener,
    private val viewPool: RecyclerView.RecycledViewPool,
) : RecyclerView.ViewHolder(view) {

    /**
     * Exposes the wrapped view to code outside the holder.
     */
    fun getView(): OngoingCourseCardView {
        return view
    }

    fun bind(data: OngoingCourseCard?, action: TapAction?,orientation: ORIENTATION, i: Int) {
        // Logs every bind call, including calls with null data that bind nothing.
        Log.d("OngoingCourseCardView", "onBind")
        if (data != null) {
            view.setData(data,orientation,i, recyclerItemListener, action, viewPool)
        }
    }
}
