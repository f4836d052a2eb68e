package app.reflect

import bo.n_2
import java.lang.reflect.Type

interface JavaTypeProvider : n_2 {
    /**
     * Gives the java.lang.reflect.Type this element maps to.
     */
    fun getJavaType(): Type
}
