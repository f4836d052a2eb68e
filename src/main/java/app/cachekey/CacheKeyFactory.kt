/*
 * Contract for turning a value plus its request context into a string cache key.
 */
package app.cachekey

import app.lifecycle.RequestContext

interface CacheKeyFactory<T> {
    fun getCacheKey(value: T, requestContext: RequestContext): String
}
