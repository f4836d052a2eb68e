/*
 * Opens a full-screen workshop detail screen. createIntent packs the item code, occurrence id,
 * title, tab and scroll positions, source, auto-booking flag and club type into Intent extras.
 * onCreate reads them back with matching keys and defaults, then adds a WorkshopDetailFragment
 * built from them and logs a landing event with the source. The extra keys are plain strings
 * repeated in both methods, so renaming a key on only one side silently falls back to the default
 * values.
 */
package com.syvedex.workshop.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.listeners.BaseActivity
import com.syvedex.R
import app.databinding2.ProgressOverlayBinding
import app.home2.WorkshopDetailFragment
import app.analytics.AnalyticsTracker

class WorkshopDetailActivity : BaseActivity() {

    private var binding: ProgressOverlayBinding? = null

    companion object{
        fun createIntent(
            context: Context,
            itemCode: String,
            occurenceId: String,
            title: String,
            default_selected: Int=0,
            scrollToPosition: Int=0,
            source: String?="",
            autoBooking: Boolean = false,
            clubType: String? = "BEAUTY"
        ): Intent {
            return Intent(context, WorkshopDetailActivity::class.java).apply {
                putExtra("itemCode", itemCode)
                putExtra("occurenceId", occurenceId)
                putExtra("title", title)
                putExtra("default_selected", default_selected)
                putExtra("scrollToPosition", scrollToPosition)
                putExtra("source", source)
                putExtra("autoBooking", autoBooking)
                putExtra("clubType", clubType)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestWindowFeature must run before setContentView, because Android throws once content
        // has been added, so this call has to stay ahead of the binding line.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN)
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_activity)
        val itemCode = intent.getStringExtra("itemCode") ?: ""
        val occurenceId = intent.getStringExtra("occurenceId")?: ""
        val title = intent.getStringExtra("title") ?: ""
        // Missing int extras default to 0, the same as createIntent's defaults. default_selected
        // becomes the fragment's tabPosition and scrollToPosition becomes its position.
        val default_selected = intent.getIntExtra("default_selected", 0)
        val scrollToPosition = intent.getIntExtra("scrollToPosition", 0)
        val source = intent?.getStringExtra("source")
        val autoBooking = intent?.getBooleanExtra("autoBooking", false)
        eventTracker.trackEventOptional("WORKSHOP DETAILS SCREEN LANDED", source)

        addFragment(
            R.id.fragment_container,
            WorkshopDetailFragment.newInstance(
                itemCode,
                occurenceId,
                title,
                position = scrollToPosition,
                tabPosition = default_selected,
                autoBooking = autoBooking ?: false),
            "Workshop Detail Fragment"
        )
    }
}
