package app.home

import androidx.constraintlayout.widget.ConstraintLayout
import spotlight.SpotlightHolder

class SpotlightClickBinder(
    private val layout: ConstraintLayout,
    private val fragment: HomeFragment2
) : (SpotlightHolder) -> Unit {
    override fun invoke(spotlight: SpotlightHolder) {
        // Replaces any earlier click listener on the layout. The listener always gets 0.
        layout.setOnClickListener(
            ItemClickListener(
                fragment,
                spotlight,
                0
            )
        )
    }
}
