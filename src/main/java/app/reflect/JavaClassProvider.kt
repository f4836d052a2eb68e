package app.reflect

import bo.f_2

/**
 * Marks a reflective handle that can give back the Java class behind it.
 */
interface JavaClassProvider : f_2 {

    fun getJavaClass(): Class<*>
}
