package app.base

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the bottom sheets that inflate their own layout and set their own style.
 */
open class BaseBottomSheet : BottomSheetDialogFragment()
