/*
 * Glide helpers that load remote images into ImageViews, targets and spans. loadUrl, loadUrlFull,
 * loadUrlSized and loadImageModel funnel into loadImageInternal. There a Cloudinary URL is
 * rewritten with format, quality and width parameters, and a FailureFallbackListener retries the
 * untouched URL if the rewritten one fails. GIF models take loadMaybeGif instead, which can cap
 * the loop count and, through ImageRetryTarget, switch to a still image URL once playback ends.
 * loadOrPlaceholder shows a generated letter avatar when there is no URL.
 */
@file:JvmName("ImageLoaderKt")

package app.dialog

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Base64
import android.util.Log
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.syvedex.R
import com.syvedex.uikit.data.Image
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import java.io.ByteArrayOutputStream

/**
 * Always decodes as a GIF. context and imageView are force-unwrapped, so null throws. When
 * thumbnailUrl is given, that smaller request can show first, but it is built without
 * requestOptions.
 */
fun loadImage(
    context: Context?,
    url: String?,
    imageView: ImageView?,
    thumbnailUrl: String?
) {
    // The null placeholder means nothing is shown while loading. ALL caches both the fetched data
    // and the decoded result.
    val requestOptions = RequestOptions()
        .dontAnimate()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .placeholder(null as Drawable?)
    if (thumbnailUrl != null) {
        var builder = Glide.with(context!!).asGif().load(url).apply(requestOptions)
        val thumbnailRequest = Glide.with(context)
            .asGif()
            .load(thumbnailUrl)
        builder = builder.thumbnail(thumbnailRequest)
        builder.into(imageView!!)
    } else {
        Glide
            .with(context!!)
            .asGif()
            .load(url)
            .apply(requestOptions)
            .into(imageView!!)
    }
}

/**
 * context and imageView must be non-null. The placeholder shows until the load completes.
 */
fun loadWithListener(
    context: Context?,
    url: String?,
    imageView: ImageView?,
    placeholder: Drawable?,
    listener: RequestListener<Drawable>?
) {
    val requestOptions = RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .placeholder(placeholder)

    if (listener != null) {
        Glide
            .with(context!!)
            .load(url)
            .apply(requestOptions)
            .addListener(listener)
            .into(imageView!!)

    } else {
        Glide
            .with(context!!)
            .load(url)
            .apply(requestOptions)
            .addListener(listener)
            .into(imageView!!)
    }

}

/**
 * Center-crops the bitmap first, so the circular drawable below is cut from a square-ish middle
 * region rather than a squashed whole image.
 */
fun loadNoAnimate(context: Context, url: String?, imageView: ImageView) {
    val requestOptions = RequestOptions()
        .centerCrop()
        .dontAnimate()
    // Shows the loaded bitmap as a circular drawable.
    val target: ImageViewTarget<Bitmap> = object : ImageViewTarget<Bitmap>(imageView) {
        override fun setResource(resource: Bitmap?) {
            val resources = context.resources
            val placeholderDrawable = RoundedBitmapDrawableFactory.create(resources, resource)
            placeholderDrawable.isCircular = true
            imageView.setImageDrawable(placeholderDrawable)
        }
    }
    Glide.with(context).asBitmap()
        .apply(requestOptions)
        .load(url).into(target)
}

/**
 * PNG is lossless, so Bitmap.compress ignores the quality of 50 here. NO_WRAP keeps the Base64 on
 * one line, so the result is "data:image/png;base64," followed by one unbroken string.
 */
fun bitmapToDataUri(image: Bitmap): String? {
    val baos = ByteArrayOutputStream()
    image.compress(Bitmap.CompressFormat.PNG, 50, baos)
    val b = baos.toByteArray()
    return "data:image/png;base64," + Base64.encodeToString(b, Base64.NO_WRAP).replace(" ", "")
}

/**
 * Works like DrawableCallbackTarget. The callback can fire twice: once with the drawable and later
 * with null when Glide clears the target.
 */
fun loadDrawable(
    context: Context,
    resources: Resources,
    url: String?,
    callback: (Drawable?) -> Unit
) {
    val target = object : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            val drawable = BitmapDrawable(resources, resource)
            callback(drawable)
        }

        override fun onLoadCleared(placeholder: Drawable?) {
            callback(null)
        }
    }

    Glide.with(context)
        .asBitmap()
        .load(url)
        .into(target)
}

/**
 * Rewrites only URLs containing "cloudinary"; others return unchanged. The URL must contain
 * "upload/" with text after it, or the index or append[0] access throws, which loadImageInternal
 * catches.
 */
