/*
 * Turns onboarding story tabs into fragments for a ViewPager2. updateTabs builds one fragment per
 * tab of a known type, stores it in mFragmentList, and hands it the moveForward callback and the
 * tab under "tab_data". createFragment then returns those stored instances rather than making new
 * ones.
 */
package app.adapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.onboard.fragments.OnboardingStoryFragment
import app.onboard.fragments.OnboardStorySuccessFragment
import com.syvedex.onboard.data.OnboardStoryTab
import com.syvedex.uikit.data.HomeBaseResponse

class OnboardStoryPagerAdapter(
        fragmentActivity: FragmentActivity,
        private val moveForward: (Boolean, HomeBaseResponse.TapAction?) -> Unit
) : FragmentStateAdapter(fragmentActivity) {

    /**
     * Item ids are fragment hash codes (see getItemId), so an id counts as present only while a
     * fragment with that hash is still in the list.
     */
    override fun containsItem(itemId: Long): Boolean {
        return mFragmentList.any {
            itemId == it.hashCode().toLong()
        }
    }

    private val mFragmentList = ArrayList<Fragment>()

    /**
     * A null list does nothing, and a tab whose type is neither "TEXT_SCREEN" nor "IMAGE_LIST"
     * gets no page. New fragments are added after any the list already holds.
     */
    fun updateTabs(list: List<OnboardStoryTab>?) {
        list?.forEach { data ->
            when (data.type) {
                "TEXT_SCREEN" -> {
                    mFragmentList.add(
                            OnboardStorySuccessFragment().also {
                                it.tapActionCallback = moveForward
                            }.apply {
                                arguments = Bundle().apply {
                                    putParcelable("tab_data", data)
                                }
                            }
                    )
                }
                "IMAGE_LIST" -> {
                    mFragmentList.add(
                            OnboardingStoryFragment().also {
                                it.tapListener = moveForward
                            }.apply {
                                arguments = Bundle().apply {
                                    putParcelable("tab_data", data)
                                }
                            }
                    )
                }
            }
        }
    }

    override fun getItemCount() = mFragmentList.size

    override fun getItemId(position: Int): Long {
        return mFragmentList[position].hashCode().toLong()

    }

    override fun createFragment(position: Int): Fragment = mFragmentList[position]
}
