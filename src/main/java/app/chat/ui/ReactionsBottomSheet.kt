/*
 * Shows the users who reacted in a full-height bottom sheet and opens a user-info sheet for a
 * tapped user. newInstance stores the user list in the arguments but hands the listener straight
 * to the instance, so after the system recreates the fragment only the list survives. onCreateView
 * inflates the layout and stretches its bottom_sheet view to the display height. onViewCreated
 * then reads the list back and builds the adapter with the id held in OnboardPrefs.
 */
package app.chat.ui

import android.os.Bundle
import android.os.Parcelable
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import app.analytics.OnboardPrefs
import app.databinding.RecyclerBaseBinding
import app.groups.ui.ReactionUserAdapter
import com.syvedex.groups.data.ReactionUser
import app.groups.ui2.UserInfoBottomSheet

import com.syvedex.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import org.koin.android.ext.android.inject

class ReactionsBottomSheet : BottomSheetDialogFragment() {

    private val userManager: OnboardPrefs by inject()

    /**
     * Null until onCreateView; later accesses use ?., so a missing binding skips filling the list.
     */
    private var binding: RecyclerBaseBinding? = null
    private var listener:ReactionsSheetListener?=null

    companion object {
        private const val USER_LIST = "user_list"

        /**
         * The list may be null; in that case onViewCreated leaves the list without an adapter.
         */
        fun newInstance(state: ArrayList<Parcelable>?,listener: ReactionsSheetListener): ReactionsBottomSheet {
            val args = Bundle().apply {
                putParcelableArrayList(USER_LIST,state)
            }
            return ReactionsBottomSheet().apply {
                arguments = args
                setListener(listener)
            }
        }
    }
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
        binding = DataBindingUtil.inflate(
            inflater, R.layout.bottom_sheet_reactions, container,
            false
        )

        // The display height in pixels sets both the peek height and the sheet's own height, so
        // the sheet opens covering the whole screen and a collapsed state shows the same height.
        val displayMetrics = DisplayMetrics()
        val windowManager = requireActivity().windowManager
        windowManager?.defaultDisplay?.getMetrics(displayMetrics)

        val bottomSheet =
            binding?.getRoot()?.findViewById<View>(R.id.bottom_sheet)

        // !! throws if the layout has no bottom_sheet view, and BottomSheetBehavior.from throws if
        // that view carries no BottomSheetBehavior.
        val behavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(bottomSheet!!)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.peekHeight = displayMetrics.heightPixels

        val layoutParams: ViewGroup.LayoutParams = bottomSheet.layoutParams
        layoutParams.height = displayMetrics.heightPixels
        bottomSheet.requestLayout()
        return binding?.getRoot()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val resultData = arguments?.getParcelableArrayList<ReactionUser>(USER_LIST)

        resultData?.let { state ->
            binding?.list?.apply {
                // Falls back to NoDismissListener when listener is null. The id the adapter
                // reports opens UserInfoBottomSheet tagged "Reactions"; this is skipped once the
                // fragment has no activity.
                adapter = ReactionUserAdapter(state, userManager.id, listener ?: NoDismissListener){id->
                    activity?.let {
                            activity->
                        activity.supportFragmentManager?.let {
                                fragmentManager->
                            UserInfoBottomSheet.newInstance(id,"Reactions")
                                .show(fragmentManager, "User Info Sheet")
                        }
                    }

                }
            }
        }
    }

    interface ReactionsSheetListener {
        fun onDismissed()
    }

    /** Stands in for the listener a recreated sheet no longer has: removing a reaction then does nothing. */
    private object NoDismissListener : ReactionsSheetListener {
        override fun onDismissed() {}
    }

    fun setListener(listener: ReactionsSheetListener?) {
        this.listener = listener
    }
}
