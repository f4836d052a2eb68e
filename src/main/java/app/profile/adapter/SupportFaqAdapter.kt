/*
 * Shows VideoFAQResponse.Faq entries, each bound by VideoFaqViewHolder from an
 * ImageButtonBarBinding row. The list is fixed at construction, and the nullable video callback
 * goes to every holder for it to use.
 */
package app.profile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ImageButtonBarBinding
import app.profile.adapter2.VideoFaqViewHolder
import com.syvedex.profile.data.VideoFAQResponse

internal class SupportFaqAdapter(
    private val items: List<VideoFAQResponse.Faq>,
    private val onItemClickCallback: ((video: VideoFAQResponse.Video) -> Unit)?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Overwritten by each onCreateViewHolder, so it refers to the latest row created.
     */
    lateinit var binding: ImageButtonBarBinding

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val v = holder as VideoFaqViewHolder
        val item = items[position]
        v.bindFaq(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        binding = ImageButtonBarBinding.inflate(inflater, parent, false)
        return VideoFaqViewHolder(binding, onItemClickCallback)
    }
}
