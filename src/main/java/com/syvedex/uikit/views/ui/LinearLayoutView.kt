/*
 * Builds a row or column of selectable text chips from a LinearLayoutCard, making capsule chips or
 * tab labels depending on each item's type. The static bindCard rebuilds all children, marks the
 * item at card.defaultSelected as selected, and gives each child a click listener that moves the
 * selection. A click that changes the selection updates three things in order: the children's
 * isSelected flags, card.defaultSelected (so a later rebind of the same card restores it), and
 * itemCallback, which receives the item index and its tapAction. Both click paths rely on
 * clearSelection, which expects every child to be a TextView.
 */
package com.syvedex.uikit.views.ui

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.syvedex.R
import com.syvedex.uikit.data.LinearLayoutCard
import com.syvedex.uikit.utils.getProximaNovaTypeface
import com.syvedex.uikit.views.ABTextView
import app.dialog.DimensionUtils
import androidx.core.content.res.ResourcesCompat
import app.home.holder.ItemActionListener
import androidx.core.content.ContextCompat
import java.util.Locale

class LinearLayoutView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Receives onItemAction(index, tapAction) after a click changes the selection; while null,
     * clicks still update the chips and the card.
     */
    var itemCallback: ItemActionListener? = null

    init {
        // Default params give a 24dp top gap; a parent may replace them when it adds the view, and
        // the tablayout path in bindCard overwrites them with zero margins.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            setMargins(0, DimensionUtils.dpToPx(24f), 0, 0)
        }
    }

    /**
     * Casts each child to TextView, so only TextView children may be added; the capsule click path
     * resets typefaces itself before calling this, because this only clears the flags.
     */
    fun clearSelection() {
        for (i in 0 until childCount) {
            (getChildAt(i) as TextView).isSelected = false
        }
    }

    fun setOnItemCallBack(itemCallback: ItemActionListener) {
        this.itemCallback = itemCallback
    }

    companion object {
        /**
         * Held in the companion, so one flag is shared by every instance; while it is false, tab
         * clicks are ignored, and capsule clicks never read it.
         */
        private var tabClickable = true

        // Only the first style maps to 1, which selects the club shapes.
        private val StyleIndexMap = IntArray(CardStyle.values().size).also { it[0] = 1 }

        /**
         * Safe to call again on the same view because it clears the children first. The style is
         * resolved per item: style 0 gives -1 and so the plain drawables, while any other value is
         * looked up in StyleIndexMap through EnumOrdinalHelper and only a result of 1 picks the
         * club drawables, so that lookup must stay inside the map's size.
         */
        @JvmStatic
        fun bindCard(
            view: LinearLayoutView,
            card: LinearLayoutCard,
            isStartEnabled: Boolean = false,
            style: Int = 2
        ) {
            view.removeAllViews()
            // Case-insensitive with a fixed locale, so "Horizontal" also matches; null or any
            // other value, such as "row", gives VERTICAL.
            val isHorizontal =
                card.orientation?.lowercase(Locale.ROOT) == "horizontal"

            view.orientation = if (!isHorizontal) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL
            view.gravity = if (isStartEnabled) Gravity.START else Gravity.CENTER

            // A null items list adds nothing. Items with another or a null type are skipped but
            // still use up an index, so the index stored in defaultSelected and sent to the
            // callback is a position in card.items, not a child position.
            card.items?.forEachIndexed { index, item ->
                if (item?.type == "capsule_text") {
                    val label = item.text
                    // Both branches build the same chip (14 dip text, regular face, centred, 12dp
                    // by 8dp padding) and differ only in the background drawable and the text
                    // colour selector.
                    val tv: ABTextView = if ((if (style == 0) -1 else StyleIndexMap[EnumOrdinalHelper.getOrdinalIndex(style)]) == 1) {
                        val tv = ABTextView(view.context)
                        tv.setBackground(
                            ContextCompat.getDrawable(
                                tv.context,
                                R.drawable.club_capsule_shape
                            )
                        )
                        tv.setTextSize(
                            TypedValue.COMPLEX_UNIT_DIP,
                            14f
                        )
                        tv.text = label
                        // Uniform auto-size between 8 and 14 dip in 1 dip steps, so a long label
                        // shrinks to fit the chip instead of being cut off.
                        tv.setAutoSizeTextTypeUniformWithConfiguration(
                            8,
                            14,
                            1,
                            TypedValue.COMPLEX_UNIT_DIP
                        )
                        tv.gravity = Gravity.CENTER
                        tv.typeface =
                            ResourcesCompat.getFont(tv.context, R.font.proxima_nova_regular)
                        tv.setTextColor(
                            ContextCompat.getColor(
                                tv.context,
                                R.color.club_capsule_text_selector_workshop
                            )
                        )
                        tv.setPadding(
                            DimensionUtils.dpToPx(12f),
                            DimensionUtils.dpToPx(8f),
                            DimensionUtils.dpToPx(12f),
                            DimensionUtils.dpToPx(8f)
                        )
                        tv
                    } else {
                        val tv = ABTextView(view.context)
                        tv.setBackground(
                            ContextCompat.getDrawable(
                                tv.context,
                                R.drawable.capsule_shape
                            )
                        )
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                        tv.text = label
                        // Same auto-size steps as the club branch.
                        tv.setAutoSizeTextTypeUniformWithConfiguration(8, 14, 1, TypedValue.COMPLEX_UNIT_DIP)
                        tv.gravity = Gravity.CENTER
                        tv.typeface =
                            ResourcesCompat.getFont(tv.context, R.font.proxima_nova_regular)
                        tv.setTextColor(
                            ContextCompat.getColor(
                                tv.context,
                                R.color.capsule_text_selector_workshop
                            )
                        )
                        tv.setPadding(
                            DimensionUtils.dpToPx(12f),
                            DimensionUtils.dpToPx(8f),
                            DimensionUtils.dpToPx(12f),
                            DimensionUtils.dpToPx(8f)
                        )
                        tv
                    }
                    // Every chip starts unselected and only the one at card.defaultSelected is
                    // turned on and given the semibold face; a defaultSelected outside the item
                    // range leaves no chip selected.
                    tv.isSelected = false

                    if (index == card.defaultSelected) {
                        tv.isSelected = true
                        tv.typeface =
                            ResourcesCompat.getFont(view.context, R.font.proxima_nova_semibold)
                    }

                    // Chips wrap their text width and fill the row height, with a 10dp gap after
                    // each one, including the last.
                    val layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                    )
                    layoutParams.setMargins(0, 0, DimensionUtils.dpToPx(10f), 0)
                    // A click on the chip that is already selected does nothing, so the callback
                    // fires only when the selection changes.
                    tv.setOnClickListener { clickedView ->
                        if (!clickedView.isSelected) {
                            // The old selection is found through isSelected, so this typeface
                            // reset must run before clearSelection wipes the flags, or the old
                            // chip would stay semibold.
                            for (i in 0 until view.childCount) {
                                val child = view.getChildAt(i) as TextView
                                if (child.isSelected) {
                                    child.typeface =
                                        ResourcesCompat.getFont(view.context, R.font.proxima_nova_regular)
                                }
                            }
                            view.clearSelection()
                            clickedView.isSelected = true
                            // Writing the index back to the card makes the next bindCard with the
                            // same card select this chip.
                            card.defaultSelected = index
                            // tv is the same chip as clickedView here.
                            tv.typeface =
                                ResourcesCompat.getFont(view.context, R.font.proxima_nova_semibold)
                            // Called last, after the new selection and typeface are in place.
                            view.itemCallback?.onItemAction(index, item.tapAction)
                        }
                    }
                    view.addView(tv, layoutParams)
                } else if (item?.type == "tablayout_text") {
                    // For tab items the container itself gets full width and no margins, replacing
                    // the 24dp top margin from init; this repeats for every tab item with the same
                    // result.
                    val layoutParams =
                        LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    view.gravity = if (isStartEnabled) Gravity.START else Gravity.CENTER
                    layoutParams.setMargins(0, 0, 0, 0)
                    view.layoutParams = layoutParams

                    val label = item.text
                    val tv = ABTextView(view.context)
                    // Same style resolution as the capsule path, choosing between the club and
                    // plain tab drawables.
                    tv.setBackground(
                        if ((if (style == 0) -1 else StyleIndexMap[EnumOrdinalHelper.getOrdinalIndex(style)]) == 1) {
                            ContextCompat.getDrawable(
                                tv.context,
                                R.drawable.club_tablayout_shape
                            )
                        } else {
                            ContextCompat.getDrawable(
                                tv.context,
                                R.drawable.tablayout_shape
                            )
                        }
                    )

                    tv.setTextColor(
                        ContextCompat.getColor(
                            tv.context,
                            R.color.tab_text_selector_workshop
                        )
                    )
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    // Tabs keep the semibold face whether they are selected or not, so unlike
                    // capsules their clicks never swap typefaces.
                    tv.typeface = getProximaNovaTypeface(tv.context, "semibold")
                    tv.text = label
                    tv.gravity = if (isStartEnabled) Gravity.START else Gravity.CENTER
                    tv.setPadding(DimensionUtils.dpToPx(10f), 0, DimensionUtils.dpToPx(10f), 0)
                    tv.isSelected = false

                    if (index == card.defaultSelected) {
                        tv.isSelected = true
                    }

                    // Tabs wrap their text and fill the row height, with an 18dp gap after each
                    // one.
                    val layoutParams2 = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                    )
                    layoutParams2.setMargins(0, 0, DimensionUtils.dpToPx(18f), 0)
                    // As well as ignoring the selected tab, this skips the click entirely while
                    // the shared tabClickable flag is false.
                    tv.setOnClickListener { clickedView ->
                        if (!clickedView.isSelected && tabClickable) {
                            view.isClickable = false
                            view.clearSelection()
                            clickedView.isSelected = true
                            // As with capsules, the card keeps the chosen index so that later
                            // rebinds restore it.
                            card.defaultSelected = index
                            view.itemCallback?.onItemAction(index, item.tapAction)
                        }
                    }
                    view.addView(tv, layoutParams2)
                }
            }
        }
    }
}
