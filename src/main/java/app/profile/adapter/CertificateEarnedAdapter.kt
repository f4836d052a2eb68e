/*
 * Shows MasterCertificate items in a RecyclerView, each bound by a MasterCertificateViewHolder
 * built from the item_certificate_earned layout together with the club type. updateItems feeds the
 * list and then redraws every row.
 */
package app.profile.adapter

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AvatarRow
import app.profile.adapter2.MasterCertificateViewHolder
import app.util2.getLayoutInflater
import com.syvedex.R
import com.syvedex.profile.data.MasterCertificate

class CertificateEarnedAdapter(private val items: MutableList<MasterCertificate>, private val clubType:String?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Reassigned in each onCreateViewHolder call, so it holds only the binding of the most
     * recently created row.
     */
    lateinit var binding: AvatarRow

    /**
     * With isLoadmore false the list is cleared first: 5 items plus 3 new ones give 3 on a fresh
     * load and 8 on load-more.
     */
    fun updateItems(certificationEarnedList: List<MasterCertificate>, isLoadmore: Boolean = false){
        if (isLoadmore.not())
            items.clear()
        items.addAll(certificationEarnedList)
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as MasterCertificateViewHolder
        holder.bind(items[position])

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = DataBindingUtil.inflate(parent.getLayoutInflater(), R.layout.item_certificate_earned, parent, false)
        return MasterCertificateViewHolder( binding = binding, clubType)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
