/*
 * Backs a ViewPager2 with a stack of fragments, each paired with its HomeBaseResponse. addFragment
 * registers every page by response id in a lookup map but shows only the one whose id matches the
 * given key. addFragmentByKey later pushes registered pages onto the visible list and
 * removeLastFragment pops them, so paging works like a back stack.
 */
package form.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.syvedex.uikit.data.HomeBaseResponse

class HomeTabsAdapter(private val activity: FragmentActivity,
                      val moveForwardCallBack: (HomeBaseResponse, String?)->Unit): FragmentStateAdapter(activity){


    private val mFragmentList: MutableList<Pair<Fragment, HomeBaseResponse>> = ArrayList()
    private val hashMap = HashMap<String, Pair<Fragment, HomeBaseResponse>>()

    override fun createFragment(position: Int): Fragment {
        return mFragmentList[position].first
    }

    override fun getItemCount(): Int {
        return mFragmentList.size
    }

    /**
     * A response with a null id is dropped entirely, and a repeated id replaces the earlier map
     * entry.
     */
    fun addFragment(fragment: Fragment, response: HomeBaseResponse, key:String?){
        response.id?.let {
            hashMap[it] = Pair(fragment, response)
            if(key == it) mFragmentList.add(Pair(fragment, response))
        }
    }

    fun getResponseAt(index:Int):HomeBaseResponse{return mFragmentList[index].second}
    fun getLastResponse():HomeBaseResponse{return mFragmentList.last().second}
    fun getLastResponseKey():String?{return mFragmentList.last().second.next}

    /**
     * With one page left nothing is removed, and the caller's onOnlyFragment handles that case
     * instead.
     */
    fun removeLastFragment(onOnlyFragment: ()->Unit){
        if(mFragmentList.size==1){
            onOnlyFragment()
        } else{
            mFragmentList.removeLast()
            // the removed item sat at the index that now equals the new size
            notifyItemRemoved(mFragmentList.size)
        }
    }
    fun addFragmentByKey(key:String){
        hashMap[key]?.let {
            mFragmentList.add(Pair(it.first, it.second))
            notifyItemInserted(mFragmentList.size-1)
        }
    }
}
