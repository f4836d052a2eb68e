package holders

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ThreeTextBaseBinding
import com.syvedex.referral.models.ReferralResponse

/**
 * One referred friend in the referral screen's history lists: their name, their plan (or masked
 * number, before they join) and the date.
 */
class ReferralHistoryViewHolder(private val binding: ThreeTextBaseBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: ReferralResponse.ReferralsItem) {
        binding.titleText.text = item.name.orEmpty()
        binding.subtitleText.text = item.planType ?: item.contact.orEmpty()
        binding.detailText.text = item.date.orEmpty()
    }
}
