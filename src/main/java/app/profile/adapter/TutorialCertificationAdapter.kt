/*
 * Displays TutorialCertification items in a RecyclerView, using the same item_certificate_earned
 * layout and AvatarRow binding as the earned-certificate list, with clubType handed to each
 * TutorialCertificateViewHolder.
 */
package app.profile.adapter

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AvatarRow
import app.profile.adapter2.TutorialCertificateViewHolder
import app.util2.getLayoutInflater
import com.syvedex.R
import com.syvedex.profile.data.TutorialCertification

class TutorialCertificationAdapter(
    private val items: MutableList<TutorialCertification>,
    private val clubType: String?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Replaced by each onCreateViewHolder call, so only the latest row's binding is kept.
     */
    lateinit var binding: AvatarRow

    /**
     * Only items.clear() is conditional, and addAll always runs: 4 items plus 2 new ones give 2 on
     * a fresh load and 6 with isLoadmore.
     */
    fun setItems(certificationList: List<TutorialCertification>, isLoadmore: Boolean = false) {
        if (isLoadmore.not())
        items.clear()
        items.addAll(certificationList)
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as TutorialCertificateViewHolder
        holder.bind(items[position])

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = DataBindingUtil.inflate(parent.getLayoutInflater(), R.layout.item_certificate_earned, parent, false)
        return TutorialCertificateViewHolder( binding = binding, clubType)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
