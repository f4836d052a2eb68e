/*
 * Shows a two-tab image picker with an Instagram picker and a phone gallery picker, paged in a
 * ViewPager2 whose tabs TabLayoutMediator keeps in step. onCreate reads the multiple-select flag
 * from the launching intent and hands it to the Instagram fragment in its arguments. It then fills
 * the adapter and attaches the mediator, which styles each tab through configureTab. The Instagram
 * fragment reports selection counts back through onSelectionCountChanged. That method swaps the
 * tabs for a count title and locks paging while anything is selected, and onNewIntent forwards a
 * "code" extra to the shared InstaViewModel.
 */
package com.syvedex.profile.ui.activity

import app.profile.adapter.ReviewPagerAdapter
import app.analytics.hide
import app.analytics.show
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.syvedex.R
import com.syvedex.insta.viewmodel.InstaViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding2.TabbedToolbarBaseBinding
import app.listeners.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.profile.ui.GalleryPickerFragment
import app.profile.ui.InstaPickerFragment

class ImagePickerActivity : BaseActivity(), InstaPickerFragment.ItemSelectedListener {

    lateinit var binding: TabbedToolbarBaseBinding
    private var pickerAdapter: ReviewPagerAdapter? = null
    /**
     * Nullable because onCreate assigns it through intent?.getBooleanExtra;
     * onSelectionCountChanged returns only on false, so a null value still lets the count title
     * show.
     */
    private var isMultipleSelectEnabled: Boolean? = false
    private val instaViewModel: InstaViewModel by viewModel()

    companion object {
        // The extra key must match the one onCreate reads, or the flag falls back to false.
        fun createIntent(context: Context, isMultipleSelectEnabled: Boolean): Intent =
            Intent(context, ImagePickerActivity::class.java).apply {
                putExtra("is_multiple_select_enabled", isMultipleSelectEnabled)
            }
    }

    /**
     * The mediator calls this once per page position; when the adapter is missing or returns no
     * icon, the tab gets ic_air_black.
     */
    fun configureTab(tab: TabLayout.Tab, position: Int) {
        tab.setCustomView(pickerAdapter?.getTabView(position))
        val tabIconDrawable =
            pickerAdapter?.getTabIconRes(position) ?: R.drawable.ic_air_black
        tab.icon = ContextCompat.getDrawable(this@ImagePickerActivity, tabIconDrawable)
    }

    override fun onSelectionCountChanged(selectedItemCount: Int) {
        // the selected count is only shown when multiple selection is not switched off
        if (isMultipleSelectEnabled == false) return

        // For example, with 3 selected the tabs hide, the title shows the plural string formatted
        // with 3, and swiping between tabs is turned off.
        if (selectedItemCount > 0) {
            binding.tabLayout.hide()
            binding.titleView.text = resources.getQuantityString(
                R.plurals.images_selected,
                selectedItemCount,
                selectedItemCount
            )
            binding.titleView.show()
            binding.viewPager.isUserInputEnabled = false
        } else {
            binding.tabLayout.show()
            binding.titleView.hide()
            binding.viewPager.isUserInputEnabled = true
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A null intent or a missing extra gives null, and the view model then receives "-1".
        val code = intent?.getStringExtra("code")
        instaViewModel.setAuthorizationCode(code ?: "-1")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_picker)
        // Defaults to false when the extra was never put.
        isMultipleSelectEnabled =
            intent?.getBooleanExtra("is_multiple_select_enabled", false)
        binding.toolbar.setTitle("Upload Image")
        pickerAdapter = ReviewPagerAdapter(this@ImagePickerActivity)
        // Unwrapped here so the fragment's Bundle always gets a non-null boolean.
        val isMultiple = isMultipleSelectEnabled ?: false
        val instaFragment =
            InstaPickerFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("is_multiple_select_enabled", isMultiple)
                }
            }
        val galleryFragment = GalleryPickerFragment()
        // The order of addFragment calls fixes the tab positions: 0 is Instagram and 1 is the
        // gallery.
        pickerAdapter?.apply {
            addFragment(instaFragment, "Instagram", R.drawable.insta_tab_icon)
            addFragment(galleryFragment, "Phone Gallery", R.drawable.gallery_tab_icon)
        }
        binding.viewPager.adapter = pickerAdapter
        // Opens on position 0, the Instagram tab.
        binding.viewPager.setCurrentItem(0)
        // Attached after the adapter is set, since the mediator builds tabs from the adapter's
        // pages.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager
        ) { tab, position -> configureTab(tab, position) }.attach()
    }
}
