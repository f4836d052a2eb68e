package app.profile.ui

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import app.profile.adapter.CertificateEarnedAdapter
import app.profile.adapter.CoverPhotoPagerAdapter
import app.profile.adapter.LinkItemAdapter
import app.profile.adapter.PortfolioAdapter
import app.profile.adapter.TestimonialAdapter
import app.profile.adapter.TopReviewsAdapter
import app.profile.adapter.TutorialAdapter
import app.profile.adapter.TutorialCertificationAdapter
import app.listeners.BaseMediaFragment
import app.groupchat.GroupChatUtils
import app.common.resource.Resource
import app.databinding2.ProfileBinding
import app.social.connect.ProfileCompletion
import app.profile.model.LinkRequest
import app.network.NetworkUtils
import app.dialog.DividerItemDecoration
import app.dialog.PopupDialogs
import app.dialog.getDrawableCompat
import app.dialog.loadSizedDefaults
import app.analytics.LogUtils
import app.analytics.OnboardPrefs
import app.analytics.PrefsStore
import app.analytics.hide
import app.analytics.show
import com.syvedex.R
import com.syvedex.profile.data.ProfileData
import com.syvedex.profile.data.ProfileDetailRes
import com.syvedex.profile.ui.activity.AllPortFolioActivity
import com.syvedex.profile.ui.activity.CertificatedEarnedActivity
import com.syvedex.profile.ui.activity.ProfileDetailActivity
import com.syvedex.profile.ui.activity.TestimonialsActivity
import com.syvedex.profile.ui.activity.WorkShopActivity
import com.syvedex.profile.viewmodel.ProfileViewModel
import com.syvedex.uikit.views.ABEmptyView
import com.syvedex.workshop.ui.activity.ReadAllReviewActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import kotlin.math.pow
import kotlin.math.roundToInt

/**
 * Shows one profile from a ProfileData. The fragment arguments pick the profile and the mode.
 * onViewCreated attaches empty adapters to every list. It then either fetches through the shared
 * ProfileViewModel and binds when SUCCESS arrives, or, in preview mode, binds the view model's
 * current data at once. bindProfile fills the sections. updateProfileBanners adds the completion
 * row, the one-time popups and the share row, which are shown only when isSharing is true and
 * fromPreview is false.
 */
class ViewProfileFragment : BaseMediaFragment() {

    /**
     * Only INFLUENCER_ID is public here, so outside code can read or write that argument key and
     * none of the others.
     */
    companion object Factory {
        /** ClickDispatcher's entry for "view all" portfolio. */
        @JvmStatic
        fun openPortfolio(fragment: ViewProfileFragment, v: View) = fragment.openPortfolio(v)

        const val INFLUENCER_ID = "influencerId"
        private const val IS_SHARING = "isSharing"
        private const val REDIRECT_CERTIFICATE = "redirectToCertificates"
        private const val FROM_PREVIEW = "from_preview"

        /**
         * Packs the four launch values into arguments so they survive the fragment being
         * recreated. onViewCreated reads them back under the same keys. A null influencerId is
         * stored as is and later sent to the server as an empty string.
         */
        fun newInstance(
            influencerId: String?,
            isSharing: Boolean,
            redirectToCertificates: Boolean,
            fromPreview: Boolean
        ): ViewProfileFragment = ViewProfileFragment().apply {
            arguments = Bundle().apply {
                putString(INFLUENCER_ID, influencerId)
                putBoolean(IS_SHARING, isSharing)
                putBoolean(REDIRECT_CERTIFICATE, redirectToCertificates)
                putBoolean(FROM_PREVIEW, fromPreview)
            }
        }
    }

