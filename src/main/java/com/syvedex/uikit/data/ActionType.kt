/*
 * Gson matches a JSON string to a constant only when the string is spelled and cased exactly as
 * written here.
 */
package com.syvedex.uikit.data

enum class ActionType {
    browseWithApi, api, webview, feedback, web, viewCertificate, viewVideo, payment, intercom, closeApp,
    updateApp, popup, fullScreenVideo, twoVideoScreen, showPopup, share, bottomSheet, hitApi, toast,
    createContact, expertInfo
}
