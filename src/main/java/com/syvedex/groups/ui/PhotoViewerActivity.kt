/*
 * Shows a single image full screen with a title and caption taken from the intent extras built by
 * newIntent. onCreate uses the remote url, or the local URI when the url is absent, and loads it
 * into badgeView. GIF types go through Glide as an animated GIF; all other types go through
 * loadWithListener with a drawable listener. New Relic tracing brackets onCreate, and onStart and
 * onStop report activity state to ApplicationStateMonitor.
 */
package com.syvedex.groups.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding2.ImageCardBinding2
import app.dialog.loadWithListener
import app.listeners.ClickHandler
import app.listeners2.PhotoViewerDrawableListener
import app.listeners2.PhotoViewerLoadListener
import com.syvedex.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.background.ApplicationStateMonitor
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import com.newrelic.agent.android.tracing.TraceMachine
import java.util.Locale

@Instrumented
class PhotoViewerActivity : AppCompatActivity(), TraceFieldInterface {

    lateinit var binding: ImageCardBinding2

    private var _nr_trace: Trace? = null

    override fun _nr_setTrace(trace: Trace?) {
        _nr_trace = trace
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        TraceMachine.startTracing("PhotoViewerActivity")
        TraceMachine.enterMethod(null, "PhotoViewerActivity#onCreate",null)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this@PhotoViewerActivity,R.layout.activity_photo_viewer)
        var url= intent.getStringExtra("url")
        val local_uri = intent.getStringExtra("local_uri")
        // For example, url "" with a local URI set loads the local URI. A non-empty url always
        // wins, and when both are null the load receives null.
        if(local_uri != null && url.isNullOrEmpty()){
            url = local_uri
        }
        val type = intent.getStringExtra("type")
        val title = intent.getStringExtra("title")
        val des = intent.getStringExtra("des")
        binding.labelView.text = title
        binding.captionView.text = des
        binding.badgeView.visibility = View.VISIBLE
        binding.imageView.setOnClickListener(ClickHandler(this,1))
        // The check ignores case, so a type such as image/GIF takes the GIF path; a null type
        // falls to the else branch.
        if(type?.lowercase(Locale.getDefault())?.contains("gif") == true){
            val imageView = binding.badgeView
            // dontAnimate drops the load transition, no placeholder is shown while loading, and
            // the disk cache choice is left to Glide.
            val requestOptions = RequestOptions()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(null)
            Glide.with(this).asGif().load(url)
                .apply(requestOptions).listener(PhotoViewerLoadListener(this))
                .into(imageView)
        }else{
            loadWithListener(this, url, binding.badgeView, null, PhotoViewerDrawableListener(this))
        }
        // Closes the method trace opened at the top of onCreate.
        TraceMachine.exitMethod()
    }

    override fun onStart() {
        super.onStart()
        ApplicationStateMonitor.getInstance().activityStarted()
    }

    override fun onStop() {
        super.onStop()
        ApplicationStateMonitor.getInstance().activityStopped()
    }

    companion object{
        /**
         * The keys written here are the ones onCreate reads; des is the only parameter that is not
         * nullable.
         */
        fun newIntent(activity: Context?, title: String?, type:String?, des:String,
                      url: String?, localUri:String?): Intent {
            val previewIntent = Intent(activity, PhotoViewerActivity::class.java)
            previewIntent.putExtra("url", url)
            previewIntent.putExtra("title", title)
            previewIntent.putExtra("des", des)
            previewIntent.putExtra("type", type)
            previewIntent.putExtra("local_uri", localUri)
            return previewIntent
        }
    }
}
