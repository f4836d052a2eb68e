package com.syvedex.onboard.ui.activity

import androidx.activity.ComponentActivity
import com.syvedex.onboard.viewmodels.AuthViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ViewModelOwner

/**
 * Resolves AuthViewModel from the activity's own store (the one factory hands out), with no
 * qualifier, saved state or parameters.
 */
class AuthViewModelProvider(
    private val activity: ComponentActivity,
    private val factory: () -> ViewModelOwner,
) : () -> AuthViewModel {
    override fun invoke(): AuthViewModel {
        return activity.getViewModel<AuthViewModel>(
            qualifier = null,
            extrasProducer = null,
            parameters = null
        )
    }
}
