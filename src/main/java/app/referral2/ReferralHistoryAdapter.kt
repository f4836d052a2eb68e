/*
 * Shows a fixed list of referral items in a RecyclerView: each row inflates a
 * ThreeTextBaseBinding, wraps it in a ReferralHistoryViewHolder and binds the item at its
 * position.
 */
package app.referral2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ThreeTextBaseBinding
import com.syvedex.referral.models.ReferralResponse
import holders.ReferralHistoryViewHolder

class ReferralHistoryAdapter(
    private val items: List<ReferralResponse.ReferralsItem>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds only the most recently inflated row's binding, because every onCreateViewHolder call
     * overwrites it.
     */
    lateinit var binding: ThreeTextBaseBinding
    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = ThreeTextBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReferralHistoryViewHolder(binding)
    }

    /**
     * The cast holds because onCreateViewHolder only ever returns ReferralHistoryViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        (holder as ReferralHistoryViewHolder).bind(items[position])
}
