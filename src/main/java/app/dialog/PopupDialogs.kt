/*
 * Builds and displays the app's modal popups: one list-style PopupWindow for chat actions and a
 * family of Dialogs for alerts, slot booking, Lottie promos, delivery saving, two-button prompts
 * and text notices. Most dialog builders follow one path: create a Dialog, request no title before
 * any content view exists, set the layout, size the window and set its background colour, look up
 * views by id, fill them from the arguments, wire click listeners that pair a dismiss with a
 * caller callback, paint the card with a solid rounded GradientDrawable, then show it.
 * applyDialogStyle and the ABButton.applyButtonStyle extension are shared helpers.
 * applyDialogStyle installs a placeholder layout, so its callers must set their real content view
 * after it. No state is kept between calls; each dialog's listeners capture only that dialog and
 * its views.
 */
package app.dialog

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.SpannableString
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import app.adapter.ItemClickListener
import app.adapter.PopupAdapter
import app.databinding.RecyclerListBinding2
import app.analytics.gone
import app.analytics.hide
import app.analytics.show
import androidx.core.content.ContextCompat
import app.observers.DialogUtils
import com.syvedex.R
import com.syvedex.uikit.data.PopupCta
import com.syvedex.uikit.data.PopupItem
import com.syvedex.uikit.data.SlotNotBook
import com.syvedex.uikit.data.SlotsData
import com.syvedex.uikit.data.TextCommon
import com.syvedex.uikit.data.WorkShop
import com.syvedex.uikit.utils.bindTextCommon
import com.syvedex.uikit.utils.getProximaNovaTypeface
import com.syvedex.uikit.utils.setUnderline
import com.syvedex.uikit.views.ABButton
import com.syvedex.uikit.views.ABTextView
import com.airbnb.lottie.LottieAnimationView

object PopupDialogs {

    /**
     * Builds the popup but never shows it, so the caller must display the returned PopupWindow.
     * Picking a row hands the item to callback and then dismisses the window. A tap on the
     * surrounding container dismisses it with no callback.
     */
    fun showChatPopupWindow(
        context: Context,
        items: List<PopupItem>,
        callback: (PopupItem) -> Unit
    ): PopupWindow {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val binding: RecyclerListBinding2 =
            DataBindingUtil.inflate(inflater, R.layout.chat_popup_layout, null, false)

        // Both dimensions match parent, so the inflated root covers the whole area. The list sits
        // inside it, and the rest of the root serves as the tap-to-close backdrop wired further
        // down.
        val popupWindow = PopupWindow(
            binding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        // The 4 dp corner radius is converted to pixels before the drawable uses it.
        val radius = DimensionUtils.dpToPx(4f).toFloat()
        val color = ContextCompat.getColor(context, R.color.black_russian)

        // Passing the same colour twice makes the gradient a solid fill. Combined with the radius,
        // this gives the list a rounded card background, a pattern every dialog below repeats for
        // its own container.
        binding.recyclerView.background = GradientDrawable(
            GradientDrawable.Orientation.TL_BR,
            intArrayOf(color, color)
        ).apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = radius
        }

        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )

        // toMutableList copies the items, so later changes to the caller's list do not reach the
        // adapter.
        val adapter = PopupAdapter(context)
        adapter.filerList = items.toMutableList()
        binding.recyclerView.adapter = adapter

        // Runs callback before dismiss, so the caller receives the item while the popup is still
        // attached.
        adapter.callback = object : ItemClickListener<PopupItem> {
            override fun onItemClick(v: View, position: Int, item: PopupItem) {
                callback.invoke(item as PopupItem)
                popupWindow.dismiss()
            }
        }

        // Focusable plus outside-touchable, together with a background drawable, lets a back press
        // or a touch outside the window close it.
        popupWindow.apply {
            isOutsideTouchable = true
            isFocusable = true
            setBackgroundDrawable(
                ColorDrawable(
                    ContextCompat.getColor(
                        context,
                        R.color.background_transparent_color
                    )
                )
            )
        }

        // Taps that land on the container outside the list close the popup without reporting any
        // item.
        binding.container.setOnClickListener { popupWindow.dismiss() }

