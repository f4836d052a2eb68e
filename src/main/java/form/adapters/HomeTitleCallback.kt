/*
 * Moves the adapter forward with the given key, or with the response's next key when the given one
 * is null or empty.
 */
package form.adapters

import com.syvedex.uikit.data.HomeBaseResponse

class HomeTitleCallback(val adapter: HomeTabsAdapter, val response: HomeBaseResponse):(String?)->Unit{
    override fun invoke(nextApiKey: String?) {
        if(nextApiKey.isNullOrEmpty()){
            adapter.moveForwardCallBack(response, response.next)
        } else
            adapter.moveForwardCallBack(response, nextApiKey)
    }
}
