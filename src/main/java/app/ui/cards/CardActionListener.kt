package app.ui.cards

import com.syvedex.uikit.data.FooterData
import com.syvedex.uikit.data.HomeBaseResponse

/**
 * Callbacks for card interactions.
 */
interface CardActionListener {

    /**
     * Called with a tap action.
     * @param tapAction The action associated with a tap event.
     */
    fun onTapAction(tapAction: HomeBaseResponse.TapAction)

    /**
     * Called with footer data.
     * @param footerData The data associated with the footer action.
     */
    fun onFooterClick(footerData: FooterData)

    /**
     * A footer's call to action was tapped; handled as a tap action.
     */
    fun onFooterAction(tapAction: HomeBaseResponse.TapAction) = onTapAction(tapAction)

    fun onWorkshopFooterAction(tapAction: HomeBaseResponse.TapAction) = onTapAction(tapAction)
}
