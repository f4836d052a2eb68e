package app.upload

import java.io.File

/**
 * A picked or cropped image on its way to an upload.
 */
class FileHolder {
    var file: File? = null
}
