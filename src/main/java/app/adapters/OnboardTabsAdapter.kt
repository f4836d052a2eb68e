/*
 * Turns a list of questionnaire tab descriptions into onboarding pages for a ViewPager2.
 * populateTabs maps each tab's screenType to a new fragment that carries the tab as its "tab_data"
 * argument. It keeps the fragments in one list, which then backs getItemCount, createFragment, the
 * item ids and tabAt. While building, it also records the fragment, tab id and list index of the
 * INSTAFLOW and FREEOFFERING tabs, so callers can reach those pages directly. populateTabs has to
 * run before the pager asks for items, since the list starts empty.
 */
package app.adapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.onboard.fragments.CertificateFieldsFragment
import app.onboard.fragments.CurateFragment
import app.onboard.fragments.FreeOfferingFragment
import app.onboard.fragments.InstaFlowFragment
import app.onboard.fragments.McqOnboardFragment
import app.onboard.fragments.OnboardFieldsFragment
import app.onboard.fragments.OnboardVideoFragment
import app.onboard.fragments.ProfileCreatedFragment
import com.syvedex.onboard.data.QuestionnaireResponse

class OnboardTabsAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    /**
     * Fragments in pager order. populateTabs only appends, so a second call adds the new tabs
     * after the old ones.
     */
    private val mFragmentList: ArrayList<Fragment> = arrayListOf()

    var instaFlowFragment: InstaFlowFragment? = null
        private set

    var freeTrialFlowFragment: FreeOfferingFragment? = null
        private set

    /**
     * Set from the INSTAFLOW tab's tabId, or -1 when there is no such tab or its tabId is null.
     */
    var instaTabId: Int = -1
        private set

    /**
     * Index of the FREEOFFERING tab in the list given to populateTabs, or -1 when none was seen.
     */
    var freeTrialFlowTabIndex = -1
        private set

    private var freeTrialFlowTabId = -1

    /**
     * Ids come from each fragment instance's hash code, so they hold for the life of that
     * instance, and containsItem matches them back by scanning the list.
     */
    override fun getItemId(position: Int): Long {
        return mFragmentList[position].hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return mFragmentList.firstOrNull { it.hashCode().toLong() == itemId } != null
    }

    fun populateTabs(list: List<QuestionnaireResponse.TabsItem>?) {
        // index counts every input item, including those whose screenType matches no branch and
        // adds no fragment. A stored tab index therefore equals a pager position only when no such
        // item comes before it. Example: tabs FIELDS, UNKNOWN, INSTAFLOW record index 2, while the
        // INSTAFLOW page sits at position 1.
        var index = -1
        list?.forEach { tabData ->
            index++
            when (tabData.screenType) {
                "FIELDS" -> {
                    val b = Bundle()
                    val f = OnboardFieldsFragment()
                    b.putParcelable("tab_data", tabData)
                    b.putBoolean("show_back", true)
                    f.arguments = b
                    mFragmentList.add(f)
                }

                "MCQ" -> {
                    val b = Bundle()
                    val f = McqOnboardFragment()
                    b.putParcelable("tab_data", tabData)
                    b.putBoolean("show_back", true)
                    f.arguments = b
                    mFragmentList.add(f)
                }

                "VIDEO" -> {
                    val b = Bundle()
                    val f = OnboardVideoFragment()
                    b.putParcelable("tab_data", tabData)
                    b.putBoolean("show_back", true)
                    f.arguments = b
                    mFragmentList.add(f)
                }

                "PROFILECREATED" -> {
                    val b = Bundle()
                    val f = ProfileCreatedFragment()
                    b.putParcelable("tab_data", tabData)
                    b.putBoolean("show_back", true)
                    f.arguments = b
                    mFragmentList.add(f)
                }

                "INSTAFLOW" -> {
                    val b = Bundle()
                    val f = InstaFlowFragment()
                    b.putParcelable("tab_data", tabData)
                    b.putBoolean("show_back", true)
                    f.arguments = b
                    mFragmentList.add(f)
                    // If several INSTAFLOW tabs are given, these three fields end up describing
                    // the last one.
                    instaFlowFragment = f
                    instaTabId = tabData.tabId ?: -1
                    instaTabIndex = index
                }

                "CERTIFIELDS" -> {
                    val b = Bundle()
                    val f = CertificateFieldsFragment()
                    b.putParcelable("tab_data", tabData)
                    b.putBoolean("show_back", true)
                    f.arguments = b
                    mFragmentList.add(f)
                }

                "CURATE" -> {
                    val b = Bundle()
                    val f = CurateFragment()
                    b.putParcelable("tab_data", tabData)
                    b.putBoolean("show_back", true)
                    f.arguments = b
                    mFragmentList.add(f)
                }

                "FREEOFFERING" -> {
                    val b = Bundle()
                    val f = FreeOfferingFragment()
                    b.putParcelable("tab_data", tabData)
                    // Unlike the other branches, no "show_back" flag is put in this tab's
                    // arguments.
                    f.arguments = b
                    mFragmentList.add(f)
                    freeTrialFlowFragment = f
                    freeTrialFlowTabId = tabData.tabId ?: -1
                    freeTrialFlowTabIndex = index
                }
            }
        }
    }

    override fun getItemCount(): Int = mFragmentList.size

    /** The tab at a pager position; the pager holds only the tabs of the screen types above. */
    fun tabAt(position: Int): QuestionnaireResponse.TabsItem? =
        mFragmentList.getOrNull(position)?.arguments?.getParcelable("tab_data")

    /**
     * Returns the stored instance instead of building a new one, so the fragment set up in
     * populateTabs is the one shown.
     */
    override fun createFragment(position: Int): Fragment {
        return mFragmentList[position]
    }

    private var instaTabIndex = -1

}
