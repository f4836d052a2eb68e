/*
 * Hosts the authentication screens. It picks the first fragment from the auth_flow intent extra
 * and watches the view model's optSent_val through an AuthObserver.
 */
package com.syvedex.onboard.ui.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import onboard.login.AuthMode
import app.listeners.BaseActivity
import com.syvedex.R
import com.syvedex.onboard.viewmodels.AuthViewModel
import app.databinding2.FragmentContainerBinding
import app.onboard.fragments.LoginFragment
import app.onboard.fragments.PhoneLoginFragment
import app.feed2.AuthObserver
import org.koin.androidx.viewmodel.ext.android.viewModel

class AuthActivity : BaseActivity() {
    companion object {
        const val DEFAULT_FLOW_CODE = 0
    }

    private val authViewModel: AuthViewModel by viewModel()
    private var dataBinding: FragmentContainerBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView(this,
            R.layout.activity_auth
        )
        // Without an explicit flow the login screen is shown
        val authFlow = intent.getSerializableExtra("auth_flow") ?: AuthMode.LOGIN
        // Any other flow value, including unexpected ones, opens LoginFragment under the sign-up
        // tag.
        if (authFlow == AuthMode.LOGIN) {
            addFragment(R.id.fragment_container, PhoneLoginFragment(),"Login Fragment")
        } else {
            addFragment(R.id.fragment_container, LoginFragment(),"SignUp Fragment")
        }
        // The activity is passed as lifecycle owner, so the observer only gets updates while the
        // activity is alive.
        authViewModel.optSent_val().observe(this, AuthObserver(this, 1))
    }
}