        return popupWindow
    }

    /**
     * Shows the dialog and also returns it, so the caller holds a reference to the visible dialog.
     */
    fun showChooseSlotDialog(
        slotData: SlotsData,
        context: Context,
        callback: () -> Unit
    ): Dialog {

        val dialog = Dialog(context)
        // The no-title feature must be requested before any content view is set. applyDialogStyle
        // sets one, so this call has to stay ahead of it.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        applyDialogStyle(dialog, context)
        // Replaces the placeholder layout that applyDialogStyle installed. Every findViewById
        // below resolves against this layout.
        dialog.setContentView(R.layout.choose_slot_dialog)

        val crossIcon = dialog.findViewById<ImageView>(R.id.cross_icon)
        val bottomCta = dialog.findViewById<ABButton>(R.id.bottom_btn)
        val userImage = dialog.findViewById<ImageView>(R.id.user_image)
        val title = dialog.findViewById<ABTextView>(R.id.title)
        val mainContainer = dialog.findViewById<LinearLayout>(R.id.ll_main)

        // The bottom button starts at half opacity and disabled, and nothing in this method
        // enables it. Its click listener therefore runs only after other code enables the button,
        // because disabled views receive no clicks.
        val disabledAlpha = 0.5f
        val disabledState = false

        bottomCta.alpha = disabledAlpha
        bottomCta.isEnabled = disabledState

        crossIcon.setOnClickListener { dialog.dismiss() }

        // The button is styled only when the slot data carries CTA text; otherwise it keeps the
        // look its layout defines.
        slotData.cta?.text?.let {
            bottomCta.applyButtonStyle(it, context)
        }

        // Dismisses first, then notifies the caller.
        bottomCta.setOnClickListener {
            dialog.dismiss()
            callback.invoke()
        }

        slotData.workShop?.image?.let { image ->
            userImage.loadUrlFull(image, true, true, null)
        }

        // Writes align onto the caller's own TextCommon object, so the centring stays on that
        // object after this dialog closes.
        slotData.workShop?.title?.let {
            it.align = "center"
            title.bindTextCommon(it)
        }

        // The same solid 4 dp rounded card as the other dialogs, built from one colour repeated.
        val cornerRadius = DimensionUtils.dpToPx(4f).toFloat()
        val drawable = GradientDrawable(
            GradientDrawable.Orientation.TL_BR,
            intArrayOf(
                ContextCompat.getColor(context, R.color.black_russian),
                ContextCompat.getColor(context, R.color.black_russian)
            )
        ).apply {
            shape = GradientDrawable.RECTANGLE
            this.cornerRadius = cornerRadius
        }

        mainContainer.background = drawable

        dialog.show()
        return dialog
    }

    /**
     * Builds a platform AlertDialog with two buttons; the platform closes it after either button's
     * callback runs. This method never calls show itself. It hands the dialog and requestCode,
     * which defaults to -1, to DialogUtils.showDialog.
     */
    fun showAlertDialog(
        context: Context,
        title: String? = null,
        message: String?,
        cancelable: Boolean,
        positiveText: String,
        positiveCallback: () -> Unit,
        negativeText: String,
        negativeCallback: () -> Unit,
        requestCode: Int = -1
    ) {
        // From API 22 the builder wraps the context in the device-default alert theme; older
        // versions use the context's own theme.
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            AlertDialog.Builder(
                ContextThemeWrapper(
                    context,
                    android.R.style.Theme_DeviceDefault_Dialog_Alert
                )
            )
        } else {
            AlertDialog.Builder(context)
        }

        builder.setTitle(title)
        builder.setMessage(message)
        builder.setCancelable(cancelable)
        builder.setPositiveButton(positiveText) { _, _ -> positiveCallback.invoke() }
        builder.setNegativeButton(negativeText) { _, _ -> negativeCallback.invoke() }

        val alertDialog = builder.create()
        DialogUtils.showDialog(requestCode, alertDialog)
    }

    /**
     * A resId of -1 means no centre image, and an empty cta removes the button. The cross calls
     * closePopupCallBack and then dismisses. The button dismisses first and then passes the
     * already-dismissed dialog to ctaClickCallBack.
     */
    fun showImageTopTitleSubtitleDialog(
        context: Context,
        msg: String,
        subTitle: String,
        cta: String,
        resId: Int,
        cancelable: Boolean,
        ctaClickCallBack: (Dialog) -> Unit,
        closePopupCallBack: () -> Unit
    ) {
        val dialog = Dialog(context).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(cancelable)
            setContentView(R.layout.image_top_title_subtitle_popup)
            // Full-screen window. The background colour set just below replaces the default dialog
            // frame, so only the rounded card is drawn as a box.
            window?.setLayout(
                android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

        val mainContainer = dialog.findViewById<LinearLayout>(R.id.card_container)
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(ContextCompat.getColor(context, R.color.background_transparent_color))
        )

        val title = dialog.findViewById<ABTextView>(R.id.title_tv)
        val subTitleView = dialog.findViewById<ABTextView>(R.id.subtitle_tv)
        val positiveCta = dialog.findViewById<ABButton>(R.id.positive_cta)
        val centerImg = dialog.findViewById<ImageView>(R.id.center_icon_iv)

        title.text = msg
        subTitleView.text = subTitle

        // The centre image keeps the visibility its layout gives it unless a resource id other
        // than -1 is passed.
        if (resId != -1) {
            centerImg.setImageDrawable(ContextCompat.getDrawable(context, resId))
            centerImg.show()
        }

        // An empty string removes the button from the layout entirely instead of showing it blank.
        if (cta.isNotEmpty()) {
            positiveCta.text = cta
            positiveCta.show()
        } else positiveCta.gone()

        dialog.findViewById<ImageView>(R.id.cross_icon)
            .setOnClickListener {
                closePopupCallBack.invoke()
                dialog.dismiss()
            }

        positiveCta.setOnClickListener {
            dialog.dismiss()
            ctaClickCallBack.invoke(dialog)
        }

        val radius = DimensionUtils.dpToPx(4f).toFloat()
        val color = ContextCompat.getColor(context, R.color.black_russian)

        mainContainer.background = GradientDrawable(
            GradientDrawable.Orientation.TL_BR,
            intArrayOf(color, color)
        ).apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = radius
        }

        dialog.show()
    }

    fun showLottiePopup(
        context: Context,
        title: TextCommon?,
        subTitle: TextCommon?,
        cta: PopupCta?,
        lottiePath: String?,
        l: (Dialog) -> Unit,
        crossCallBack: () -> Unit,
        showTagId: Int?
    ) {
        // Returns early rather than attaching a dialog window to an activity that is already
        // finishing, which the window manager can reject.
        if (context is Activity && context.isFinishing) return

        // applyDialogStyle sets cancelable, the full-screen size and the window colour. The
        // setContentView after it replaces the placeholder layout.
        val dialog = Dialog(context).apply {
            applyDialogStyle(this, context)
            setContentView(R.layout.lottie_popup)
        }

        val crossIcon = dialog.findViewById<ImageView>(R.id.cross_icon)
        val positiveCta = dialog.findViewById<ABButton>(R.id.positive_cta)
        val titleView = dialog.findViewById<ABTextView>(R.id.title_tv)
        val subTitleView = dialog.findViewById<ABTextView>(R.id.subtitle_tv)
        val centerIcon = dialog.findViewById<ImageView>(R.id.icon)
        val lottieView = dialog.findViewById<LottieAnimationView>(R.id.lottie_iv)
        // When the path is null, no animation is loaded and the Lottie view keeps its layout
        // state.
        lottiePath?.let {
            lottieView.setAnimationFromUrl(it)
            lottieView.playAnimation()
        }

        // Cancelable is forced to true regardless of caller. applyDialogStyle has already set the
        // same value.
        dialog.setCancelable(true)

        // A non-null title is bound and shown; a null title removes the view. A null subtitle
        // leaves the subtitle view exactly as the layout defines it.
        title?.let { titleView.bindTextCommon(it); titleView.show() } ?: titleView.gone()
        subTitle?.let { subTitleView.bindTextCommon(it) }

        val bg = dialog.findViewById<LinearLayout>(R.id.card_container)
        crossIcon.setOnClickListener {
            crossCallBack.invoke()
            dialog.dismiss()
        }

        // With a CTA, the button text falls back to "Click Here" when the CTA has no text. A click
        // then passes the still-open dialog to l before dismissing. Without a CTA, the button is
        // removed from the layout.
        cta?.let {
            positiveCta.text = it.text ?: "Click Here"
            positiveCta.setOnClickListener {
                l.invoke(dialog)
                dialog.dismiss()
            }
        } ?: positiveCta.gone()

        val radius = DimensionUtils.dpToPx(4f).toFloat()
        val drawable = GradientDrawable(
            GradientDrawable.Orientation.TL_BR,
            intArrayOf(
                ContextCompat.getColor(context, R.color.black_russian),
                ContextCompat.getColor(context, R.color.black_russian)
            )
        )
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.cornerRadius = radius
        bg.background = drawable

        // The centre icon is removed in every case, leaving the Lottie view as the only visual.
        centerIcon.gone()
        dialog.show()
    }

    /**
     * desc is required and bound through bindTextCommon; title, both CTA texts and both ids are
     * optional. tagId and tagIdCta are used as drawable resource ids for the dialog icon and the
     * CTA image.
     */
    fun showSaveDeliveryDialog(
        context: Context,
        desc: TextCommon,
        title: String?,
        cancelable: Boolean,
        ctaText: String?,
        positiveCallback: () -> Unit,
        leftCtaText: String?,
        negativeCallback: () -> Unit,
        tagId: Int?,
        tagIdCta: Int?
    ) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(cancelable)
        dialog.setContentView(R.layout.dialog_save_delivery)

        // Width fills the screen and height wraps the card, unlike the full-screen windows used by
        // most other dialogs here.
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        dialog.window?.setBackgroundDrawable(
            ColorDrawable(ContextCompat.getColor(context, R.color.background_transparent_color))
        )

        val mainContainer = dialog.findViewById<LinearLayout>(R.id.card_container)
        val titleTv = dialog.findViewById<TextView>(R.id.title_tv)
        val descTv = dialog.findViewById<ABTextView>(R.id.desc_tv)
        val rightCta = dialog.findViewById<LinearLayout>(R.id.positive_cta)
        val ctaTextView = rightCta.findViewById<ABTextView>(R.id.cta_text)
        val ctaImage = rightCta.findViewById<ImageView>(R.id.cta_image)
        val leftCta = dialog.findViewById<ABTextView>(R.id.negative_cta)
        val dialogIcon = dialog.findViewById<ImageView>(R.id.dialog_icon)

        descTv.bindTextCommon(desc)

        if (title != null) {
            titleTv.text = title
            titleTv.show()
        } else titleTv.gone()

        // Without tagId, the icon keeps whatever drawable its layout supplies.
        tagId?.let { dialogIcon.setImageResource(it) }

        // The CTA image is made visible only when an id is supplied.
        tagIdCta?.let {
            ctaImage.show()
            ctaImage.setImageResource(it)
        }

        // A null ctaText clears the label. This method never hides the right CTA itself.
        ctaTextView.text = ctaText
        leftCta.text = leftCtaText
        // The left CTA shows only for non-empty text, so both null and "" hide it. It is
        // underlined either way.
        leftCta.isVisible = !leftCtaText.isNullOrEmpty()
        leftCta.setUnderline()

        rightCta.setOnClickListener {
            dialog.dismiss()
            positiveCallback.invoke()
        }

        leftCta.setOnClickListener {
            dialog.dismiss()
            negativeCallback.invoke()
        }

        // This dialog uses an 8 dp radius and its own colour, rather than the 4 dp card shared by
        // the others.
        val radius = DimensionUtils.dpToPx(8f).toFloat()
        val color = ContextCompat.getColor(context, R.color.black_merlin_color)

        mainContainer.background = GradientDrawable(
            GradientDrawable.Orientation.TL_BR,
            intArrayOf(color, color)
        ).apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = radius
        }

        dialog.show()
    }

    /**
     * Both buttons call their callback before dismissing, while the cross dismisses first and then
     * calls crossIconCallback. showCloseIcon only chooses show or hide for the cross; its listener
     * is attached either way.
     */
    fun showTwoPrimaryCtaDialog(
        context: Context,
        title: String?,
        desc: String,
        cancelable: Boolean,
        positiveCtaText: String,
        positiveCallback: () -> Unit,
        negativeCtaText: String,
        negativeCallback: () -> Unit,
        crossIconCallback: () -> Unit,
        showCloseIcon: Boolean
    ) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(cancelable)
        dialog.setContentView(R.layout.two_primary_cta_popup)

        // Full width, with the height wrapped around the card.
        dialog.window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(ContextCompat.getColor(context, R.color.transparent))
        )

        val mainContainer = dialog.findViewById<ConstraintLayout>(R.id.card_container)
        val titleView = dialog.findViewById<TextView>(R.id.title)
        val descView = dialog.findViewById<TextView>(R.id.text_tv)
        val positiveCta = dialog.findViewById<ABButton>(R.id.positive_cta)
        val negativeCta = dialog.findViewById<ABButton>(R.id.negative_cta)

        descView.text = desc

        title?.let {
            titleView.text = it
            titleView.show()
        } ?: titleView.gone()

        positiveCta.text = positiveCtaText
        negativeCta.text = negativeCtaText

        positiveCta.setOnClickListener {
            positiveCallback.invoke()
            dialog.dismiss()
        }

        negativeCta.setOnClickListener {
            negativeCallback.invoke()
            dialog.dismiss()
        }

        val radius = DimensionUtils.dpToPx(4f).toFloat()
        val bgColor = ContextCompat.getColor(context, R.color.black_russian)

        mainContainer.background = GradientDrawable(
            GradientDrawable.Orientation.TL_BR,
            intArrayOf(bgColor, bgColor)
        ).apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = radius
        }

        val cross = dialog.findViewById<ImageView>(R.id.cross_icon)
        if (showCloseIcon) cross.show() else cross.hide()

        cross.setOnClickListener {
            dialog.dismiss()
            crossIconCallback.invoke()
        }

        dialog.show()
    }

    /**
     * Same structure as showTwoPrimaryCtaDialog, but all three handlers call back before
     * dismissing. desc, title, cancelable and showCloseIcon also have defaults, with the close
     * icon hidden unless asked for.
     */
    fun showChatRoomDialog(
        context: Context,
        desc: String? = null,
        title: String? = null,
        cancelable: Boolean = true,
        positiveText: String,
        positiveCallback: () -> Unit,
        negativeText: String,
        negativeCallback: () -> Unit,
        crossIconCallback: () -> Unit,
        showCloseIcon: Boolean = false
    ) {
        val dialog = Dialog(context).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(cancelable)
            setContentView(R.layout.chat_room_popup)

            window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
            window?.setBackgroundDrawable(
                ColorDrawable(ContextCompat.getColor(context, R.color.background_transparent_color))
            )
        }

        val mainContainer = dialog.findViewById<ConstraintLayout>(R.id.card_container)
        val titleView = dialog.findViewById<TextView>(R.id.title)
        val descView = dialog.findViewById<TextView>(R.id.text_tv)
        val positiveCta = dialog.findViewById<ABButton>(R.id.positive_cta)
        val negativeCta = dialog.findViewById<ABButton>(R.id.negative_cta)

        // A null desc sets null text, which leaves the description view empty rather than hidden.
        descView.text = desc
        title?.let {
            titleView.text = it
            titleView.show()
        } ?: titleView.gone()

        positiveCta.text = positiveText
        negativeCta.text = negativeText

        positiveCta.setOnClickListener {
            positiveCallback.invoke()
            dialog.dismiss()
        }

        negativeCta.setOnClickListener {
            negativeCallback.invoke()
            dialog.dismiss()
        }

        val radius = DimensionUtils.dpToPx(4f).toFloat()
        // The colour comes from DimensionUtils here, while the other dialogs use ContextCompat.
        val bgColor = DimensionUtils.getColor(context, R.color.black_russian)

        mainContainer.background = GradientDrawable(
            GradientDrawable.Orientation.TL_BR,
            intArrayOf(bgColor, bgColor)
        ).apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = radius
        }

        val cross = dialog.findViewById<ImageView>(R.id.cross_icon)
        if (showCloseIcon) cross.show() else cross.hide()

        cross.setOnClickListener {
            crossIconCallback.invoke()
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Takes a SpannableString so that styled spans in the body reach the TextView intact.
     */
    fun showFullScreenTextDialog(
        context: Context,
        desc: SpannableString,
        title: String? = null,
        cancelable: Boolean = true,
        closePopupCallBack: (() -> Unit)? = null
    ) {
        val dialog = Dialog(context).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(cancelable)
            setContentView(R.layout.full_screen_text_popup)
            window?.setLayout(MATCH_PARENT, MATCH_PARENT)
            window?.setBackgroundDrawable(
                ColorDrawable(ContextCompat.getColor(context, R.color.background_transparent_color))
            )
        }

        val titleView = dialog.findViewById<TextView>(R.id.title)
        val mainContainer = dialog.findViewById<LinearLayout>(R.id.card_container)
        val subTitle = dialog.findViewById<TextView>(R.id.subTitle)

        subTitle.text = desc

        title?.let {
            titleView.text = it
            titleView.show()
        } ?: titleView.gone()

        mainContainer.background = GradientDrawable(
            GradientDrawable.Orientation.TL_BR,
            intArrayOf(
                ContextCompat.getColor(context, R.color.black_russian),
                ContextCompat.getColor(context, R.color.black_russian)
            )
        ).apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = DimensionUtils.dpToPx(4f).toFloat()
        }

        // Only the cross icon calls closePopupCallBack. A back press on a cancelable dialog
        // dismisses it without calling it.
        dialog.findViewById<ImageView>(R.id.cross_icon)
            .setOnClickListener {
                closePopupCallBack?.invoke()
                dialog.dismiss()
            }

        dialog.show()
    }

    /**
     * The right CTA dismisses and then calls callback, while the left CTA and the cross only
     * dismiss. The workshop card is made visible only when shop is non-null.
     */
    fun showSlotNotBookDialog(
        context: Context,
        data: SlotNotBook,
        shop: WorkShop?,
        callback: () -> Unit
    ) {
        val dialog = Dialog(context)
        // Sets the window style and a placeholder layout; the setContentView right after supplies
        // the real layout.
        applyDialogStyle(dialog, context)
        dialog.setContentView(R.layout.slot_not_book_dialog)

        val crossIcon = dialog.findViewById<ImageView>(R.id.cross_icon)
        val rightCta = dialog.findViewById<ABButton>(R.id.right_cta)
        val leftCta = dialog.findViewById<ABButton>(R.id.left_cta)

        val titleView = dialog.findViewById<ABTextView>(R.id.title)
        val subTitle = dialog.findViewById<ABTextView>(R.id.sub_title)
        val workshopCard = dialog.findViewById<ConstraintLayout>(R.id.cl_work_shop)
        val shopImage = dialog.findViewById<ImageView>(R.id.image)
        val shopDate = dialog.findViewById<ABTextView>(R.id.dateTime)
        val shopTitle = dialog.findViewById<ABTextView>(R.id.work_shop_title)
        val mainContainer = dialog.findViewById<LinearLayout>(R.id.ll_main)

        crossIcon.setOnClickListener { dialog.dismiss() }

        rightCta.setOnClickListener {
            dialog.dismiss()
            callback.invoke()
        }

        leftCta.setOnClickListener { dialog.dismiss() }

        data.title?.let { titleView.bindTextCommon(it) }

        // The subtitle becomes visible only when the data provides one.
        data.subTitle?.let {
            subTitle.show()
            subTitle.bindTextCommon(it)
        }

        if (shop != null) {
            workshopCard.show()

            shop.title?.let { shopTitle.bindTextCommon(it) }

            shopImage.loadUrlFull(shop.image, true, true, null)

            // A des type of "date" means text holds a date to format. Any other type,
            // including null, shows text as is.
            val tag = shop.des.type ?: ""
            if (tag == "date") {
                shop.des.text?.let {
                    shopDate.text = DateUtils.formatDate(it, "dd MMMM, hh:mm aa")
                }
            } else {
                shop.des.text?.let { shopDate.text = it }
            }
        }

        // Each side's button is restyled only if the data gives text for that side; otherwise it
        // keeps its layout defaults.
        data.cta?.leftCta?.text?.let {
            leftCta.applyButtonStyle(it, context)
        }

        data.cta?.rightCta?.text?.let {
            rightCta.applyButtonStyle(it, context)
        }

        val radius = DimensionUtils.dpToPx(4f).toFloat()
        val drawable = GradientDrawable(
            GradientDrawable.Orientation.TL_BR,
            intArrayOf(
                ContextCompat.getColor(context, R.color.black_russian),
                ContextCompat.getColor(context, R.color.black_russian)
            )
        ).apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = radius
        }

        mainContainer.background = drawable

        // Gives the right CTA its own gradient background, with a 4 dp radius, the same colour for
        // both ends and a right-to-left orientation.
        rightCta.setGradientBackground(
            DimensionUtils.dpToPx(4f).toFloat(),
            ContextCompat.getColor(context, R.color.error_red),
            ContextCompat.getColor(context, R.color.error_red),
            GradientDrawable.Orientation.RIGHT_LEFT
        )

        dialog.show()
    }

    /**
     * Copies text, size, font and colour from a TextCommon onto the button. Each optional field
     * that is null leaves the button's current value in place.
     */
    fun ABButton.applyButtonStyle(
        cta: TextCommon,
        context: Context
    ) {
        text = cta.text
        // The size is truncated to a whole number before use, so 14.7 becomes 14f. TextView's
        // textSize setter reads that value in sp.
        cta.textSize?.let { textSize = it.toInt().toFloat() }
        cta.font?.let { typeface = getProximaNovaTypeface(context, it) }
        // Color.parseColor throws on a string it cannot parse. The catch then applies a fixed
        // fallback colour, so a malformed colour in the data does not abort styling.
        cta.textColor?.let {
            setTextColor(
                try {
                    Color.parseColor(it)
                } catch (e: Exception) {
                    Color.parseColor("#EDEDED")
                }
            )
        }
    }

    /**
     * Shared dialog setup: cancelable, a placeholder layout, a full-screen window and a window
     * background colour. Because it calls setContentView, any requestWindowFeature must run before
     * it, and callers must set their own layout after it.
     */
    fun applyDialogStyle(
        dialog: Dialog,
        context: Context
    ) {
        dialog.apply {
            setCancelable(true)
            setContentView(R.layout.image_title_popup)
            window?.setLayout(MATCH_PARENT, MATCH_PARENT)
            window?.setBackgroundDrawable(
                ColorDrawable(
                    ContextCompat.getColor(context, R.color.background_transparent_color)
                )
            )
        }
    }

    /**
     * rightCtaImageId sets the icon drawable without changing its visibility. imageUrl makes the
     * icon visible and loads the URL; when both are given, the URL load is requested after the
     * drawable is set.
     */
    fun showTitleRightImagePopup(
        context: Context,
        text: String,
        title: String? = null,
        cancelable: Boolean = true,
        positiveCtaText: String,
        positiveCallback: () -> Unit,
        crossIconCallback: () -> Unit,
        rightCtaImageId: Int? = null,
        imageUrl: String? = null
    ) {
        val dialog = Dialog(context).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(cancelable)
            setContentView(R.layout.title_right_image_popup)
            window?.setLayout(MATCH_PARENT, MATCH_PARENT)
            window?.setBackgroundDrawable(
                ColorDrawable(
                    ContextCompat.getColor(context, R.color.background_transparent_color)
                )
            )
        }

        val mainContainer = dialog.findViewById<ConstraintLayout>(R.id.card_container)
        val titleView = dialog.findViewById<TextView>(R.id.title)
        val descView = dialog.findViewById<TextView>(R.id.text_tv)
        val positiveCta = dialog.findViewById<ABButton>(R.id.positive_cta)
        val rightIcon = dialog.findViewById<ImageView>(R.id.title_right_icon)

        descView.text = text

        title?.let {
            titleView.text = it
            titleView.show()
        } ?: titleView.gone()

        positiveCta.text = positiveCtaText
        // Dismisses before calling positiveCallback.
        positiveCta.setOnClickListener {
            dialog.dismiss()
            positiveCallback.invoke()
        }

        rightCtaImageId?.let {
            rightIcon.setImageDrawable(DimensionUtils.getDrawable(context, it))
        }

        imageUrl?.let {
            rightIcon.show()
            rightIcon.loadUrl(it)
        }

        val radius = DimensionUtils.dpToPx(4f).toFloat()
        val color = ContextCompat.getColor(context, R.color.black_russian)

        mainContainer.background = GradientDrawable(
            GradientDrawable.Orientation.TL_BR,
            intArrayOf(color, color)
        ).apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = radius
        }

        val cross = dialog.findViewById<ImageView>(R.id.cross_icon)
        cross.setOnClickListener {
            dialog.dismiss()
            crossIconCallback.invoke()
        }

        dialog.show()
    }

    /**
     * tagId is a drawable resource id, with -1 meaning no icon, and an empty ctaText removes the
     * button. The cross calls back and then dismisses; the button dismisses and then passes the
     * dialog to ctaClickCallBack.
     */
    fun showTitleImageCtaDialog(
        context: Context,
        msg: String,
        ctaText: String,
        tagId: Int,
        cancelable: Boolean,
        ctaClickCallBack: (Dialog) -> Unit,
        closePopupCallBack: () -> Unit
    ) {
        val dialog = Dialog(context).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(cancelable)
            setContentView(R.layout.title_image_cta_popup)
            window?.setLayout(MATCH_PARENT, MATCH_PARENT)
        }

        val mainContainer = dialog.findViewById<RelativeLayout>(R.id.card_container)
        // The window colour is applied after the content view, which the platform allows at any
        // point before show.
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(context, R.color.background_transparent_color)
            )
        )

        val descView = dialog.findViewById<ABTextView>(R.id.text_tv)
        val positiveCta = dialog.findViewById<ABButton>(R.id.positive_cta)
        val centerIcon = dialog.findViewById<ImageView>(R.id.center_icon_iv)

        descView.text = msg

        if (tagId != -1) {
            centerIcon.setImageDrawable(
                ContextCompat.getDrawable(context, tagId)
            )
            centerIcon.show()
        }

        if (ctaText.isNotEmpty()) {
            positiveCta.text = ctaText
            positiveCta.show()
        } else positiveCta.gone()

        dialog.findViewById<ImageView>(R.id.cross_icon)
            .setOnClickListener {
                closePopupCallBack.invoke()
                dialog.dismiss()
            }

        positiveCta.setOnClickListener {
            dialog.dismiss()
            ctaClickCallBack.invoke(dialog)
        }

        mainContainer.background = GradientDrawable(
            GradientDrawable.Orientation.TL_BR,
            intArrayOf(
                ContextCompat.getColor(context, R.color.black_russian),
                ContextCompat.getColor(context, R.color.black_russian)
            )
        ).apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = DimensionUtils.dpToPx(4f).toFloat()
        }

        dialog.show()
    }

    /**
     * Every closing path (the cross, a tap on the outer container, a back press) goes through
     * dismiss. The listener set at the end therefore reports each of them to dismissCallBack.
     */
    fun showAssignmentSubmitDialog(
        context: Context,
        title: String,
        desc: String,
        dismissCallBack: () -> Unit
    ) {
        val dialog = Dialog(context)
        applyDialogStyle(dialog, context)
        dialog.setContentView(R.layout.dialog_assignment_submit)

        val cross = dialog.findViewById<ImageView>(R.id.cross_icon_small)
        val titleView = dialog.findViewById<ABTextView>(R.id.title)
        val descView = dialog.findViewById<ABTextView>(R.id.desc)
        val mainContainer = dialog.findViewById<LinearLayout>(R.id.ll_main)
        val root = dialog.findViewById<ConstraintLayout>(R.id.card_container)

        cross.setOnClickListener { dialog.dismiss() }
        // The whole outer container acts as a close target, not just the small cross.
        root.setOnClickListener { dialog.dismiss() }

        titleView.text = title
        // An empty title is removed from the layout; for example, title "" hides the title view
        // while a one-letter title shows it.
        if (title.isEmpty()) titleView.gone() else titleView.show()

        val radius = DimensionUtils.dpToPx(4f).toFloat()
        val color = ContextCompat.getColor(context, R.color.black_russian)

        mainContainer.background = GradientDrawable(
            GradientDrawable.Orientation.TL_BR,
            intArrayOf(color, color)
        ).apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = radius
        }

        descView.text = desc
        // Same rule for the description: an empty string hides the view.
        if (desc.isEmpty()) descView.gone() else descView.show()

        // Registered just before show, so any dismissal after the dialog appears triggers
        // dismissCallBack.
        dialog.setOnDismissListener { dismissCallBack.invoke() }
        dialog.show()
    }

}
