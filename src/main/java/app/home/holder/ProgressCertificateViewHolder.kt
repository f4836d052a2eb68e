/*
 * Wraps a ProgressCertificateView as a list row; bind forwards non-null cards and ignores null
 * ones, so the view keeps its earlier content.
 */
package app.home.holder

import androidx.recyclerview.widget.RecyclerView
import com.syvedex.uikit.data.ProgressCertificateCard
import com.syvedex.uikit.views.ui.ProgressCertificateView

class ProgressCertificateViewHolder(
    private val view: ProgressCertificateView
) : RecyclerView.ViewHolder(view) {

    fun bind(data: ProgressCertificateCard?) {
        data?.let { view.bind(it) }
    }
}
