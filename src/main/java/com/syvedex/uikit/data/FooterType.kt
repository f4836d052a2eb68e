/*
 * Lists five footer layouts; FooterData keeps one and parcels it by constant name.
 */
package com.syvedex.uikit.data

enum class FooterType {
    LEFT_TEXT_RIGHT_CTA,
    LEFT_CTA_RIGHT_CTA,
    PLAIN_TEXT,
    LEFT_TIMER_RIGHT_CTA,
    CENTER_CTA_TEXT;
}