fun ImageView.buildCloudinaryUrl(imageUrl: String, width: Int?): String {
    var finalUrl = imageUrl
    if (imageUrl.contains("cloudinary")) {
        Log.d("image>>", "before $imageUrl")
        // The default width is the view's content width, which is 0 before the view has been
        // measured. In that case no w_ parameter is added.
        var defaultWidth = this.measuredWidth - this.paddingLeft - this.paddingRight
        val format = imageUrl.substring(imageUrl.indexOf("."))
        val urlSplit = imageUrl.split("upload/")
        var url = ""

        val preprend = urlSplit[0]
        val append = urlSplit[1]
        // An explicit positive width overrides the view width. Widths of 300 or less go through
        // toPx first.
        if (width != null && width > 0) {
            defaultWidth = width
            if (width <= 300) {
                defaultWidth = toPx(defaultWidth)
            }
        }

        // A g_face transformation in the path suppresses the width parameter. Example:
        // ".../upload/v12/a" with width 400 becomes
        // ".../upload/f_auto,q_auto,c_limit,w_400/v12/a".
        url = preprend + if (defaultWidth > 0 && !append.contains("g_face")) {
            "upload/f_auto,q_auto,c_limit,w_$defaultWidth"
        } else {
            "upload/f_auto,q_auto,c_limit"
        }

        // A path starting with 'v' is treated as a version segment and joined with "/". Anything
        // else is appended with a comma, as further transformations.
        url = if (append[0] == 'v') "$url/$append" else
            "$url,$append"

        if (format == ".png" || format == ".jpg") {
            url = url.replace(format, ".webp")
        }
        finalUrl = url
        Log.d("image>>", "after $url")
    }
    return finalUrl
}

/**
 * Same rewrite as buildCloudinaryUrl but with no view to measure: a null or non-positive width
 * adds no w_. Only q_auto is injected. Example: ".../upload/v12/a" with width 500 becomes
 * ".../upload/q_auto,w_500/v12/a".
 */
fun String.optimizeCloudinaryUrl(width: Int? = null): String {
    val imageUrl = this
    var finalUrl = this
    if (imageUrl.contains("cloudinary")) {
        Log.d("image>>", "before $imageUrl")
        val format = imageUrl.substring(imageUrl.indexOf("."))
        val urlSplit = imageUrl.split("upload/")

        val url: String
        val preprend = urlSplit[0]
        val append = urlSplit[1]
        var defaultWidth = width
        if (defaultWidth != null && defaultWidth > 0) {
            if (defaultWidth <= 300) {
                defaultWidth = toPx(defaultWidth)
            }
        }

        url = preprend + if (defaultWidth != null && defaultWidth > 0 && !append.contains("g_face")) {
            "upload/q_auto,w_$defaultWidth"
        } else {
            "upload/q_auto"
        }

        finalUrl = if (append[0] == 'v') "$url/$append" else
            "$url,$append"
        if (format == ".png" || format == ".jpg") {
            finalUrl = finalUrl.replace(format, ".webp")
        }
        Log.d("image>>", "after $finalUrl")

        Log.d("image>>", "after sorted $finalUrl")

    }
    return finalUrl
}

fun ImageView.setLetterAvatar(name: String, sizeDp: Int) {
    val drawable: Drawable = AvatarGenerator.createAvatar(this.context, sizeDp, 1, name)
    this.setImageDrawable(drawable)
}

fun ImageView.loadUri(uri: Uri?) {
    Glide
        .with(this)
        .load(uri)
        .placeholder(R.drawable.place_holder)
        .into(this)
}

/**
 * Only an explicit false for loop applies repeatCount and the end-of-animation swap. Null or true
 * loads a normally looping GIF with the default placeholder, ignoring the placeholder argument.
 */
fun ImageView.loadMaybeGif(
    imageUrl: String,
    url: String?,
    loop: Boolean?,
    repeatCount: Int,
    placeholder: Int?
) {
    if (loop == false) {
        Glide.with(context).asGif().load(imageUrl)
            .placeholder(placeholder ?: R.drawable.place_holder)
            .addListener(object : RequestListener<GifDrawable> {

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<GifDrawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }

                override fun onResourceReady(
                    resource: GifDrawable,
                    model: Any,
                    target: Target<GifDrawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {

                    // Set when the resource is ready, before Glide starts it on the view.
                    resource.setLoopCount(repeatCount)
                    // When playback ends, ImageRetryTarget loads url through loadUrl, so a
                    // non-empty url replaces the GIF with a still image.
                    resource.registerAnimationCallback(ImageRetryTarget(url, this@loadMaybeGif))

                    // false lets Glide place the GIF into the view as usual.
                    return false
                }
            }).into(this)
    } else {
        Glide.with(context).asGif().placeholder(R.drawable.place_holder).load(imageUrl)
            .into(this)
    }
}

fun ImageView.loadOrPlaceholder(
    url: String?,
    name: String?,
    sizeDp: Int
) {

    // Null or empty URLs show a letter avatar built from name, with fixed text when name is null.
    if (url.isNullOrEmpty()) {
        val drawable: Drawable =
            AvatarGenerator.createAvatar(
                this.context, sizeDp, 1, name ?: "New USer"
            )
        setImageDrawable(drawable)
    } else {
        this.loadUrl(url)
    }
}

