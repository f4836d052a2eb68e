/*
 * Keys a file by its path; when the flag is set, ':' and the last-modified time are appended, so
 * an edited file gets a new key.
 */
package app.cachekey

import app.lifecycle.RequestContext
import java.io.File

class FileCacheKeyGenerator(private val addLastModifiedToFileCacheKey: Boolean) : CacheKeyFactory<File> {
    override fun getCacheKey(value: File, requestContext: RequestContext): String {
        return if (addLastModifiedToFileCacheKey) value.path + ':' + value.lastModified() else value.path
    }
}
