package com.syvedex.onboard.ui.activity

import android.os.Bundle
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.common.resource.Resource
import app.databinding2.VideoBinding2
import app.listeners.BaseActivity
import app.onboard.fragments.OtpVerificationFragment
import app.onboard.listeners.ContinueClickAction
import app.onboard.listeners.OnBoardingPlayerListener
import app.onboard.listeners.PhoneInputChangeAction
import com.syvedex.R
import com.syvedex.onboard.viewmodels.AuthViewModel
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import kotlin.jvm.internal.Ref
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The logged-out landing: the welcome screen with phone entry. Continue sends an OTP to the number
 * and opens the OTP screen over this one; verifying the code logs the user in.
 */
class OnBoardingActivity : BaseActivity() {

    var binding: VideoBinding2? = null
        private set

    val viewModel: AuthViewModel by viewModel()

    /** Set by OnBoardingPlayerListener once the welcome video can play. */
    var isPlayerReady = false

    /** Plays the welcome video. */
    private var player: ExoPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_onboarding)
        eventTracker.trackSimpleEvent("SPLASH SCREEN VIEWED")
        player = ExoPlayer.Builder(this).build().apply {
            addListener(OnBoardingPlayerListener(this@OnBoardingActivity))
            setMediaItem(MediaItem.fromUri(RawResourceDataSource.buildRawResourceUri(R.raw.welcome)))
            prepare()
            playWhenReady = true
        }
        binding?.playerView?.player = player
        val continueAction = ContinueClickAction(this, Ref.ObjectRef())
        binding?.actionButton?.setOnClickListener { continueAction.invoke() }
        val inputAction = PhoneInputChangeAction(this, Ref.BooleanRef())
        binding?.phoneView?.editText?.doAfterTextChanged { inputAction.invoke(it.toString()) }
        // As in AuthActivity, the OTP screen opens as soon as a number is sent off.
        viewModel.optSent_val().observe(this, Observer {
            addFragment(R.id.fragment_container, OtpVerificationFragment(), "OTP Screen")
        })
        viewModel.optSent().observe(this, Observer { onOnboardingResult(this, it) })
    }

    override fun onStart() {
        super.onStart()
        player?.play()
    }

    override fun onStop() {
        player?.pause()
        super.onStop()
    }

    override fun onDestroy() {
        player?.release()
        super.onDestroy()
    }

    companion object {
        /**
         * The OTP request's state: Continue waits while it runs; a failure shows under the phone
         * number.
         */
        @JvmStatic
        fun onOnboardingResult(activity: OnBoardingActivity, resource: Resource<*>?) {
            when (resource?.status) {
                Resource.Status.LOADING -> activity.binding?.actionButton?.isEnabled = false
                Resource.Status.SUCCESS -> activity.binding?.actionButton?.isEnabled = true
                Resource.Status.ERROR -> {
                    activity.binding?.actionButton?.isEnabled = true
                    activity.binding?.phoneView?.setError(activity.getString(R.string.something_went_wrong))
                }
                null -> Unit
            }
        }
    }
}
