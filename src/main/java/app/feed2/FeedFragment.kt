/*
 * Shows a feed in a ViewPager2 with up to two pages, featured and the user's own showcases, where
 * the page count depends on the user's role and membership and the tab labels come from
 * FeedTabStrategy. onViewCreated starts the membership fetch and observes the result.
 * setupViewPager builds a fresh adapter and swaps out any earlier page callback, so it can run
 * again when the membership changes. The page callback stores the selected page in currentPos,
 * which onEvent then uses to pass a generic feed event on as the featured or my-showcases event on
 * the default EventBus.
 */
package app.feed2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.analytics.OnboardPrefs
import app.databinding2.TabPagerBaseBinding
import app.fragments.handlers.ChangeObserver
import app.groupchat.GroupChatUtils
import app.listeners.BaseMediaFragment
import com.syvedex.R
import com.syvedex.onboard.viewmodels.AuthViewModel
import com.google.android.material.tabs.TabLayoutMediator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import unnamed.EventNames

class FeedFragment : BaseMediaFragment() {

    private val userManager: OnboardPrefs by inject()
    private lateinit var feedAdapter: FeedPagerAdapter
    lateinit var binding: TabPagerBaseBinding
    private lateinit var viewPager: ViewPager2
    private val authViewModel: AuthViewModel by sharedViewModel()
    private var pageCallback: ViewPager2.OnPageChangeCallback? = null

   /**
    * Each call creates a new FeedPagerAdapter, so getItemCount reads the current role and
    * membership flags, and attaches a new TabLayoutMediator.
    */
   fun setupViewPager() {
        feedAdapter = FeedPagerAdapter(this, userManager)
        viewPager = binding.viewPager
        viewPager.adapter = feedAdapter
       // Swiping is turned off, so pages change only through the tabs.
       viewPager.isUserInputEnabled = false
        // Removes the callback from an earlier call so that one page change is not handled, and
        // tracked, more than once.
        pageCallback?.let { viewPager.unregisterOnPageChangeCallback(it) }
        val callback = object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(i: Int) {
                // Only track tab changes once the fragment has been shown
                if(isVisited){
                    // Any index other than 0 or 1 leaves currentPos unchanged.
                    when (i) {
                        0 -> {
                            currentPos = 0
                            eventTracker.trackEvent("clicked on featured tab")
                        }
                        1 -> {
                            currentPos = 1
                            eventTracker.trackEvent("clicked on my showcases tab")
                        }
                    }
                }

            }

        }
        viewPager.registerOnPageChangeCallback(callback)
        pageCallback = callback
       // attach requires the pager to already have an adapter, which is why it comes last.
       TabLayoutMediator(binding.tabLayout, viewPager, FeedTabStrategy.INSTANCE).attach()

    }

    companion object {
        /**
         * Matches case 0 in createFragment, onPageSelected and onEvent.
         */
        const val FEATURED_TAB_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The subscription spans onCreate to onDestroy, so events arrive even while there is no
        // view; onEvent uses only currentPos and the bus.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_feed, container, false, DataBindingUtil.getDefaultComponent()
        )
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Any String posted on the default bus arrives here on the main thread; only the feed event is
     * acted on, and any currentPos other than 0 goes to my showcases.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(message: String) {
        if (message == EventNames.feedEvent()) {
            when (currentPos) {
                0 -> {
                    EventBus.getDefault().post(EventNames.featuredFeedEvent())

                }
                else -> {
                    EventBus.getDefault().post(EventNames.myShowcasesEvent())
                }
            }
        }
    }
     /**
      * Before any tab is selected this stays 0, so a feed event goes to the featured page.
      */
     private var currentPos = 0

    class FeedPagerAdapter(fragment: Fragment, private val userManager: OnboardPrefs) : FragmentStateAdapter(fragment.childFragmentManager, fragment.lifecycle) {

        override fun getItemCount(): Int {
            // For example, a member who is neither admin nor influencer or reviewer gets 2 pages,
            // while an admin or a user without a membership gets only the featured page.
            return if(!userManager.isAdmin && !userManager.isInfluencerOrReviewer && !userManager.hasNoMembership()) { 2 } else 1
        }

        override fun createFragment(i: Int): Fragment {
            return when (i) {
                0 -> {
                    val args = Bundle()
                    val fragment: Fragment = FeaturedFragment()
                    fragment.arguments = args
                    fragment
                }
                1 -> {
                    val args = Bundle()
                    val fragment: Fragment = MyShowcasesFragment()
                    fragment.arguments = args
                    fragment
                }
                else -> {
                    val args = Bundle()
                    val fragment: Fragment = FeaturedFragment()
                    fragment.arguments = args
                    fragment
                }
            }
        }
    }

    /**
     * Set in onResume and never reset here, so after the first resume every selection is tracked,
     * including selections caused by setupViewPager running again.
     */
    private var isVisited = false

    /** Rebuilds the tabs, whose count depends on the membership, once the membership info arrives. */
    fun refreshFeed() {
        setupViewPager()
    }

    override fun onResume() {
        super.onResume()
        isVisited = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The title is the formatted role followed by " Feed".
        binding.titleText.text = GroupChatUtils.getFormattedRole() + " Feed"
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed.
        authViewModel.getMembershipInfo().observe(viewLifecycleOwner, ChangeObserver(this, 1))
        // The tabs are built once the membership is known (refreshFeed), so it is fetched here.
        authViewModel.getMembershipData()
    }
}
