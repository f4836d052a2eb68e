/*
 * Lists free workshops from an Offering passed in the arguments, or shows an empty-state message
 * when its item list is empty. Selections in the adapter go to a WorkshopSelectHandler, which
 * hands them to the parent fragment, and the skip button leaves through Back. The titles and the
 * button text come from the same Offering.
 */
package app.onboard.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.analytics.gone
import app.analytics.visible
import app.databinding2.ListBinding
import app.dialog.DimensionUtils
import app.ui.SpacingItemDecoration
import com.syvedex.uikit.views.ABEmptyView
import app.listeners.BaseMediaFragment
import app.adapters.FreeWorkshopAdapter
import com.syvedex.R
import com.syvedex.onboard.data.Offering

class FreeWorkshopListFragment : BaseMediaFragment() {

    private var binding: ListBinding? = null
    private var workshopAdapter: FreeWorkshopAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_claim_workshop, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val tabData = arguments?.getParcelable<Offering>(TAB_DATA)
        // Bundle.getBoolean gives false for a missing key, and the safe call gives null when there
        // are no arguments; both cases hide the subtitle below.
        val showTitle = arguments?.getBoolean(SHOW_TITLE)

        // When the Offering or its item list is null, none of the views are touched and the layout
        // stays as inflated.
        tabData?.items?.let { workshops ->
            if (workshops.isEmpty()) {
                binding?.container?.gone()
                binding?.emptyView?.let {
                    ABEmptyView.applyState(
                        it,
                        state = 0,
                        title = "There are no upcoming workshops right now. " +
                            "\nPlease contact support to know more."
                    )
                }
                binding?.emptyView?.visible()
            } else {
                // Created with an empty list, then filled with the workshops through updateItems.
                workshopAdapter = FreeWorkshopAdapter(
                    ArrayList(),
                    WorkshopSelectHandler(this)
                ).also {
                    it.updateItems(workshops)
                }

                binding?.run {
                    subtitle.setText(tabData.claimTitle)
                    // Only an explicit true shows the subtitle; false or null hides it.
                    if (showTitle == true) {
                        subtitle.visible()
                    } else {
                        subtitle.gone()
                    }
                    title.setText(tabData.claimText)
                    button.setText(tabData.skipText)

                    recyclerView.apply {
                        adapter = workshopAdapter
                        val itemDecoration = SpacingItemDecoration(DimensionUtils.dpToPx(8f))
                        removeItemDecoration(itemDecoration)
                        addItemDecoration(itemDecoration)
                    }
                    // The skip button leaves this screen through Back.
                    button.setOnClickListener {
                        activity?.onBackPressed()
                    }
                }
            }
        }
    }

    companion object {
        private const val TAB_DATA = "tab_data"
        private const val SHOW_TITLE = "show_title"
        const val DEFAULT_VALUE = 0
    }
}
