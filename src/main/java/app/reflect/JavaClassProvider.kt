/*
 * A Kotlin classifier that can also return the Java Class it stands for.
 */
package app.reflect

import kotlin.reflect.KClassifier

interface JavaClassProvider : KClassifier {

    fun getJavaClass(): Class<*>
}
