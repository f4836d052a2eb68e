/*
 * Mutable layer settings matching GraphicsLayerBlock's fields, with Density's conversions.
 */
package graphics.layer

import unit.Density

interface GraphicsLayerScope : Density {

    var scaleX: Float

    var scaleY: Float

    var alpha: Float

    var translationX: Float

    var translationY: Float

    var shadowElevation: Float

    var rotationX: Float

    var rotationY: Float

    var rotationZ: Float

    var cameraDistance: Float

    /**
     * Both pivot fractions are packed into this one Long: x in the high 32 bits and y in the low
     * 32, as TransformOrigin reads them.
     */
    var transformOrigin: Long

    var shape: Shape

    var clip: Boolean

    var renderEffect: RenderEffect?
}
