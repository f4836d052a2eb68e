/*
 * A Kotlin type that can also return its java.lang.reflect Type form.
 */
package app.reflect

import kotlin.reflect.KType
import java.lang.reflect.Type

interface JavaTypeProvider : KType {
    fun getJavaType(): Type
}
