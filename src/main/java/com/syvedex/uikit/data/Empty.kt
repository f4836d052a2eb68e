/*
 * Holds one private optional string, which can be seen only through the generated equals, hashCode
 * and toString.
 */
package com.syvedex.uikit.data

data class Empty(
    private var empty: String? = null
)
