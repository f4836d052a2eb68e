/*
 * Records a graphics layer's settings for Compose's inspector. An instance captures fourteen
 * values, and when invoked with an InspectorInfo it names the entry graphicsLayer. It then copies
 * each value into the properties map under its own name.
 */
package graphics.layer

import androidx.compose.ui.platform.InspectorInfo

/**
 * Fills the inspector info of the graphicsLayer modifier with its parameters.
 */
class GraphicsLayerBlock(
    val scaleX: Float,
    val scaleY: Float,
    val alpha: Float,
    val translationX: Float,
    val translationY: Float,
    val shadowElevation: Float,
    val rotationX: Float,
    val rotationY: Float,
    val rotationZ: Float,
    val cameraDistance: Float,
    val transformOrigin: Long,
    val shape: Shape,
    val clip: Boolean,
    val renderEffect: RenderEffect?
) : Function1<InspectorInfo, Unit> {

    override fun invoke(inspectorInfo: InspectorInfo) {
        inspectorInfo.name = "graphicsLayer"
        inspectorInfo.properties["scaleX"] = scaleX
        inspectorInfo.properties["scaleY"] = scaleY
        inspectorInfo.properties["alpha"] = alpha
        inspectorInfo.properties["translationX"] = translationX
        inspectorInfo.properties["translationY"] = translationY
        inspectorInfo.properties["shadowElevation"] = shadowElevation
        inspectorInfo.properties["rotationX"] = rotationX
        inspectorInfo.properties["rotationY"] = rotationY
        inspectorInfo.properties["rotationZ"] = rotationZ
        inspectorInfo.properties["cameraDistance"] = cameraDistance
        // The origin arrives as a packed Long, so it is wrapped in TransformOrigin and shows as
        // that type rather than a bare number. The wrapper holds the same bits.
        inspectorInfo.properties["transformOrigin"] = TransformOrigin(transformOrigin)
        inspectorInfo.properties["shape"] = shape
        inspectorInfo.properties["clip"] = clip
        inspectorInfo.properties["renderEffect"] = renderEffect
    }
}
