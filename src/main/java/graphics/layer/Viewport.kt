/*
 * Exposes a viewport's width, height and rotation as integers, plus a release() method.
 */
package graphics.layer

interface Viewport {

    val width: Int
    val height: Int
    val rotation: Int

    fun release()
}
