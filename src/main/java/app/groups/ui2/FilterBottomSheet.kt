/*
 * Shows the admin filters as a bottom sheet, with categories on one list and the chosen category's
 * subcategories on a second. The filters from the shared GroupViewModel are deep-copied, every
 * selection changes only that copy, and the apply button writes the copy back, runs matchFilters,
 * dismisses and calls the listener set by setOnApplyFilterListener. The title button switches
 * between "Clear All" and cancel depending on whether any category is selected. The first category
 * is clicked after layout so its subcategories show on opening.
 */
package app.groups.ui2

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import app.dialog.DividerItemDecoration
import app.groups.ui.CategoryFilterAdapter
import app.groups.ui.SubCategoryAdapter
import app.listeners.BaseBottomSheetFragment
import com.syvedex.R
import app.databinding.ListScreenBinding
import com.syvedex.groups.data.AdminFilter
import com.syvedex.groups.data.SubCategory
import com.syvedex.groups.viewmodel.GroupViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class FilterBottomSheet() : BaseBottomSheetFragment() {

    /**
     * sharedViewModel takes the view model from the host activity, so currentFilters is the same
     * list the rest of the screen reads.
     */
    private val groupViewModel: GroupViewModel by sharedViewModel()

    private var childBinding: ListScreenBinding? = null
    private var filterCategoryAdapter: CategoryFilterAdapter? = null
    private var onApplyFilter: (() -> Unit)? = null

    override fun createContentView() = childBinding?.root

    override fun getTitle(): String = "All Filters"

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener {
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // createContentView returns null until childBinding is set, so the binding is inflated
        // before the super call.
        childBinding = ListScreenBinding.inflate(LayoutInflater.from(context))
        super.onViewCreated(view, savedInstanceState)
        setupAdapters(groupViewModel.currentFilters)
    }

    fun setOnApplyFilterListener(onApplyFilter: (() -> Unit)?) {
        this.onApplyFilter = onApplyFilter
    }

    fun setupAdapters(adminFilterList: List<AdminFilter>?) {
        // With no filters to show, the sheet closes itself.
        if (adminFilterList == null) {
            dismissAllowingStateLoss()
            return
        }
        // work on a copy so that changes only take effect when applied
        val json = Gson().toJson(adminFilterList)
        // The TypeToken keeps the element type; without it Gson would return maps instead of
        // AdminFilter objects. The round trip leaves the copy sharing no references with the view
        // model's list.
        val itemType = object : TypeToken<List<AdminFilter>>() {}.type
        val modifiedFilterList: List<AdminFilter> = Gson().fromJson(json, itemType)

        // Starts empty; the category click below fills it through updateItems.
        val subCategoryList = mutableListOf<SubCategory>()

        val subCategoryAdapter = SubCategoryAdapter(subCategoryList) { subCategory, position, option, adminFilter ->
            // analytics events
            val map = hashMapOf(
                "filterName" to (option.value ?: ""),   // name of filter
                "filterCategory" to (adminFilter?.category ?: "") // parent category
            )
            if (option.isSelected) {
                eventTracker.logEvent("chat parent filter selected", map)
            } else {
                eventTracker.logEvent("chat parent filter unselected", map)
            }

            // After each subcategory toggle, the title button is recomputed from the copy and the
            // category row at the given position is redrawn.
            updateClearAllButton(modifiedFilterList)
            filterCategoryAdapter?.notifyItemChanged(position)
        }

        val filterAdapter = CategoryFilterAdapter(modifiedFilterList) { adminFilter, position ->
            childBinding?.scrollView?.fullScroll(View.FOCUS_UP)
            adminFilter.subCategories?.let {
                subCategoryAdapter.updateItems(it, position, adminFilter)
            }
        }
        filterCategoryAdapter = filterAdapter
        childBinding?.recyclerView?.adapter = filterCategoryAdapter
        childBinding?.secondaryRecyclerView?.adapter = subCategoryAdapter

        childBinding?.secondaryRecyclerView?.addItemDecoration(
            DividerItemDecoration(requireContext())
        )

        // Posted so it runs after the list lays out; before that, findViewHolderForAdapterPosition
        // returns null and the click would be lost.
        childBinding?.recyclerView?.post {
            clickFirstCategory()
        }

        childBinding?.actionButton?.setOnClickListener {
            // Only here does the edited copy replace the view model's filters; cancelling or
            // dismissing leaves them unchanged.
            groupViewModel.currentFilters = modifiedFilterList
            groupViewModel.matchFilters()
            dismissAllowingStateLoss()
            onApplyFilter?.invoke()

            val params = hashMapOf(
                "selectedFilters" to groupViewModel.currentSelectedFilterValues
            )
            eventTracker.logEvent("chat filters applied", params)
        }
        updateClearAllButton(modifiedFilterList)
        childBinding?.actionButton?.isEnabled = true
    }

    fun clickFirstCategory() {
        childBinding?.recyclerView?.let {
            // Does nothing if row 0 is not laid out or the list is empty.
            val firstItem = it.findViewHolderForAdapterPosition(DEFAULT_INDEX)
            firstItem?.itemView?.findViewById<RelativeLayout>(R.id.clMain)?.performClick()
        }
    }

    private fun updateClearAllButton(adminFilterList: List<AdminFilter>) {
        // Only the category-level isSelected flags are checked here, not the subcategories.
        val filter = adminFilterList.filter {
            it.isSelected == true
        }
        if (filter.isNotEmpty()) {
            childBinding?.titleTv?.text = "Clear All"
            childBinding?.titleTv?.setOnClickListener {
                // After the reset, the first category is clicked again to redraw its
                // subcategories, and the recursive call rebinds this button from the copy's new
                // state.
                filterCategoryAdapter?.reset()
                clickFirstCategory()
                updateClearAllButton(adminFilterList)
            }
        } else {
            childBinding?.titleTv?.text = getString(R.string.cancel)
            childBinding?.titleTv?.setOnClickListener {
                dismissAllowingStateLoss()
            }
        }
    }

    companion object {
        private const val DEFAULT_INDEX = 0

        /** MultiClickListener's entry for the apply button: applies as the button's own tap does. */
        @JvmStatic
        fun onApplyFilterClicked(sheet: FilterBottomSheet, filters: List<AdminFilter>, view: View) {
            // Ignores filters and view; before the binding exists the call does nothing.
            sheet.childBinding?.actionButton?.performClick()
        }
    }
}
