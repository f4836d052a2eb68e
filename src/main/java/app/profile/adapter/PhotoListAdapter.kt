/*
 * Lists PickerPhoto items in a RecyclerView and keeps selection in each photo's own isSelected
 * flag instead of a separate set. The click callback is handed to each PhotoViewHolder at bind
 * time. toggleSelection flips the flag and, when multiple selection is off, first clears any other
 * selected photo so at most one stays selected.
 */
package app.profile.adapter

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ImageOverlayBaseBinding
import app.instagram.model.PickerPhoto
import app.profile.adapter2.PhotoViewHolder
import app.util2.getLayoutInflater
import com.syvedex.R

class PhotoListAdapter(
    private val photoList: MutableList<PickerPhoto>,
    private val onItemClickCallback: (PickerPhoto, Int) -> Unit,
    private val isMultipleSelectedEnabled: Boolean ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var binding: ImageOverlayBaseBinding

    fun addPhotos(images: List<PickerPhoto>) {
        photoList.addAll(images)
        notifyDataSetChanged()
    }

    fun replacePhotos(images: List<PickerPhoto>) {
        photoList.clear()
        photoList.addAll(images)
        notifyDataSetChanged()
    }
    /**
     * A selected photo with a null photoUrl yields an empty string, so the result always has one
     * entry per selected photo.
     */
    fun getSelectedPhotoUrls(): List<String> {
        return photoList.filter { it.isSelected }
            .map { it.photoUrl ?: "" }
    }

    /**
     * Positions outside the list are ignored. With single selection: photo 2 selected, toggling 4
     * clears 2 and selects 4; toggling 4 again just deselects it.
     */
    fun toggleSelection(position: Int) {
        if (position in photoList.indices) {

            if (!isMultipleSelectedEnabled) {
                val lastSelectedPos = photoList.indexOfFirst { it.isSelected }
                if (lastSelectedPos >= 0 && lastSelectedPos != position) {
                    photoList[lastSelectedPos].isSelected = false
                    notifyItemChanged(lastSelectedPos)
                }
            }

            photoList[position].isSelected = !photoList[position].isSelected
            notifyItemChanged(position)
        }
    }

    /**
     * Returns true when at least one photo is selected.
     */
    fun hasUnselectedPhotos(): Boolean {
        return photoList.indexOfFirst { it.isSelected } >= 0
    }

    fun clearSelection() {
        photoList.filter { it.isSelected }.forEach { it.isSelected = false }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = DataBindingUtil.inflate(parent.getLayoutInflater(), R.layout.item_photo, parent, false)
        return PhotoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
       (holder as PhotoViewHolder).bindPhoto(photoList[position],position,onItemClickCallback)
    }

    override fun getItemCount(): Int = photoList.size
}
