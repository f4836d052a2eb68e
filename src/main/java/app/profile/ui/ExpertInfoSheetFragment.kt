/*
 * Supplies helpers for an expert info bottom sheet: a retry handler for its empty view, and lazy
 * factories that fetch objects from Koin. Each owner factory wraps the hosting activity in a
 * ViewModelOwner. The matching provider calls that owner on every invoke and asks getViewModel for
 * the view model from its store. As a result, the Profile, Insta, Auth and Base view models are
 * shared with other fragments of the same activity rather than scoped to one fragment. Every
 * factory returns Any, so callers must cast the result, and the two preference providers look up
 * PrefsStore and OnboardPrefs by class with a null qualifier and null parameters.
 */
package app.profile.ui

import android.content.ComponentCallbacks
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.analytics.OnboardPrefs
import app.analytics.PrefsStore
import app.analytics.hide
import com.syvedex.base.viewmodel.BaseViewModel
import com.syvedex.bmart.ExpertInfoBottomSheet
import com.syvedex.insta.viewmodel.InstaViewModel
import com.syvedex.onboard.viewmodels.AuthViewModel
import com.syvedex.profile.viewmodel.ProfileViewModel
import com.syvedex.uikit.views.ABEmptyView
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/** Hides the empty view and loads the details for [value] again. */
class DetailsRetryClickListener(
    private val emptyView: ABEmptyView,
    private val fragment: ExpertInfoBottomSheet,
    private val value: String,
) : ABEmptyView.OnCtaClickListener {
    /**
     * The empty view is hidden first, and then loadDetails starts a new request for the same
     * value.
     */
    override fun onClick() {
        emptyView.hide()
        fragment.loadDetails(value)
    }
}

/** Resolves [PrefsStore] from Koin. */
class SharedServiceProvider(
    private val callbacks: ComponentCallbacks,
    qualifier: Qualifier?,
    parameters: ParametersDefinition?,
) : () -> Any {
    /**
     * The lookup is by class, so it yields whatever instance Koin has registered for PrefsStore,
     * and Koin throws when no definition exists.
     */
    override fun invoke(): Any =
        callbacks.getKoin().get<Any>(PrefsStore::class, null, null)
}

/** Resolves [OnboardPrefs] from Koin. */
class OnboardPrefsProvider(
    private val callbacks: ComponentCallbacks,
    qualifier: Qualifier?,
    parameters: ParametersDefinition?,
) : () -> Any {
    override fun invoke(): Any =
        callbacks.getKoin().get<Any>(OnboardPrefs::class, null, null)
}

/** Uses the hosting activity as owner of the shared [ProfileViewModel]. */
class ProfileViewModelOwner(private val fragment: Fragment) : () -> Any {
    /**
     * requireActivity throws when the fragment is not attached, so this must run after attachment;
     * the activity is passed in both roles of ViewModelOwner.from.
     */
    override fun invoke(): Any =
        ViewModelOwner.from(fragment.requireActivity(), fragment.requireActivity())
}

/** Resolves the shared [ProfileViewModel]. */
class ProfileViewModelProvider(
    private val fragment: Fragment,
    qualifier: Qualifier?,
    state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    parameters: ParametersDefinition?,
) : () -> Any {
    /**
     * The owner lambda is called inside the store-owner lambda, so the activity is resolved only
     * when getViewModel asks for the store.
     */
    override fun invoke(): Any =
        fragment.getViewModel<ProfileViewModel>(null, { owner().storeOwner })
}

/** Uses the hosting activity as owner of the shared [InstaViewModel]. */
class InstaViewModelOwner(private val fragment: Fragment) : () -> Any {
    override fun invoke(): Any =
        ViewModelOwner.from(fragment.requireActivity(), fragment.requireActivity())
}

/** Resolves the shared [InstaViewModel]. */
class InstaViewModelProvider(
    private val fragment: Fragment,
    qualifier: Qualifier?,
    state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    parameters: ParametersDefinition?,
) : () -> Any {
    override fun invoke(): Any =
        fragment.getViewModel<InstaViewModel>(null, { owner().storeOwner })
}

/** Uses the hosting activity as owner of the shared [AuthViewModel]. */
class AuthViewModelOwner(private val fragment: Fragment) : () -> Any {
    override fun invoke(): Any =
        ViewModelOwner.from(fragment.requireActivity(), fragment.requireActivity())
}

/** Resolves the shared [AuthViewModel]. */
class AuthViewModelProvider(
    private val fragment: Fragment,
    qualifier: Qualifier?,
    state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    parameters: ParametersDefinition?,
) : () -> Any {
    override fun invoke(): Any =
        fragment.getViewModel<AuthViewModel>(null, { owner().storeOwner })
}

/** Uses the hosting activity as owner of the shared [BaseViewModel]. */
class BaseViewModelOwner(private val fragment: Fragment) : () -> Any {
    override fun invoke(): Any =
        ViewModelOwner.from(fragment.requireActivity(), fragment.requireActivity())
}

/** Resolves the shared [BaseViewModel]. */
class BaseViewModelProvider(
    private val fragment: Fragment,
    qualifier: Qualifier?,
    state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    parameters: ParametersDefinition?,
) : () -> Any {
    override fun invoke(): Any =
        fragment.getViewModel<BaseViewModel>(null, { owner().storeOwner })
}
