package com.syvedex.uikit.data

/**
 * It can be community or account.
 */
enum class BottomSheetType {
    /**
     * Lower-case constant names make name() return these exact strings.
     */
    community , accountBottomSheet
}
