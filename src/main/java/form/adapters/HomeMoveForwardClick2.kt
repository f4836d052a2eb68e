/*
 * Callable that passes its response and a null key to the adapter's move-forward callback.
 */
package form.adapters

import com.syvedex.uikit.data.HomeBaseResponse

class HomeMoveForwardClick2(val adapter: HomeTabsAdapter, val response: HomeBaseResponse):
    ()->Unit{
    override fun invoke() {
        adapter.moveForwardCallBack(response, null)
    }
}
