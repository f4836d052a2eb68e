/*
 * Chooses which ongoing-course card in a list runs its carousel, and turns a GIF drawable's
 * encoded bytes into a Glide byte-array resource. selectMostVisible stops the carousel on each
 * on-screen card, measures how much of each card's height is visible, and then starts the carousel
 * on the card with the largest share. transcode reuses the GIF's backing array when that array is
 * exactly the buffer's contents, and copies the bytes otherwise.
 */
package app.analytics

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.common.Callback
import app.home.holder.OngoingCourseCardViewHolder

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.bytes.BytesResource
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder

import java.nio.Buffer
import java.nio.ByteBuffer

open class ItemVisibilityHelper:
    ResourceTranscoder<GifDrawable, ByteArray>,
    Callback {

    companion object {

            @JvmStatic
            fun selectMostVisible(recyclerView: RecyclerView) {

                var maxVisibleItemPercentage = 0

                var maxVisibleItemViewPosition = -1

                // The list must use a LinearLayoutManager or a subclass of it; any other manager
                // makes this cast throw.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager

                val startIndex = layoutManager.findFirstVisibleItemPosition()
                val endIndex = layoutManager.findLastVisibleItemPosition()
                val rvRect = Rect()
                recyclerView.getGlobalVisibleRect(rvRect)

                for (index in startIndex..endIndex) {
                    val viewHolder = recyclerView.findViewHolderForAdapterPosition(index)

                    if (viewHolder is OngoingCourseCardViewHolder) {
                        val view: View? = layoutManager.findViewByPosition(index)
                        view?.let { childView ->

                                val rect = Rect()
                                val localVisibleRect = childView.getLocalVisibleRect(rect)

                                // This is the share of the card's measured height that is inside
                                // the visible rect. For example, 300 of 400 px gives 75.0. A card
                                // reported as not visible counts as 0.
                                val visiblePercentage =
                                    ((rect.height().toDouble() / childView.measuredHeight) * 100).let {
                                            if (localVisibleRect) it else 0.0
                                        }
                                // The share is compared as a double but stored truncated. A card
                                // at 60.7 is kept as 60, so a later card at 60.3 then wins. Equal
                                // shares keep the earlier card.
                                if (visiblePercentage > maxVisibleItemPercentage) {
                                    maxVisibleItemViewPosition = index
                                    maxVisibleItemPercentage = visiblePercentage.toInt()
                                }
                                viewHolder.getView().stopCarousel()


                        }
                    }
                }

                if (maxVisibleItemPercentage != -1) {

                    recyclerView.findViewHolderForAdapterPosition(maxVisibleItemViewPosition)?.let {

                        val withViewHolder = it as OngoingCourseCardViewHolder

                        withViewHolder.getView().startCarousel()
                    }
                }

            }
    }

    override fun transcode(resource: Resource<GifDrawable>, options: Options): Resource<ByteArray> {
        val buffer: ByteBuffer = resource.get().buffer
        // The backing array can only be used directly when it is writable and accessible
        val hasSafeArray = !buffer.isReadOnly && buffer.hasArray()
        // On this zero-copy path the resource shares the GIF's own array. It is used only when the
        // array holds exactly the buffer's bytes, starting at offset 0.
        return if (hasSafeArray && buffer.arrayOffset() == 0 && buffer.limit() == buffer.array().size) {
            BytesResource(buffer.array())
        } else {
            // The read-only duplicate has its own position, so rewinding and reading it leaves the
            // drawable's buffer as it was. limit() bytes are copied, starting at index 0.
            val toCopy = buffer.asReadOnlyBuffer()
            val data = ByteArray(toCopy.limit())
            (toCopy as Buffer).position(0)
            toCopy.get(data)
            BytesResource(data)
        }
    }


}
