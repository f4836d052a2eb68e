/*
 * Given a file URL and name, downloads the invoice through ClipboardHelper when the fragment has
 * an activity, and does nothing otherwise.
 */
package app.profile.ui

import app.analytics.ClipboardHelper

class InvoiceDownloader(private val fragment: PaymentHistoryFragment) :
    Function2<String, String, Unit> {
    override fun invoke(fileUrl: String, fileName: String) {
        fragment.activity?.let {
            ClipboardHelper.downloadFile(
                it, fileUrl,
                "Lumora $fileName Invoice"
            )
        }
    }
}
