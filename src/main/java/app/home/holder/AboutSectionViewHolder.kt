/*
 * Passes an about-section model, the shared home listener and the section's tap action to
 * AboutSectionView.bind. The holder itself attaches no click listener.
 */
package app.home.holder

import androidx.recyclerview.widget.RecyclerView
import app.home.listener.HomeActionListener
import app.ui.cards.AboutSectionView
import com.syvedex.uikit.data.AboutSection
import com.syvedex.uikit.data.HomeBaseResponse

class AboutSectionViewHolder(
    private val aboutSectionView: AboutSectionView,
    private val recyclerItemListener: HomeActionListener,
) : RecyclerView.ViewHolder(aboutSectionView) {
    fun bind(data: AboutSection, action: HomeBaseResponse.TapAction?) {
        aboutSectionView.bind(data, recyclerItemListener, action)
    }
}
