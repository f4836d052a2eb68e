/*
 * Base fragment that logs its creation, exposes an injected AnalyticsTracker and the host
 * BaseActivity, and runs a camera capture flow. dispatchTakePictureIntent calls createImageFile,
 * which makes a JPEG in the public DCIM directory and stores its absolute path in
 * currentPhotoPath, then hands a FileProvider URI for that file to the camera app.
 * currentPhotoPath goes into the saved-state bundle and is read back in onCreate, so it is still
 * set if the fragment is recreated while the camera is open.
 */
package app.listeners

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.syvedex.R
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import com.newrelic.agent.android.tracing.TraceMachine
import com.sendbird.android.SendBird
import com.webengage.sdk.android.WebEngage
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.util2.logException
import org.koin.android.ext.android.inject
import app.analytics.AnalyticsTracker
import app.analytics.LogUtils
import app.analytics.showToast

@Instrumented
open class BaseFragment : Fragment(), TraceFieldInterface {
    /**
     * Absolute path of the file last made by createImageFile; only this class can assign it, and
     * dispatchTakePictureIntent resets it to null before each capture.
     */
    var currentPhotoPath: String? = null
        private set
    /**
     * The getter is renamed on the JVM so it does not clash with the explicit getEventTracker()
     * below, which has the same signature.
     */
    @get:JvmName("eventTrackerProperty")
    val eventTracker: AnalyticsTracker by inject()

    // The trace context is not kept by this fragment
    override fun _nr_setTrace(trace: Trace?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        TraceMachine.startTracing("BaseFragment")
        try {
            TraceMachine.enterMethod(null, "BaseFragment#onCreate", null)
        } catch (_: NoSuchFieldError) {
        }
        super.onCreate(savedInstanceState)
        // The photo path outlives a recreation while the camera app is open.
        savedInstanceState?.getString("currentPhotoPath")?.let { currentPhotoPath = it }
        activity?.let { LogUtils.logWithTag(it, "onCreate", javaClass.name) }
        TraceMachine.exitMethod()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("currentPhotoPath", currentPhotoPath)
    }

    @Throws(IOException::class)
    open fun createImageFile(): File {
        // Create an image file name
        val timeStamp: String =
            SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        // The prefix is the trimmed app name followed by the timestamp; createTempFile adds digits
        // of its own before ".jpg", so two calls in the same second still get distinct files.
        val imageFileName: String = this.getString(R.string.app_name).trim() + timeStamp

        val storageDir: File = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DCIM,
        )

        // mkdir creates only DCIM itself, not missing parents; if the directory still does not
        // exist, createTempFile throws IOException to the caller.
        if (!storageDir.exists()) {
            storageDir.mkdir()
        }

        return File.createTempFile(
            imageFileName, /* prefix */
            ".jpg", /* suffix */
            storageDir, /* directory */
        ).apply {
            currentPhotoPath = absolutePath
        }
    }

    open fun dispatchTakePictureIntent() {
        // Cleared first so a failed createImageFile leaves no path from an earlier capture.
        currentPhotoPath = null

        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Only continue if the device has a camera
        if (WebEngage.getApplicationContext().packageManager.hasSystemFeature("android.hardware.camera")) {
            // Create the File where the photo should go
            var photoFile: File? = null
            try {
                photoFile = createImageFile()
            } catch (ex: IOException) {
                // Error occurred while creating the File
                ex.logException()
                this.context?.showToast(getString(R.string.something_went_wrong))
            }
            // Continue only if the File was successfully created
            photoFile?.also {
                // currentPhotoPath was just set by createImageFile, so this File is the same file
                // as photoFile; getUriForFile throws IllegalArgumentException unless the authority
                // matches a declared provider.
                val photoURI: Uri = FileProvider.getUriForFile(
                    this.requireContext(),
                    "com.syvedex.provider",
                    File(currentPhotoPath),
                )
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                // The camera app writes the image to the file currentPhotoPath names and answers
                // with request code 302.
                startActivityForResult(takePictureIntent, 302)
                SendBird.setAutoBackgroundDetection(false)
            }
        } else {
            this.context?.showToast("Camera not Found")
        }
    }

    /**
     * Throws if the fragment is detached or its host is not a BaseActivity.
     */
    fun getBaseActivity(): BaseActivity = activity as BaseActivity

    @get:JvmName("baseActivityProperty")
    val baseActivity: BaseActivity
        get() = getBaseActivity()

    fun getEventTracker(): AnalyticsTracker {
        return eventTracker
    }

    fun getAnalytics(): AnalyticsTracker = eventTracker

    /**
     * path must not be null, since File(null) throws; requireActivity and requireContext also
     * throw when the fragment is not attached. The URI authority is the app's package name plus
     * ".provider".
     */
    open fun scanFileAndGetUri(path: String?): Uri {
        requireActivity().sendBroadcast(
            Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE").apply {
                // The scan broadcast and the returned URI are both built from path.
                data = Uri.fromFile(File(path))
            },
        )
        return FileProvider.getUriForFile(
            requireContext(),
            "${context?.applicationContext?.packageName}.provider",
            File(path),
        )
    }
}
