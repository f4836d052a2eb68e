/*
 * Pairs a fragment with the display name of its tab.
 */
package com.syvedex.groups.data

import androidx.fragment.app.Fragment

data class TabObj(val fragment: Fragment, val name: String)
