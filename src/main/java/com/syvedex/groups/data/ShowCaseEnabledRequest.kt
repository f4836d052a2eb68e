/*
 * Request body that sets the showcase flag for one session occurrence id.
 */
package com.syvedex.groups.data

data class ShowCaseEnabledRequest(val occurenceId: String, val showcaseEnabled: Boolean)
