/*
 * Supplies a ViewModelOwner that uses the given activity for both of its constructor arguments.
 */
package com.syvedex.onboard.ui.activity

import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ViewModelOwner

class ViewModelStoreFactory(private val activity: ComponentActivity) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner(activity, activity)
    }
}