    private var influencerId: String? = null
    private var portfolioAdapter: PortfolioAdapter? = null
    private var coverPhotoAdapter: CoverPhotoPagerAdapter? = null
    /**
     * Container for the page-indicator dots. It is set to actionsLayout in onViewCreated, and
     * updatePageIndicator rebuilds its children on every page change.
     */
    private var layout: LinearLayout? = null
    private var certificateAdapter: TutorialCertificationAdapter? = null
    private var certificateAchivementAdapter: CertificateEarnedAdapter? = null
    private var testimonialAdapter: TestimonialAdapter? = null
    private var topReviewAdapter: TopReviewsAdapter? = null
    private var workShopAdapter: TutorialAdapter? = null
    private var isSharing: Boolean = false
    private var redirectToCertificates: Boolean = false
    /**
     * Number of cover pages. bindProfile sets it before the first updatePageIndicator call. It
     * sizes the dot array, so any page position passed to updatePageIndicator must be below it.
     */
    private var viewPagerCount: Int = 0
    /**
     * sharedViewModel scopes the view model to the host activity, so its LiveData and
     * currentProfileData outlive this fragment and are visible to other fragments of that
     * activity.
     */
    val profileViewModel: ProfileViewModel by sharedViewModel()
    private var page: Int = 1
    /**
     * Set only from a SUCCESS result in handleProfileState. shareProfile reads its username and
     * uses an empty string while it is null.
     */
    private var profileData: ProfileData? = null
    /**
     * Set in onCreateView. Every later access goes through ?., so a call made before the view
     * exists does nothing instead of throwing.
     */
    private var binding: ProfileBinding? = null
    private var fromPreview: Boolean = false
    /**
     * Read for the stored member plan type and for the two one-time popup flags.
     */
    private val sharedPrefHelper: PrefsStore by inject()
    /**
     * Supplies the fallback club type for fetching, the club type that picks the popup images, and
     * the segment used in the share text.
     */
    private val userManager: OnboardPrefs by inject()
    /**
     * Set when the edit screen is launched. onStart sees it on return, refetches and clears it, so
     * edits show without recreating the fragment.
     */
    private var visitedEditProfile: Boolean = false
    /**
     * Kept so onDestroy can detach the scroll-to-certificates layout listener if it never fired.
     */
    private var globalListener : ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val viewDataBinding = ProfileBinding.inflate(inflater, container, false)
        this.binding = viewDataBinding
        return viewDataBinding?.root
    }

    override fun onDestroy() {
        // The listener removes itself after its first layout pass. This covers the case where the
        // fragment is destroyed before that pass happens.
        globalListener?.let {
            binding?.scrollContainer?.viewTreeObserver?.removeOnGlobalLayoutListener(it)
        }
        super.onDestroy()
    }
    override fun onStart() {
        super.onStart()
        // A refetch happens only on return from the edit screen. Ordinary restarts keep the
        // content already bound.
        if (visitedEditProfile) {
            fetchProfileDetail()
            visitedEditProfile= false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments give a null id, and getBoolean's default plus ?: false make every flag
        // false.
        influencerId = arguments?.getString(INFLUENCER_ID)
        isSharing = arguments?.getBoolean(IS_SHARING) ?: false
        redirectToCertificates = arguments?.getBoolean(REDIRECT_CERTIFICATE) ?: false
        fromPreview = arguments?.getBoolean(FROM_PREVIEW) ?: false

        binding?.apply {
            toolbar.setTitle(resources.getString(R.string.view_profile))
            // The club type comes from the host activity's intent extra and may be null. It is
            // passed unchanged to getContentNoun and to both certificate adapters.
            val clubType = activity?.intent?.getStringExtra("clubType")
            infoTextThree.text = String.format(getString(R.string.my_looks), GroupChatUtils.getContentNoun(clubType))

            // Each adapter starts with an empty list so the lists can be laid out before data
            // arrives. bindProfile later fills them through updateItems or setItems.
            portfolioAdapter = PortfolioAdapter(arrayListOf(), porFolio = "1")
            thirdList.adapter = portfolioAdapter

            coverPhotoAdapter = CoverPhotoPagerAdapter(arrayListOf())
            pager.adapter = coverPhotoAdapter

            layout = actionsLayout

            certificateAdapter = TutorialCertificationAdapter(arrayListOf(), clubType = activity?.intent?.getStringExtra("clubType"))
            secondList.adapter = certificateAdapter

            certificateAchivementAdapter = CertificateEarnedAdapter(arrayListOf(), clubType = activity?.intent?.getStringExtra("clubType"))
            firstList.adapter = certificateAchivementAdapter

            testimonialAdapter = TestimonialAdapter(arrayListOf())
            fourthList.adapter = testimonialAdapter
            fourthList.addItemDecoration(DividerItemDecoration(requireContext()))

            topReviewAdapter = TopReviewsAdapter(arrayListOf())
            fifthList.adapter = topReviewAdapter
            fifthList.addItemDecoration(DividerItemDecoration(requireContext()))

            workShopAdapter = TutorialAdapter(arrayListOf())
            sixthList.adapter = workShopAdapter

            // Normal mode fetches and observes. Because the view model is shared with the
            // activity, observe first delivers any result it already holds, before the new fetch
            // reports.
            if (!fromPreview) {
                fetchProfileDetail()
                profileViewModel.profileDetailLiveData.observe(viewLifecycleOwner) { handleProfileState(it) }
            } else {
                // Preview binds currentProfileData once, without an observer, so later changes are
                // not shown. If it is null, nothing is bound.
                profileViewModel.currentProfileData?.let { bindProfile(it); updateProfileBanners(it) }
            }
        }

        binding?.apply {
            // Each label routes to a public open* method. The Factory's static openPortfolio calls
            // the same method.
            detailLabel.setOnClickListener { openPortfolio(it) }
            statusLabel.setOnClickListener { openTestimonials(it) }
            actionLabel.setOnClickListener { openWorkshops(it) }
            followButton.setOnClickListener { openProfileEdit(it) }
            rightPanel.setOnClickListener { openReadAllReviews(it) }
            nameLabel.setOnClickListener { openCertificates(it) }
            leftIcon.setOnClickListener { shareProfile() }
            // The avatar image doubles as the back control and forwards to the activity's back
            // handling.
            avatarImage.setOnClickListener { requireActivity().onBackPressed() }
            // rect starts as the container's hit rect. getLocalVisibleRect then overwrites it on
            // every scroll, so it is only an output buffer there.
            val rect = Rect()
            scrollContainer.getHitRect(rect)
            // Toolbar appears once the cover pager has scrolled out of view
            scrollContainer.viewTreeObserver.addOnScrollChangedListener {
                // getLocalVisibleRect returns true while any part of the pager is on screen. The
                // toolbar stays hidden until the cover pager is fully scrolled away.
                if (pager.getLocalVisibleRect(rect)) {
                    toolbar.hide()
                } else {
                    toolbar.show()
                }
            }
        }
    }

    /**
     * Nothing is returned. When online, the request goes to the view model and its result comes
     * back through profileDetailLiveData to handleProfileState. When offline, the empty view is
     * shown in state 1, and its retry calls this method again, which re-checks connectivity each
     * time.
     */
    fun fetchProfileDetail() {
        Log.d("TAG", "callGetProfileDetail() called")
        if (NetworkUtils.isConnected(requireContext())) {
            Log.d("TAG", "nmmn->callGetProfileDetail() called")
            // The intent extra takes priority. The stored club type is used only when the activity
            // has no such extra.
            val clubType = activity?.intent?.getStringExtra("clubType") ?: userManager.clubType
            context?.let { LogUtils.log(it, "value", clubType) }
            // orEmpty sends an empty id when no influencer id was given.
            profileViewModel.getProfileDetail(influencerId.orEmpty(), clubType)
            return
        }

        // The retry hides the empty view before refetching, so the next state starts from a clear
        // screen.
        binding?.emptyView?.let { emptyView ->
            ABEmptyView.applyState(emptyView, 1)
            emptyView.show()
            emptyView.setCtaClickListener(object : ABEmptyView.OnCtaClickListener{
                override fun onClick() {
                    emptyView.hide()
                    fetchProfileDetail()
                }
            })
        }
    }

    fun handleProfileState(resource: Resource<*>) {
        // The observer is bound to the fragment's view lifecycle. Returning here while the
        // fragment is not added keeps getString and requireContext from throwing.
        if (!isAdded) {
            return
        }
        // Hiding first clears an earlier offline or error screen before any new state is drawn.
        binding?.emptyView?.hide()
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                binding?.progressBar?.hide()
                // A null response or null data skips binding but still hides the progress bar.
                // Data of another non-null type would make the cast throw.
                val profileDetailRes = resource.data as ProfileDetailRes?
                profileDetailRes?.data?.let { it ->
                    profileData = it
                    bindProfile(it)
                }
            }

            // The error screen uses state 2 of the empty view. Its retry refetches, which also
            // covers the offline check.
            Resource.Status.ERROR -> {
                binding?.progressBar?.hide()
                binding?.emptyView?.apply {
                    val emptyView = this
                    ABEmptyView.applyState(this, 2)
                    show()
                    setCtaClickListener(object : ABEmptyView.OnCtaClickListener {
                        override fun onClick() {
                            emptyView.hide()
                            fetchProfileDetail()
                        }
                    })
                }
            }

            // Loading only shows the progress bar. Content bound earlier stays underneath.
            Resource.Status.LOADING -> {
                binding?.progressBar?.show()
            }
        }
    }

    /**
     * Fills every section from one ProfileData. It is called from handleProfileState on SUCCESS
     * and from preview mode in onViewCreated. Each section is shown only when its data is present.
     */
    private fun bindProfile(it: ProfileData) {
        if (!isAdded || binding == null) {
            return
        }
        binding?.avatarImage?.show()
        binding?.headerText?.text = String.format(getString(R.string.your_portfolio_will_show_here),
            GroupChatUtils.getContentNoun(activity?.intent?.getStringExtra("clubType")))
        
        // "1", "2" and "3" fill the pager up to three pages with the bundled cover images; they go
        // into a copy, so the profile's own cover list stays as loaded.
        val coverUrls = ArrayList(it.coverUrls)
        coverUrls.add("1")
        coverUrls.add("2")
        coverUrls.add("3")

        // Because three fillers were appended, coverUrls always has at least three entries, so
        // slice(0..2) never goes out of range and imageUrls always holds exactly three. Example:
        // two real covers a and b give [a, b, "1"]; five give the first three real ones.
        val imageUrls = coverUrls.slice(0..2)

        if(imageUrls.isEmpty()){
            binding?.toolbar?.show()
            binding?.leftPanel?.hide()
        }

        coverPhotoAdapter?.setItems(ArrayList(imageUrls))
        viewPagerCount = imageUrls.size
        // A limit equal to the page count keeps every cover page alive while swiping.
        binding?.pager?.offscreenPageLimit = viewPagerCount

        // Dots are drawn for page 0 now. The listener redraws them whenever another page is
        // selected.
        if (viewPagerCount > 1) {
            updatePageIndicator(0)
            binding?.pager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}
                override fun onPageScrolled(pos: Int, posOffset: Float, posOffsetPx: Int) {}
                override fun onPageSelected(pos: Int) {
                    updatePageIndicator(pos)
                }
            })
        }

        if (!it.tutorials?.results.isNullOrEmpty()) {
            it.tutorials?.results?.let {
                // More than seven tutorials also shows the "view all" label that opens
                // WorkShopActivity.
                if(it.size > 7) {
                    binding?.actionLabel?.show()
                }
                binding?.tenthRow?.show()
                workShopAdapter?.updateItems(it)
            }
        }

        binding?.seventhRow?.show()
        // When portfolio items exist, the empty-portfolio header and badge are hidden, and more
        // than seven items show the "view all" label. With none, updatePortfolioVisibility decides
        // between the prompt and hiding the section.
        if (it.portfolio != null && (it.portfolio?.results?.size ?: 0) > 0) {
            if((it.portfolio?.results?.size ?: 0) > 7) {
                binding?.detailLabel?.show()
            }
            binding?.seventhRow?.show()
            it.portfolio?.results?.let {
                portfolioAdapter?.updateItems(it, false)
            }
            binding?.headerText?.hide()
            binding?.badgeImage?.hide()
        } else {
            updatePortfolioVisibility()
        }

        // totalCount is used as the review count, and a null count gives 0.
        val numOfReviews = it.totalCount?.toInt() ?: 0

        // The rating is passed as float text together with the review count. For example, 4.5 and
        // 12 fill average_rating with "4.5" and 12, and the rating bar shows 4.5.
        it.averageRating?.let {
            binding?.nameText?.text = String.format(resources.getString(R.string.average_rating,
                it.toFloat().toString(),
                numOfReviews))
            binding?.ratingBar?.rating = it.toFloat()
        }

        if (!it.reviews.isNullOrEmpty()) {
            binding?.ninthRow?.show()
            topReviewAdapter?.updateReviews(it.reviews!!)
            // The "read all" panel appears only with more than three reviews. With exactly three
            // it stays as laid out.
            if (numOfReviews > 3) {
                binding?.rightPanel?.show()
                binding?.bioText?.text = resources.getString(R.string.read_all_review, numOfReviews.toString())
            }
        }

        it.philosophy?.let {
            binding?.sixthRow?.show()
            binding?.footerText?.text = it
        }

        // The join date is parsed as a UTC timestamp with milliseconds and a literal Z, then
        // formatted as a year in the device zone. A parse failure gives an empty year rather than
        // an exception.
        it.profileDetail?.joinDate?.let { dateString ->
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            format.timeZone = TimeZone.getTimeZone("UTC")
            val output = SimpleDateFormat("yyyy", Locale.getDefault())
            output.timeZone = TimeZone.getDefault()
            val bannerDate = try {
                val d = format.parse(dateString)
                output.format(d).replace("PM", "pm").replace("AM", "am")
            } catch (e: Exception) {
                ""
            }

            // The join line needs a tag. Without a tag, nothing is shown even when the date
            // parsed.
            it.tag?.let { tag ->
                binding?.locationText?.show()
                binding?.locationText?.text = String.format(resources.getString(R.string.join_date, tag, bannerDate))
            }
        }

        // The first name plus a space and the last name when present. A null last name gives the
        // first name alone. A null first name makes the whole name null, and the toolbar title
        // then becomes empty.
        val name = it.firstName?.plus(it.lastName?.let { last -> " $last" } ?: "")
        binding?.infoTextFour?.show()
        binding?.toolbar?.setTitle(name ?: "")
        binding?.infoTextFour?.text = String.format(resources.getString(R.string.hi_am_any, name))

        val userType = it.profileDetail?.userType?.lowercase(Locale.getDefault())
        // The lowercased user type must equal "influencer" to get the expert icon at the end of
        // the name. Any other value, or null, clears the compound drawables.
        if (userType == "influencer") {
            binding?.infoTextFour?.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                R.drawable.ic_expert, 0)
        } else {
            binding?.infoTextFour?.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                0, 0)
        }


        binding?.titleText?.show()
        val about = it.about
        // countText and coverImage act as a placeholder shown only when languages, profession and
        // hobbies are all null or empty. The address does not count.
        if (!about?.languages.isNullOrEmpty() || !about?.profession.isNullOrEmpty() || !about?.hobbies.isNullOrEmpty()) {
            binding?.countText?.hide()
            binding?.coverImage?.hide()
        } else {
            binding?.countText?.show()
            binding?.coverImage?.show()
        }
        it.bio?.let {
            if(it.isNotEmpty()) {
                binding?.subtitleText?.show()
                binding?.subtitleText?.text = it
            }
        }
        it.liveTutorials?.let {
            binding?.fourthRow?.show()
            // Truncated to a whole number before display.
            binding?.likesText?.text = it.toInt().toString()

        }
        it.members_taught?.let {
            binding?.fifthRow?.show()
            binding?.infoTextOne?.text = it.toInt().toString()
        }
        // Compact number format. value is floor(log10(n)) and value/3 picks the suffix. Example:
        // 12345 gives value 4, suffix index 1, 12345/10^3 = 12.345, shown as "12.3k". 999 gives
        // value 2 and is shown as "999". For 0, log10 is negative infinity, which converts to
        // Int.MIN_VALUE, so the else branch prints "0".
        it.liveMinutes?.let {
            binding?.thirdRow?.show()
            val price = it.toInt().toLong()
            val suffix = charArrayOf(' ', 'k', 'M', 'B', 'T', 'P', 'E')
            val value = Math.floor(Math.log10(price.toDouble())).toInt()
            val writtenPrice = if (value >= 3 && value/3 < 7) {
                DecimalFormat("#0.0").format(price / 10.0.pow((value/3) * 3.0)) + suffix[value/3]
            } else {
                DecimalFormat("#,##0").format(price)
            }
            binding?.tagText?.text = writtenPrice
        }
        about?.let { about ->
            about.hobbies?.let { hobbies ->
                if (hobbies.isNotEmpty()) {
                    binding?.extraText?.show()
                    binding?.extraText?.text = String.format(resources.getString(R.string.love, hobbies))
                } else {
                    binding?.extraText?.hide()
                }
            }
            about.address?.let { address ->
                if (address.isNotEmpty()) {
                    binding?.commentsText?.show()
                    binding?.commentsText?.text = String.format(resources.getString(R.string.lives_in, address))
                } else {
                    binding?.commentsText?.hide()
                }
            }
            // Languages are joined with ", " and no trailing separator. For example, [English,
            // French] gives "English, French".
            about.languages?.let { languages: List<String> ->
                if (languages.isNotEmpty()) {
                    binding?.captionText?.show()
                    var lang = ""
                    for (i in languages.indices) {
                        lang = if (i == languages.size - 1) {
                            "$lang${languages[i]}"
                        } else {
                            "$lang${languages[i]}, "
                        }
                    }
                    binding?.captionText?.text = String.format(resources.getString(R.string.speak_as, lang))
                } else {
                    binding?.captionText?.hide()
                }
            }
            // Profession only ever shows the row. An empty profession leaves the row's visibility
            // unchanged.
            if (!about.profession.isNullOrEmpty()) {
                binding?.ratingText?.show()
                binding?.ratingText?.text = String.format(resources.getString(R.string.work_at, about.profession))
            }
        }

        // Without an image URL, the fallback avatar follows the plan type in locally stored member
        // data, not in the profile being shown. HAIRSTYLING and PLATINUM give the platinum icon,
        // GOLD the gold one, and anything else, including missing data, the default.
        if (it.profileDetail?.imgUrl.isNullOrEmpty()) {
            val drawable = when (sharedPrefHelper.getMemberDataObj()?.data?.planType) {
                "HAIRSTYLING", "PLATINUM" -> {
                    context?.getDrawableCompat(R.drawable.ic_profile_platinum)
                }
                "GOLD" -> {
                    context?.getDrawableCompat(R.drawable.ic_profile_gold)
                }
                else -> {
                    context?.getDrawableCompat(R.drawable.ic_profile)
                }
            }
            binding?.profileImage?.setImageDrawable(drawable)
        } else {
            it.profileDetail?.imgUrl?.let { img ->
                binding?.profileImage?.loadSizedDefaults(img,
                    placeholderResId = (if (isSharing) {
                        R.drawable.member_dp_placeholder
                    } else {
                        R.drawable.expert_dp_placeholder
                    }))
            }
        }

        val masterCertifications = it.masterCertifications?.results
        if (!masterCertifications.isNullOrEmpty()) {
            val masterTypes = arrayListOf<String>()
            for (i in masterCertifications) {
                masterTypes.add(i.certificateType ?: "")
            }
            if (masterTypes.contains("PLATINUM") && masterTypes.contains("GOLD")) {
                masterTypes.remove("GOLD")
            }
            // statsLayout is hidden in both branches. Master certifications additionally show the
            // first and second rows and fill the earned-certificates adapter.
            binding?.statsLayout?.hide()
            binding?.firstRow?.show()
            binding?.secondRow?.show()
            certificateAchivementAdapter?.updateItems(masterCertifications)
        } else {
            binding?.statsLayout?.hide()
        }
        val totalTutorialCertifications = it.tutorialCertifications?.totalCount
        val totalTestimonials = it.testimonials?.totalCount
        // Only an explicit 0 hides this section. A null count passes the check and shows it, and
        // the ?: 0 below then keeps the "view all" label hidden.
        if (totalTutorialCertifications != 0) {
            binding?.firstRow?.show()
            binding?.centerPanel?.show()
            // More than five certifications shows "view all" with the total. For example, 8 fills
            // view_all_count with 8.
            if ((totalTutorialCertifications ?: 0) > 5) {
                binding?.nameLabel?.text = String.format(getString(R.string.view_all_count),
                    totalTutorialCertifications)
                binding?.nameLabel?.show()
            } else {
                binding?.nameLabel?.hide()
            }
            it.tutorialCertifications?.results?.let { certificateAdapter?.setItems(it) }
        } else {
            binding?.centerPanel?.hide()
        }
        // Same rule as certifications, with a threshold of three: a null total shows the section,
        // and only more than three totals add the "view all" label.
        if (totalTestimonials != 0) {
            if ((totalTestimonials ?: 0) > 3) {
                binding?.statusLabel?.text = String.format(getString(R.string.view_all_count),
                    totalTestimonials)
                binding?.statusLabel?.show()
            } else {
                binding?.statusLabel?.hide()
            }
            it.testimonials?.results?.let { testimonialAdapter?.setItems(it) }
            binding?.eighthRow?.show()
        } else {
            binding?.eighthRow?.hide()
        }

        if (redirectToCertificates) {
            // Waits for the next layout pass so firstRow.y reflects the bound content. The
            // listener removes itself, so the scroll runs once for this bind.
            globalListener = object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding?.scrollContainer?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    val yOffsetCertificates = binding?.firstRow?.y?.roundToInt()
                    yOffsetCertificates?.let {
                        animateScrollTo(it)
                    }
                }
            }
            binding?.scrollContainer?.viewTreeObserver?.addOnGlobalLayoutListener(globalListener)
        }
        // Runs after the sections are bound, so its popups and banner appear over filled content.
        updateProfileBanners(it)
        //=================Links adapter =====================
        val filteredList = it.links.filter { it.isPublished }
        if (filteredList.isNotEmpty()) {
            binding?.postsList?.show()
            binding?.infoTextTwo?.show()
            binding?.dividerView?.show()
            // A click opens the link and logs an analytics event. The server click call is made
            // only outside sharing mode. Inside this lambda, it still refers to the profile,
            // because the link parameter is named item.
            val adapter = LinkItemAdapter(items = ArrayList(), { item ->
                ProfileCompletion.openLink(context, item)
                val linkEventProperties = HashMap<String, String>()
                linkEventProperties["url"] = item.url ?: ""
                linkEventProperties["userId"] = it.influencerId ?: ""
                linkEventProperties["type"] = "${item.type}"
                eventTracker.trackEventOptional("LINK CLICKED", type = "${item.type}")
                if (!isSharing) {
                    profileViewModel.linkClickApiCall(LinkRequest(item._id ?: ""))
                }
            })
            // A new adapter is created and attached on each bind, replacing the previous one.
            adapter.replaceItems(filteredList)
            binding?.postsList?.adapter = adapter
        } else {
            binding?.postsList?.hide()
            binding?.infoTextTwo?.hide()
            binding?.dividerView?.hide()
        }
    }

    /**
     * Applies only in sharing mode outside preview; otherwise it hides bottomRow and stops. It
     * computes completion data, logs per-section completion, may show two one-time popups, and
     * sets the top row to either a locked step list or a share action.
     */
    private fun updateProfileBanners(data: ProfileData) {
        if (!isAdded) {
            return
        }
        if (!isSharing || fromPreview) {
            binding?.bottomRow?.hide()
            return
        }
        binding?.bottomRow?.show()

        val completionData = ProfileCompletion.calculateData(
            data, clubType = activity?.intent?.getStringExtra("clubType")
        )

        // Each completion item's event type maps to "true" or "false". "Links" is added only when
        // links exist, so its value is always "true".
        val profileProperties = HashMap<String, String>().apply {
            completionData.items.forEach {
                put(it.eventType, it.isCompleted.toString().lowercase(Locale.getDefault()))
            }
            if (data.links.isNotEmpty()) {
                put("Links", data.links.isNotEmpty().toString().lowercase(Locale.getDefault()))
            }
        }

        eventTracker.logEventWithFlags("PROFILE SECTION COMPLETED", profileProperties)
        // The flag is cleared before the popup is shown, so the welcome popup appears at most once
        // per stored preferences, even if it is dismissed. Its CTA sets visitedEditProfile so
        // onStart refetches on return.
        if (completionData.completedCount == 0 && sharedPrefHelper.getBoolean("show_profile_setup_popup", true)) {
            sharedPrefHelper.putBoolean2("show_profile_setup_popup", false)
            eventTracker.trackSimpleEvent("PROFILE WELCOME BANNER VIEWED")
            // BEAUTY gets the beauty header image, and every other club type gets the food one.
            val rawResId = if (userManager.clubType == "BEAUTY") {
                R.drawable.top_cover_beauty
            } else {
                R.drawable.top_cover_food
            }
            PopupDialogs.showImageTopTitleSubtitleDialog(requireContext(),
                msg = getString(R.string.welcome_to_your_profile).format(GroupChatUtils.getFormattedRole()),
                subTitle = getString(R.string.showcase_your_makeup_description),
                cta = getString(R.string.setup_profile),
                cancelable = true,
                resId = rawResId,
                ctaClickCallBack = {
                    startActivity(ProfileDetailActivity.createIntent(requireContext(), "Profile Setup Popup"))
                    eventTracker.trackSimpleEvent("PROFILE SETUP CLICKED")
                    visitedEditProfile = true
                }, closePopupCallBack = {
                })
        }

        // Shown once, when every section is complete. With a total of 0 and nothing completed,
        // this and the welcome condition both hold.
        if (completionData.completedCount == (completionData.totalCount) && sharedPrefHelper.getBoolean("show_profile_share_popup", true)) {
            sharedPrefHelper.putBoolean2("show_profile_share_popup", false)
            eventTracker.trackSimpleEvent("PROFILE SHARE ENABLED BANNER VIEWED")
            val rawResId = if (userManager.clubType == "BEAUTY") {
                R.drawable.top_cover_beauty
            } else {
                R.drawable.top_cover_food
            }
            PopupDialogs.showImageTopTitleSubtitleDialog(requireContext(),
                msg = getString(R.string.time_to_show_off_your_new_skills),
                subTitle = getString(R.string.share_profile_popup_content).format(GroupChatUtils.getFormattedRole()),
                cta = getString(R.string.share_now),
                cancelable = true,
                resId = rawResId,
                ctaClickCallBack = {
                    eventTracker.trackEventOptional("CLICKED ON SHARE MEMBER PROFILE", "Share Banner")
                    shareProfile()
                }, closePopupCallBack = {
                })
        }

        // An incomplete profile that is not unlocked gets a dimmed top row, a lock icon and no
        // share icon, and tapping the row toggles the step list. Otherwise the row becomes a share
        // action.
        if (completionData.completedCount != completionData.totalCount && !data.isProfileUnlocked) {
            binding?.stepView?.show()
            binding?.rightIcon?.setImageDrawable(context?.getDrawableCompat(R.drawable.ic_lock_white))
            binding?.leftIcon?.hide()
            binding?.topRow?.alpha = 0.7f
            binding?.topRow?.setOnClickListener {
                binding?.stepView?.toggleSteps()
            }
        } else {
            binding?.leftIcon?.show()
            binding?.rightIcon?.setImageDrawable(context?.getDrawableCompat(R.drawable.ic_share_vector))
            binding?.stepView?.hide()
            binding?.topRow?.alpha = 1.0f
            binding?.topRow?.setOnClickListener {
                eventTracker.trackEventOptional("CLICKED ON SHARE MEMBER PROFILE", "Share Banner")
                shareProfile()
            }
        }
        // The step view is rebound with fresh completion data on every call, then toggled once.
        binding?.stepView?.bindData(completionData, isReCodeEnabled = true, showUpdateProfile = false, needHelpClickCallback = {
        })
        binding?.stepView?.toggleSteps()
    }


    fun openPortfolio(v: View) {
        // The same event is logged with a source that depends on whether the viewer is in sharing
        // mode.
        if(isSharing) {
            eventTracker.trackEventOptional("CLICKED ON VIEW PORTFOLIO", "View Profile")
        } else {
            eventTracker.trackEventOptional("CLICKED ON VIEW PORTFOLIO", "Expert Profile")
        }
        val intent = Intent(requireActivity(), AllPortFolioActivity::class.java)
        // Passes the possibly null influencer id. openCertificates passes an empty string instead
        // of null, and every open* method uses this same extra key.
        intent.putExtra("influncer_id", influencerId)
        startActivity(intent)
    }

    fun openProfileEdit(v: View) {
        eventTracker.trackSimpleEvent("PROFILE EDIT CTA CLICKED")
        startActivity(ProfileDetailActivity.createIntent(requireContext(), "Profile Edit CTA"))
        // The flag is set after launching so that onStart, on return from the edit screen,
        // refetches the profile.
        visitedEditProfile = true
    }

    fun openCertificates(v: View) {
        eventTracker.trackSimpleEvent("CLICKED ON VIEW CERTIFICATES")
        val intent = Intent(requireActivity(), CertificatedEarnedActivity::class.java)
        intent.putExtra("influncer_id", influencerId ?: "")
        startActivity(intent)
    }

    fun openReadAllReviews(v: View) {
        // The activity's club type extra is forwarded as is and may be null.
        val clubType = activity?.intent?.getStringExtra("clubType")
        startActivity(
            ReadAllReviewActivity.createIntent(
                requireActivity(),
                influencerId = influencerId ?: "",
                source = "View Profile",
                clubType = clubType
            )
        )
    }

    fun openTestimonials(v: View) {
        val intent = Intent(requireActivity(), TestimonialsActivity::class.java)
        intent.putExtra("influncer_id", influencerId)
        startActivity(intent)
    }

    fun openWorkshops(v: View) {
        val intent = Intent(requireActivity(), WorkShopActivity::class.java)
        intent.putExtra("influncer_id", influencerId)
        startActivity(intent)
    }

    /**
     * Animates over one second from the current scroll position to x 0 and y yOffset.
     * ObjectAnimator resolves the property names to the view's scroll setters, and with a single
     * value it starts from the property's current value.
     */
    private fun animateScrollTo(yOffset: Int) {
        // Create ObjectAnimators to animate the scroll position
        val animatorX = ObjectAnimator.ofInt(binding?.scrollContainer, "scrollX", 0)
        val animatorY = ObjectAnimator.ofInt(binding?.scrollContainer, "scrollY", yOffset)

        // Create an AnimatorSet to play the animations together
        val animatorSet = AnimatorSet()
        animatorSet.duration = 1000 // Duration of the animation in milliseconds
        animatorSet.playTogether(animatorX, animatorY)

        // Start the animation
        animatorSet.start()
    }

    /**
     * With no portfolio, sharing mode shows the empty-portfolio prompt so the owner can add items.
     * Viewing mode hides the whole section.
     */
    private fun updatePortfolioVisibility() {
        if (this.isSharing) {
            binding?.headerText?.show()
            binding?.badgeImage?.show()
        } else {
            binding?.seventhRow?.hide()
        }
    }


    /**
     * Opens the system share chooser with plain text. The text is profile_share_text followed by
     * the share base address, the lowercased stored club type and the username. For example,
     * BEAUTY and u1 make it end in beauty/u1.
     */
    fun shareProfile() {
        val builder = ShareCompat.IntentBuilder(requireContext()).apply {
            setType("text/plain")
            setChooserTitle("Share Profile")
            setText(context?.let { ctx ->
                val username = profileData?.username ?: ""
                val type = userManager.clubType
                ctx.getString(R.string.profile_share_text) + "https://www.share.example/member/" +
                        type.lowercase(Locale.getDefault()) + "/" + username
            })
        }
        builder.startChooser()
    }

    /**
     * Rebuilds every dot on each call. It removes the old views and adds viewPagerCount bars of
     * 100 by 7 raw pixels with 5-pixel side margins in pager_indicator color, then paints the
     * selected one white.
     */
    fun updatePageIndicator(pos: Int) {
        if (!isAdded) {
            return
        }
        layout?.removeAllViews()
        val dots = arrayOfNulls<View>(viewPagerCount)
        for (num in 0 until viewPagerCount) {
            dots[num] = View(requireContext()).apply {
                layoutParams = LinearLayout.LayoutParams(100, 7).apply {
                    setMargins(5, 0, 5, 0)
                }
                setBackgroundColor(ContextCompat.getColor(this.context, R.color.pager_indicator))
            }
            layout?.addView(dots[num])
        }
        // With a count of 0, no dots exist, so selection is skipped. Otherwise pos must be below
        // viewPagerCount, or the array access throws.
        if (viewPagerCount != 0) dots[pos]!!.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))

    }
}
