/*
 * Fills one payment-history row: an icon shown only when non-empty, the title, the amount placed
 * into the currency string, a date converted from a UTC timestamp to device time, and a download
 * button present only when invoiceUrl is set. A null item leaves the views as an earlier bind left
 * them.
 */
package app.profile.adapter2

import app.databinding.InvoiceBinding
import app.dialog.loadUrl
import app.analytics.hide
import app.analytics.show
import androidx.recyclerview.widget.RecyclerView
import com.syvedex.R
import com.syvedex.profile.data.HistoryItem
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class InvoiceViewHolder(
    val binding: InvoiceBinding,
) : RecyclerView.ViewHolder(binding.root) {

    companion object{
        const val DEFAULT_TYPE =  0
    }

    fun bindInvoice(
        invoice: HistoryItem?,
        onDownloadInvoiceClickCallback: (invoice: String, invoiceUrl: String) -> Unit
    ) {
        invoice?.let {
            binding?.apply {
                if(!it.icon.isNullOrEmpty()) {
                    image.show()
                    image.loadUrl(it.icon)
                }
                else image.hide()

                title.text = it.title
                price.text = root.context.getString(R.string.currency, it.amount.toString())

                // The date is parsed as UTC with milliseconds and a literal Z and shown on a
                // 12-hour clock in the device zone; any parse error gives an empty date.
                if (it.date != null) {
                    val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply {
                        timeZone = TimeZone.getTimeZone("UTC")
                    }
                    val outputFormat = SimpleDateFormat("dd/MM/yyyy hh:mm aa", Locale.getDefault()).apply {
                        timeZone = TimeZone.getDefault()
                    }
                    val formattedDate = try {
                        outputFormat.format(inputFormat.parse(it.date)!!)
                            .replace("PM", "pm").replace("AM", "am")
                    } catch (e: Exception) {
                        ""
                    }
                    dateTime.text = formattedDate.uppercase(Locale.getDefault())
                } else {
                    dateTime.text = ""
                }
                // The click passes invoiceUrl, or an empty string, and then the title to the
                // callback.
                if(it.invoiceUrl!=null){
                    downloadInvoice.show()
                    downloadInvoice.setOnClickListener {  onDownloadInvoiceClickCallback(invoice.invoiceUrl ?: "",invoice.title)  }
                }else{
                    downloadInvoice.hide()
                }
            }
        }

    }

}
