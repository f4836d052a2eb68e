/*
 * Holds tabs for a fragment pager, where each TabObj supplies a page fragment and its title. The
 * base class is created with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the current page's
 * fragment reaches the resumed state.
 */
package app.groups.ui

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.syvedex.groups.data.TabObj

class GroupTabsAdapter (fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val mFragmentList: MutableList<TabObj> = ArrayList()

    /**
     * Does not notify, unlike insertTab, so tabs added after the pager is attached need a
     * notifyDataSetChanged call.
     */
    fun addTab(tab: TabObj) {
        mFragmentList.add(tab)
    }

    fun insertTab(index: Int, tab: TabObj) {
        mFragmentList.add(index, tab)
        notifyDataSetChanged()
    }

    override fun getCount() = mFragmentList.size

    override fun getItem(position: Int) = mFragmentList[position].fragment

    /**
     * Matches fragments by identity; a fragment no longer in the list gets POSITION_NONE so the
     * pager drops it, and a fragment shifted by insertTab reports its new index and is moved
     * rather than recreated.
     */
    override fun getItemPosition(`object`: Any): Int {
        val pos = mFragmentList.indexOfFirst { it.fragment === `object` }
        return if (pos < 0) POSITION_NONE else pos
    }

    override fun getPageTitle(position: Int) = mFragmentList[position].name
}
