/*
 * Shows the onboarding journey carousel: a ViewPager filled from a JSON journey config read
 * through Firebase Remote Config, a row of dot indicators, and a call-to-action button whose label
 * and colours come from the same config. onViewCreated builds the pages and then attaches
 * JourneyPageChangeListener, which calls back into updatePageIndicators and eventTracker through a
 * shared IntRef of the last page. Tapping the button runs onCardsCreatedClick, which picks the
 * next screen from the onboarding flow and records a new onboard state.
 */
package app.onboard.fragments

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY
import androidx.core.text.HtmlCompat.fromHtml
import androidx.databinding.DataBindingUtil
import app.adapters.JourneyPagerAdapter
import app.analytics.LogUtils
import app.analytics.OnboardPrefs
import app.databinding2.PagerFooterBinding
import app.dialog.DimensionUtils
import app.listeners.BaseMediaFragment
import app.model2.JourneyResponse
import app.remoteconfig.RemoteConfigs
import com.syvedex.HomeActivity
import com.syvedex.R
import com.syvedex.onboard.data.VerifyOTPResponse
import com.syvedex.onboard.data.VerifyOTPResponse.OnboardingFlow
import com.syvedex.onboard.ui.activity.OnBoardQuestionnaireActivity
import com.syvedex.onboard.viewmodels.AuthViewModel
import com.syvedex.uikit.utils.bindTextCommon
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import onboard.login.JourneyItem
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class OnBoardJourneyFragment : BaseMediaFragment() {
    private var binding: PagerFooterBinding? = null
    private val authViewModel: AuthViewModel by sharedViewModel()
    /**
     * Chosen in onViewCreated from the "obflow" argument or OnboardPrefs; null sends the click to
     * the home branch.
     */
    private var obflow: OnboardingFlow? = null
    val userManager: OnboardPrefs by inject()
    private var clubType = "BEAUTY"
    private var isJourneyComplete = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_onboard_pager_screen,
            container,
            false
        )
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        userManager.setOnboardState(2)
        clubType = userManager.clubType

        val jpagerAdapter = JourneyPagerAdapter(mutableListOf(), clubType)
        val mPager = binding?.pager
        val items = mutableListOf<JourneyItem>()

        eventTracker.trackEventOptional("landed on journey screen", SOURCE, clubType)

        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(10800L)
            .build()
        // A minimum fetch interval of 10800 seconds lets a real fetch happen at most once every
        // three hours, and the defaults from RemoteConfigs.configMap serve until values are
        // activated.
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(RemoteConfigs.configMap)
        // The fetch finishes asynchronously with an empty completion listener, while the reads
        // below run at once, so this screen shows values activated earlier or the defaults.
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { }

        // Reads the currently active value, falling back to the bundled default
        RemoteConfigs.apply {
            // A null key becomes an empty key, and an empty result is replaced by the default
            // value's string form.
            val jsonStr = remoteConfig
                .getString(getJourneyConfig().key ?: "")
                .ifEmpty { getJourneyConfig().value.toString() }

            val response = GsonInstrumentation.fromJson(Gson(), jsonStr, JourneyResponse::class.java)
            // Only the first journey whose clubType equals the stored one is used; with no match,
            // no response or no items, the pager stays empty and the title and button keep their
            // layout values.
            val data = response?.journeys?.find { it.clubType == clubType }
            data?.let { journey ->
                journey.items?.forEach {
                    items.add(
                        JourneyItem(
                            it.imageUrl ?: "",
                            it.subtitle,
                            "",
                            it.imageType
                        )
                    )
                }
                journey.title?.let { binding?.let { it1 -> it1.subtitleText.bindTextCommon(it) } }
                journey.cta?.let {
                    binding?.nextButton?.text = it.text
                    binding?.nextButton?.let { button ->
                        val cornerRadius = DimensionUtils.dpToPx(4.0f).toFloat()
                        // Both gradient stops use the same colour, giving a flat fill with 4 dp
                        // corners; an unparsable colour makes Color.parseColor throw, and the
                        // catch substitutes #EDEDED.
                        val backgroundDrawable = GradientDrawable(
                            GradientDrawable.Orientation.TL_BR,
                            intArrayOf(
                                try {
                                    Color.parseColor(it.color)
                                } catch (e: Exception) {
                                    Color.parseColor("#EDEDED")
                                },
                                try {
                                    Color.parseColor(it.color)
                                } catch (e: Exception) {
                                    Color.parseColor("#EDEDED")
                                }
                            )
                        )
                        backgroundDrawable.shape = GradientDrawable.RECTANGLE
                        backgroundDrawable.cornerRadius = cornerRadius
                        button.background = backgroundDrawable
                    }
                    binding?.nextButton?.let { button ->
                        button.setTextColor(
                            try {
                                // The text colour falls back the same way when textColor cannot be
                                // parsed.
                                Color.parseColor(it.textColor)
                            } catch (e: Exception) {
                                Color.parseColor("#EDEDED")
                            }
                        )
                    }
                }
            }
        }

        jpagerAdapter.updateItems(ArrayList(items))
        mPager?.adapter = jpagerAdapter
        mPager?.setCurrentItem(INITIAL_PAGE)
        // This must follow setting the adapter, because updatePageIndicators sizes its dots from
        // adapter.count.
        updatePageIndicators(INITIAL_PAGE)

        // A missing argument yields null and falls back to the flow stored in OnboardPrefs.
        obflow = arguments?.getSerializable("obflow") as OnboardingFlow? ?: userManager.obFlow
        // Seeded with INITIAL_PAGE so the listener's first comparison matches the page actually
        // shown; the listener rewrites it on every selection.
        val lastPage = Ref.IntRef()
        lastPage.element = INITIAL_PAGE
        binding?.pager?.addOnPageChangeListener(JourneyPageChangeListener(this, lastPage))
        binding?.nextButton?.setOnClickListener { onCardsCreatedClick(it) }
        binding?.headerText?.setOnClickListener {
        }
    }

    /**
     * NEW and NEW_FREE_TRIAL both open the questionnaire and leave this activity running with
     * state 4. Any other flow, null included, opens HomeActivity, finishes this activity, reports
     * the user as ACTIVE through the shared AuthViewModel and sets state 3. Either way the
     * launching intent's data URI and extras are carried over.
     */
    fun onCardsCreatedClick(view: View?) {
            isJourneyComplete = true
            context?.let { it1 ->
                LogUtils.logWithTag(it1, "obFlow-v", obflow.toString())
            }
            when (obflow) {
                OnboardingFlow.NEW -> {
                    val intent =
                        Intent(context, OnBoardQuestionnaireActivity::class.java)
                    intent.data = activity?.intent?.data
                    intent.replaceExtras(activity?.intent?.extras)
                    startActivity(intent)
                    userManager.setOnboardState(4)
                }

                OnboardingFlow.NEW_FREE_TRIAL -> {
                    val intent =
                        Intent(context, OnBoardQuestionnaireActivity::class.java)
                    intent.data = activity?.intent?.data
                    intent.replaceExtras(activity?.intent?.extras)
                    startActivity(intent)
                    userManager.setOnboardState(4)
                }

                else -> {
                    val intent = Intent(context, HomeActivity::class.java)
                    intent.data = activity?.intent?.data
                    intent.replaceExtras(activity?.intent?.extras)
                    startActivity(intent)
                    activity?.finish()
                    val clubStatus = VerifyOTPResponse.Data(operationPerformed = "ACTIVE")
                    authViewModel.updateUserDetails(clubStatus)
                    userManager.setOnboardState(3)
                    // The button is relabelled before the event below reads its text, so this
                    // branch logs the explore_workshops string while the others log the configured
                    // CTA text.
                    binding?.nextButton?.text = getString(R.string.explore_workshops)
                }
            }
            eventTracker.trackEventOptional(
                "CLICKED ON CTA",
                SOURCE,
                binding?.nextButton?.text.toString()
            )
    }

    /**
     * Rebuilds the dots from scratch on each call: one TextView per adapter page in the
     * pager_indicator colour, then the selected one turned white. With 4 pages and position 2, the
     * third dot is white; position must lie in 0 until count.
     */
    fun updatePageIndicators(position: Int) {
        // Returns early when the fragment is detached, because building TextViews and reading
        // resources need its context.
        if (!isAdded) return
        binding?.buttonContainer?.removeAllViews()
        val textViews = arrayOfNulls<TextView>(binding?.pager?.adapter?.count ?: 0)

        for (i in textViews.indices) {
            textViews[i] = TextView(context)
            textViews[i]?.apply {
                text = fromHtml("&#9679;", FROM_HTML_MODE_LEGACY)
                val padding = resources.getDimension(R.dimen.size6).roundToInt()
                setPadding(padding, padding, padding, padding)
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.pager_indicator
                    )
                )
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            }
            binding?.buttonContainer?.addView(textViews[i])
        }

        // The emptiness check skips highlighting when the adapter has no pages or is not yet set.
        if (textViews.isNotEmpty()) textViews[position]?.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.white
            )
        )
    }


    companion object {
        const val INITIAL_PAGE = 0
        private const val SOURCE = "OnBoard Journey Screen"
    }
}
