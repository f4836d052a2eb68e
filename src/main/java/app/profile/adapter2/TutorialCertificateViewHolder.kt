/*
 * Fills a certificate row from a TutorialCertification and opens the certificate download screen
 * when the row is tapped. bind shows a formatted date or hides the date view, loads or clears the
 * icon, and sets the course name. The click handler copies the certificate's raw fields into
 * intent extras.
 */
package app.profile.adapter2

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.analytics.ViewUtils
import app.databinding.AvatarRow
import app.dialog.loadSizedDefaults
import com.syvedex.R
import com.bumptech.glide.Glide
import com.syvedex.profile.data.TutorialCertification
import com.syvedex.profile.ui.activity.DownloadCertificateActivity
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class TutorialCertificateViewHolder(
    private val binding: AvatarRow,
    private val clubType: String?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(certification: TutorialCertification) {
        // A null date hides nameText. A date that fails to parse still shows the view, but with
        // empty text.
        certification.date?.let {
            // Parses the UTC timestamp and shows it as a date in the local time zone
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            inputFormat.timeZone = TimeZone.getTimeZone("UTC")
            val outputFormat = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
            outputFormat.timeZone = TimeZone.getDefault()
            var formattedDate = ""
            try {
                val date = inputFormat.parse(it)
                val format = outputFormat.format(date)
                formattedDate = format.replace("PM", "pm").replace("AM", "am")
            } catch (e: Exception) {
            }
            binding.nameText.text = formattedDate
            ViewUtils.show(binding.nameText)
        } ?: run {
            ViewUtils.hide(binding.nameText)
        }

        // With no imgUrl the image is cleared.
        certification.imgUrl?.let {
            // Loads the image with a circular placeholder, passing 60 as the size argument to
            // loadSizedDefaults.
            binding.avatarImage.loadSizedDefaults(it, R.drawable.ic_circular_placeholder, 60)
        } ?: Glide.with(binding.avatarImage).clear(binding.avatarImage)
        binding.titleText.text = certification.courseName

        // Each bind replaces the row's listener, so a tap always uses the certification from the
        // latest bind.
        binding.root.setOnClickListener {
            onCertificateClick(
                this,
                certification,
                it
            )
        }
    }

    companion object {
        @JvmStatic
        fun onCertificateClick(
            holder: TutorialCertificateViewHolder,
            c: TutorialCertification,
            view: View
        ) {
            // Extras are keyed "title", "date", "certificate" and "clubType". date is the raw
            // string from the model rather than the formatted text shown in the row, and it is
            // null when the model's date is null.
            val intent = Intent(
                holder.binding.root.context,
                DownloadCertificateActivity::class.java
            )
            intent.putExtra("title", c.courseName)
            intent.putExtra("date", c.date)
            intent.putExtra("certificate", c.sessionCertificate)
            intent.putExtra("clubType", holder.clubType)
            holder.binding.root.context.startActivity(intent)
        }
    }
}
