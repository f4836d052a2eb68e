/*
 * Pairs a contact string with a message string, protected from shrinking.
 */
package com.syvedex.data

import androidx.annotation.Keep

@Keep
data class BMartConfig(
    val contact: String,
    val whatsAppMessage: String
)
