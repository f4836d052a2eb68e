/*
 * Shows a bottom sheet for a claim-later offer, filled from an Offering.ClaimLater stored in the
 * fragment arguments under SHEET_PROPS. Callers register the two button callbacks through the
 * setters; each button runs its callback, if any, and then dismisses the sheet.
 */
package app.onboard.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.ButtonBarBindingBase
import app.dialog.loadSizedDefaults
import com.syvedex.R
import com.syvedex.onboard.data.Offering
import com.syvedex.uikit.utils.bindTextCommon
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ClaimLaterBottomSheet : BottomSheetDialogFragment() {

    private var binding: ButtonBarBindingBase? = null
    /**
     * Held only in memory on this instance, so a callback must be set before the user taps; an
     * unset callback makes its button just dismiss.
     */
    private var onPrimaryCtaClick: (() -> Unit)? = null
    private var onSecondaryCtaClick: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.ReactionsDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(inflater, R.layout.claim_workshop_bottom_sheet, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without these arguments the method returns here, leaving the layout's own texts and no
        // click listener on either button.
        val props = arguments?.getParcelable<Offering.ClaimLater>(SHEET_PROPS) ?: return

        binding?.run {
            // Each optional field is applied only when present, so a null value keeps whatever the
            // layout already shows.
            props.image?.let {
                icon.loadSizedDefaults(
                    url = it,
                    placeholderResId = R.drawable.ic_circular_placeholder
                )
            }
            props.title?.let(titleText::bindTextCommon)
            props.subtitle?.let(subtitleText::bindTextCommon)
            props.primaryCtaText?.let(primaryButton::setText)
            props.secondaryCtaText?.let(secondaryButton::setText)

            primaryButton.setOnClickListener {
                onPrimaryCtaClick?.invoke()
                // This dismissal tolerates the host state already being saved, so a tap after
                // onSaveInstanceState does not throw.
                dismissAllowingStateLoss()
            }

            secondaryButton.setOnClickListener {
                onSecondaryCtaClick?.invoke()
                dismissAllowingStateLoss()
            }
        }
    }

    fun setOnPrimaryCtaClick(onPrimaryCtaClick: () -> Unit) {
        this.onPrimaryCtaClick = onPrimaryCtaClick
    }

    fun setOnSecondaryCtaClick(onSecondaryCtaClick: () -> Unit) {
        this.onSecondaryCtaClick = onSecondaryCtaClick
    }

    companion object {
        private const val SHEET_PROPS = "sheet_props"
    }
}
