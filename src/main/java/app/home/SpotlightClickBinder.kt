/*
 * Once the spotlight exists, makes the whole layout clickable with an ItemClickListener built from
 * the fragment, that spotlight and 0.
 */
package app.home

import androidx.constraintlayout.widget.ConstraintLayout
import com.takusemba.spotlight.Spotlight

class SpotlightClickBinder(
    private val layout: ConstraintLayout,
    private val fragment: HomeFragment2
) : (Spotlight) -> Unit {
    override fun invoke(spotlight: Spotlight) {
        layout.setOnClickListener(
            ItemClickListener(
                fragment,
                spotlight,
                0
            )
        )
    }
}