/**
 * Passes false for centerCrop, so loadImageInternal takes the rewriting path.
 */
fun ImageView.loadUrl(url: String) {
    loadUrlFull(url, false, false, null, null)
}

fun ImageView.loadUrlSized(
    url: String,
    ovarideError: Int? = null,
    requiredWh: Int? = null,
    sized: Boolean = false,
) {
    loadImageInternal(url, false, ovarideError, requiredWh, sized)
}

/**
 * With faceCrop true, the raw URL is loaded center-cropped with no rewrite and no fallback.
 * Otherwise the Cloudinary-rewritten URL is loaded with a 60-second timeout and a
 * FailureFallbackListener that retries the original URL.
 */
fun ImageView.loadImageInternal(
    url: String,
    faceCrop: Boolean = false,
    overrideError: Int? = null,
    requiredWh: Int? = 0,
    sized: Boolean = false,
) {
    val error = overrideError ?: R.drawable.place_holder
    if (faceCrop) {
        Glide.with(this)
            .load(url)
            .placeholder(error)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .centerCrop()
            .into(this)
    } else {
        // If the rewrite throws, for example on a Cloudinary URL without "upload/", the catch
        // loads the raw URL instead.
        try {
            val correctUrl = this.buildCloudinaryUrl(url, requiredWh)
            Glide.with(this)
                .load(correctUrl)
                .placeholder(overrideError ?: R.drawable.place_holder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .timeout(60000)
                .addListener(
                    FailureFallbackListener(
                        correctUrl,
                        url, this, overrideError
                    )
                )
                .into(this)
        } catch (e: Exception) {
            Log.d("image>>", "Failure ${buildCloudinaryUrl(url, requiredWh)}")
            Log.d("image>>", "Failure Original $url")
            Glide.with(this)
                .load(url)
                .placeholder(overrideError ?: R.drawable.place_holder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(this)
        }
    }
}

fun ImageView.loadCropped(
    url: String,
    centerInside: Boolean = false,
    centerCrop: Boolean = false,
    crossFade: Float = 0f,
    errorOverride: Int? = null
) {
    // centerInside starts its own request. The if/else below then always starts another request
    // into the same view.
    if (centerInside) {
        Glide.with(this)
            .load(url)
            .placeholder(errorOverride ?: R.drawable.place_holder)
            .transition(DrawableTransitionOptions.withCrossFade())
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(this)
    }
    if (centerCrop)
        Glide.with(this)
            .load(url)
            .placeholder(errorOverride ?: R.drawable.place_holder)
            .transition(DrawableTransitionOptions.withCrossFade())
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .centerCrop()
            .into(this)
    else {
        Glide.with(this)
            .load(url)
            .placeholder(errorOverride ?: R.drawable.place_holder)
            .transition(DrawableTransitionOptions.withCrossFade())
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(this)
    }
}

fun ImageView.loadUrlFull(
    url: String,
    faceCrop: Boolean = false,
    centerCrop: Boolean = false,
    overrideError: Int? = null,
    requiredWh: Int? = 0,
    sized: Boolean = false
) {
    // centerCrop is forwarded into loadImageInternal's faceCrop position, so true selects the
    // plain center-crop path.
    loadImageInternal(url, centerCrop, overrideError, requiredWh, sized)
}

fun ImageView.loadCircleCrop(url: String?) {
    Glide.with(this)
        .load(url)
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(this)
}

/**
 * A "GIF" image plays gifUrl, then shows med, or url when med is null. Any other image loads med,
 * then url, then "" when both or the image itself are null.
 */
fun ImageView.loadImageModel(image: Image?, requiredSize: Int? = null) {
    if (image?.type == "GIF") {
        val url = image.gifUrl
        this.loadMaybeGif(
            url ?: "",
            image.med ?: image.url,
            image.isLoop,
            image.repeatCount,
            requiredSize
        )
    } else {
        this.loadUrlFull(
            image?.med ?: image?.url ?: "",
            false,
            false,
            requiredSize,
        )
    }

}

/** loadUrlSized for a url that may be null (loaded as ""). */
fun ImageView.loadSizedDefaults(
    url: String?,
    placeholderResId: Int? = null,
    width: Int? = null,
    sized: Boolean = false,
) {
    loadUrlSized(url ?: "", placeholderResId, width, sized)
}

fun ImageView.loadImageDefaults(image: Image?) = loadImageModel(image)

fun ImageView.loadProfileUrl(url: String, placeholderResId: Int? = null) = loadUrlSized(url, placeholderResId)

fun ImageView.loadInitials(name: String, sizePx: Int) = setLetterAvatar(name, sizePx)
