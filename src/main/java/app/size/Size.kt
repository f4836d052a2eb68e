package app.size

/**
 * Data-class equality and hashing cover both dimensions, which lets FixedSizeResolver compare
 * sizes by value.
 */
data class Size(
    private val width: Dimension,
    private val height: Dimension
) {

    companion object {

        val UNDEFINED_SIZE =
            Size(
                width = Dimension.Undefined,
                height = Dimension.Undefined
            )
    }

    /**
     * Returns the same value as getWidth.
     */
    fun getWidthValue() = width

    fun getHeightValue() = height

    fun getWidth() = width

    fun getHeight() = height
}
