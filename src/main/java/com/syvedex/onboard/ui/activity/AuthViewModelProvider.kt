package com.syvedex.onboard.ui.activity

import androidx.activity.ComponentActivity
import com.syvedex.onboard.viewmodels.AuthViewModel
import di.resolveViewModel
import viewmodel.ViewModelStoreProvider

/**
 * Resolves AuthViewModel from the store supplied by factory, with no qualifier, saved state or
 * parameters.
 */
class AuthViewModelProvider(
    private val activity: ComponentActivity,
    private val factory: () -> ViewModelStoreProvider,
) : () -> AuthViewModel {
    override fun invoke(): AuthViewModel {
        return activity.resolveViewModel(
            qualifier = null,
            state = null,
            factory = factory,
            clazz = AuthViewModel::class,
            parameters = null
        )
    }
}
