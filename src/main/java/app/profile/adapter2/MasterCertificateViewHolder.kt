/*
 * Fills a certificate row from a MasterCertificate and opens the certificate download screen when
 * the row is tapped. bind formats the issue date, sets the title from certificateType, and picks a
 * subtitle and icon by type. The click listener captures the chosen subtitle and hands it to
 * onCertificateClick. That method wraps the certificate's fields in a TutorialCertification and
 * builds the download intent from them.
 */
package app.profile.adapter2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AvatarRow
import app.dialog.DimensionUtils
import app.dialog.loadUrl
import com.syvedex.R
import com.syvedex.profile.data.MasterCertificate
import com.syvedex.profile.data.TutorialCertification
import com.syvedex.profile.ui.activity.DownloadCertificateActivity
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class MasterCertificateViewHolder(
    private val binding: AvatarRow,
    private val clubType: String?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(certification: MasterCertificate) {
        var subTitle = ""
        val issuedDate = certification.issuedDate
        // When issuedDate is null, nameText is not written here, so it keeps whatever text it
        // already had.
        if (issuedDate != null) {
            // Parses the UTC timestamp and shows it as a date in the local time zone
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            inputFormat.timeZone = TimeZone.getTimeZone("UTC")
            // The output keeps only day, full month name and year in the device locale, so the
            // time of day is dropped.
            val outputFormat = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
            outputFormat.timeZone = TimeZone.getDefault()
            var formattedDate = ""
            try {
                val date = inputFormat.parse(issuedDate)
                val format = outputFormat.format(date)
                formattedDate = format.replace("PM", "pm").replace("AM", "am")
            } catch (e: Exception) {
            }
            // A string the input pattern cannot parse lands in the empty catch, so nameText is set
            // to an empty string.
            binding.nameText.text = formattedDate
        }
        binding.titleText.text =
            String.format(
                binding.root.context.getString(R.string.certificate_type),
                certification.certificateType
            )
        // GOLD and PLATINUM use a fixed subtitle and icon. Any other type starts from the platinum
        // ones and replaces each only when the certificate supplies a non-empty subTitle or
        // iconUrl.
        when (certification.certificateType) {
            "GOLD" -> {
                subTitle =
                    binding.root.context.resources.getString(R.string.gold_certificate_title)
                binding.avatarImage.setImageResource(R.drawable.ic_gold_certificate)
            }

            "PLATINUM" -> {
                subTitle =
                    binding.root.context.resources.getString(R.string.platinum_certificate_title)
                binding.avatarImage.setImageDrawable(
                    DimensionUtils.getDrawable(binding.root.context, R.drawable.ic_platinum_certificate)
                )
            }

            else -> {
                subTitle =
                    binding.root.context.resources.getString(R.string.platinum_certificate_title)
                binding.avatarImage.setImageDrawable(
                    DimensionUtils.getDrawable(binding.root.context, R.drawable.ic_platinum_certificate)
                )
                if (!certification.subTitle.isNullOrEmpty()) {
                    subTitle = certification.subTitle ?: ""
                }
                if (!certification.iconUrl.isNullOrEmpty()) {
                    binding.avatarImage.loadUrl(certification.iconUrl.toString())
                }
            }
        }

        // The listener captures the subtitle chosen above, so the download screen receives the
        // same text the type branch picked.
        binding.root.setOnClickListener {
            onCertificateClick(
                certification,
                this,
                subTitle,
                it
            )
        }
    }

    companion object {
        fun onCertificateClick(
            mc: MasterCertificate,
            holder: MasterCertificateViewHolder,
            subTitle: String,
            view: View
        ) {
            // Reuses the displayed title text, trimmed, as the course title.
            val title = holder.binding.titleText.text.trim().toString()
            val c = TutorialCertification()
            c.courseName = title
            // The raw issuedDate string is passed on, not the formatted one. If issuedDate is null
            // this passes an empty string.
            c.date = mc.issuedDate ?: ""
            // url is passed on as the certificate link. The literal true and subTitle go to
            // createIntent unchanged, along with this holder's clubType.
            c.sessionCertificate = mc.url
            val intent =
                DownloadCertificateActivity.createIntent(
                    holder.binding.root.context,
                    c.courseName,
                    c.date,
                    c.sessionCertificate,
                    true,
                    subTitle,
                    clubType = holder.clubType
                )
            holder.binding.root.context.startActivity(intent)
        }
    }
}
