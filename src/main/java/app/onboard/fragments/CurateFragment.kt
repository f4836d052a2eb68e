/*
 * Shows one questionnaire tab taken from the "tab_data" argument: its header, description, bottom
 * text and call-to-action label, plus an optional horizontal image carousel. When images are
 * present, they are submitted to a PhotoCarouselAdapter, and a coroutine tied to the view
 * lifecycle nudges the list right in small steps. When the right edge is reached, the coroutine
 * rotates the list. The back text calls the activity's back press, and the action button forwards
 * its label to the activity-shared AuthViewModel. The binding is created in onCreateView and is
 * read by everything after it.
 */
package app.onboard.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.PhotoCarouselAdapter
import app.databinding2.PairedTextListBinding
import app.listeners.BaseMediaFragment
import com.syvedex.R
import com.syvedex.onboard.data.QuestionnaireResponse
import com.syvedex.onboard.viewmodels.AuthViewModel
import com.syvedex.uikit.utils.bindTextCommon
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CurateFragment : BaseMediaFragment() {

    /**
     * Koin's sharedViewModel scopes this to the host activity, so the same instance is shared with
     * the activity's other fragments.
     */
    val authViewModel: AuthViewModel by sharedViewModel()
    private var binding: PairedTextListBinding? = null
    /**
     * Replaced by a fresh instance when images exist; autoScrollCarousel reads currentList from
     * whatever instance this holds at that moment.
     */
    private var carouselAdapter = PhotoCarouselAdapter()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_curate_workshops, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {

            // Without "tab_data" nothing is bound, no listeners are set and no scrolling starts.
            val tabData = arguments?.getParcelable<QuestionnaireResponse.TabsItem>("tab_data")
            // Falls back to false both when the key is absent and when there are no arguments.
            val showBackButton = arguments?.getBoolean("show_back", false) ?: false
            if (tabData != null) {

                primaryText.visibility = if (showBackButton) View.VISIBLE else View.GONE
                actionButton.text = tabData.ctaText


                tabData.header?.let { valueText.bindTextCommon(it) }
                tabData.description?.let { labelText.bindTextCommon(it) }
                tabData.bottomText?.let { secondaryText.bindTextCommon(it) }
                tabData.images?.let {
                    // Attached to listView before submitList, so the list shown and the list
                    // rotated by autoScrollCarousel belong to the same adapter.
                    carouselAdapter = PhotoCarouselAdapter()
                    binding?.apply {
                        listView.apply {
                            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                            adapter = carouselAdapter

                        }
                    }

                    carouselAdapter.submitList(it)
                    // Runs until the fragment view's lifecycleScope is cancelled.
                    viewLifecycleOwner.lifecycleScope.launch { autoScrollCarousel() }
                    binding?.apply {
                        listView.addOnItemTouchListener(ConsumeTouchListener())
                    }


                }
                binding?.apply {
                    primaryText.setOnClickListener {
                        activity?.onBackPressed()
                    }
                    actionButton.setOnClickListener {
                        // Sends the button's current text, which was set from ctaText above.
                        authViewModel.moveTo(true, actionButton.text.toString(), true)
                    }
                }


            }
        }
    }

    // Scrolls the carousel endlessly; at the end the already shown items are moved behind the rest.
    suspend fun autoScrollCarousel() {
        while (true) {
            // Direction 1 checks whether content still extends past the right edge.
            if (binding!=null && binding?.listView?.canScrollHorizontally(DIRECTION_RIGHT) == true) {
                // Each pass moves 20 px, and passes are at least 25 ms apart, so the speed is at
                // most about 800 px per second.
                binding?.listView?.smoothScrollBy(SCROLL_DX, 0)
            } else {
                // Only reached at the right edge; the cast relies on the LinearLayoutManager set
                // in onViewCreated.
                val manager = binding?.listView?.layoutManager as LinearLayoutManager
                val firstIndex = manager.findFirstVisibleItemPosition()
                if (firstIndex != RecyclerView.NO_POSITION) {
                    val currentList = carouselAdapter.currentList
                    // Example: items [A,B,C,D,E] with first visible index 2 give [C,D,E] + [A,B] =
                    // [C,D,E,A,B]; an index of 0 gives the same order back.
                    val firstHalf = currentList.subList(0, firstIndex)
                    val secondHalf = currentList.subList(firstIndex, currentList.size)
                    // The + operator builds a new list, so submitList gets a different instance
                    // from currentList.
                    val newList = secondHalf + firstHalf
                    carouselAdapter.submitList(newList)
                }
            }
            // Also the suspension point where cancelling the view's lifecycleScope ends the loop.
            delay(DELAY_BETWEEN_SCROLL_MS)
        }
    }

    private companion object {
        const val SCROLL_DX = 20

        private const val DELAY_BETWEEN_SCROLL_MS = 25L

        private const val DIRECTION_RIGHT = 1
    }
}
