/*
 * Lists the two kinds of downloadable item: a certificate or notes.
 */
package com.syvedex.uikit.data

enum class DownloadType {
    CERTIFICATE,
    NOTES
}
