package app.base

import app.common.resource.Resource

/**
 * Base of the repositories: runs one backend call and hands back its outcome as a Resource, SUCCESS
 * with the body or ERROR with what was thrown (a failed HTTP status or no connection).
 */
open class BaseRepo {

    suspend fun <T> apiCall(call: suspend () -> T): Resource<T> = try {
        Resource(Resource.Status.SUCCESS, call(), null)
    } catch (e: Exception) {
        Resource(Resource.Status.ERROR, null, e)
    }
}
