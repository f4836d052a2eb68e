/*
 * Glide target that wraps a loaded member avatar bitmap in a drawable and adds it as a bubble on
 * the owning view holder's bubble layout. The holder's likesList records the images that already
 * have bubbles, so repeated loads for the same member add only one bubble.
 */
package app.groups.viewholder

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Log

import com.syvedex.feed.data.ShowcaseReactionsResponse

import com.bumptech.glide.request.target.CustomTarget

import com.bumptech.glide.request.transition.Transition

class ReactionBubbleTarget(
    private val member: ShowcaseReactionsResponse.ReactionMember,
    private val owner: ShowcaseItemViewHolder,
    private val context: Context
) :
    CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val mBitmap = resource
        Log.d("Bubble", "Resource ready:" + member.memberProfileImage)
        // A null profile image is stored as the empty string, so it does not match a later null in
        // this check.
        if (!owner.likesList.contains(member.memberProfileImage)) {
            val mDrawable = BitmapDrawable(context.resources, mBitmap)
            owner.binding.bubbleLayout.addBubble(mDrawable)
            owner.likesList.add(member.memberProfileImage.orEmpty())
        }
    }

    /**
     * Left empty, so bubbles already added stay in place when the load is cleared.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
