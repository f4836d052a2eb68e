/*
 * Pairs the fixed DECAL shader tile mode with a filter quality read from ChannelStore.
 */
package graphics.layer

import android.graphics.Shader

object DecalTileMode {

    fun getFilterQuality(): Int = ChannelStore.decal()

    fun getTileMode(): Shader.TileMode = Shader.TileMode.DECAL
}
