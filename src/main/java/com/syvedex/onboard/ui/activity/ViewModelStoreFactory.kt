package com.syvedex.onboard.ui.activity

import androidx.activity.ComponentActivity
import viewmodel.ViewModelStoreProvider

/**
 * Hands out the activity's own ViewModelStore, so view models live as long as this activity's
 * store.
 */
class ViewModelStoreFactory(private val activity: ComponentActivity) : () -> ViewModelStoreProvider {
    override fun invoke(): ViewModelStoreProvider {
        return ViewModelStoreProvider(activity.viewModelStore, activity)
    }
}
