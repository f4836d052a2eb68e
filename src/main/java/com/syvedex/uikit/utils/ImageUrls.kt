package com.syvedex.uikit.utils

import com.syvedex.uikit.data.Image

/**
 * The medium-size url of an image, else its plain url.
 */
val Image.medOrUrl: String?
    get() = med ?: url
