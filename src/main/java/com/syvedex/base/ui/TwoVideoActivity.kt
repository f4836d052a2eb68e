package com.syvedex.base.ui

import android.os.Bundle
import app.listeners.BaseActivity
import app.listeners.TwoVideoFragment
import com.syvedex.R

/**
 * Hosts the two-video screen. A tap action hands its content as the "data" extra; a deep link
 * names it with "infoType" and the screen loads it. "source" says where it was opened from.
 */
class TwoVideoActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_activity)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, TwoVideoFragment.newInstance(intent.extras), "Two Video Screen")
                .commit()
        }
    }
}
