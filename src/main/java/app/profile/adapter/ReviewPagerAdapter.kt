package app.profile.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The pages of a tabbed screen (the image picker's Instagram and gallery pages, a showcase's review
 * tabs): each page is a fragment with its tab's title and icon, in the order they were added.
 */
class ReviewPagerAdapter(private val activity: FragmentActivity) : FragmentStateAdapter(activity) {

    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()
    private val icons = ArrayList<Int>()

    fun addFragment(fragment: Fragment, title: String, iconRes: Int) {
        fragments.add(fragment)
        titles.add(title)
        icons.add(iconRes)
    }

    fun getTabTitle(position: Int): String = titles[position]

    fun getTabIconRes(position: Int): Int = icons[position]

    /** The tab's own view: its title in the platform's one-line list item, without its text1 id (a tab writes its own text, none here, into a text1 view). */
    fun getTabView(position: Int): View =
        (LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_1, null) as TextView).apply {
            id = View.NO_ID
            text = titles[position]
        }

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
