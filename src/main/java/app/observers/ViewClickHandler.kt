/*
 * Dispatches a view click by an integer code. Each code casts the target to one fragment, dialog
 * or toolbar type and runs that screen's action. The target's type must match the code, or the
 * cast throws ClassCastException. Codes 0 to 8 are listed, and any other code treats the target as
 * an ABToolbar.
 */
package app.observers

import android.app.AlertDialog
import android.app.Dialog
import android.os.Build
import android.view.ContextThemeWrapper
import android.view.View
import app.callbacks2.ProductDetailFragment
import app.analytics.ViewUtils
import app.dialog.DimensionUtils
import app.dialog.NegativeButtonListener
import app.dialog.PositiveButtonColorListener
import app.dialog.PositiveButtonListener
import app.groups.ui2.ExamMcqFragment
import app.onboard.fragments.FreeOfferingFragment
import app.onboard.fragments.InstaFlowFragment
import app.onboard.fragments.OtpVerificationFragment
import app.onboard.fragments.PortfolioCreatedFragment
import app.profile.ui.NoOpAction
import app.profile.ui.ProfileDetailFragment
import app.profile.ui.ReloadAction
import app.profile.ui.ViewProfileFragment
import app.social.connect.InstagramAuth
import com.syvedex.R
import com.syvedex.uikit.views.ui.ABToolbar

/**
 * Routes a click to one of several screens; [action] selects which one and how [target] is treated.
 */
class ViewClickHandler(val target: Any, val action: Int) : View.OnClickListener {
  override fun onClick(view: View) {
    when (action) {
      0 -> {
        (target as AssignmentReviewFragment).showResubmitDialog(true)
      }
      1 -> {
        (target as ExamMcqFragment).run {
          examViewModel.answerQuestion()
          // The index is read after answering, so on question 2 this shows question 3, then hides
          // the keyboard and logs a Next move.
          val nextIndex = examViewModel.getCurrentQuestionIndex() + 1
          showQuestion(nextIndex)
          ViewUtils.hideKeyboard(view)
          logExamNavigation(type = "Next")
        }
      }
      2 -> {
        (target as FreeOfferingFragment).activity?.onBackPressed()
      }
      3 -> {
        (target as OtpVerificationFragment).activity?.onBackPressed()
      }
      // Code 4 expects the portfolio fragment to sit inside an InstaFlowFragment, whose image
      // picker it opens.
      4 -> {
        (target as PortfolioCreatedFragment).run {
          ((parentFragment as InstaFlowFragment).openImagePicker())
        }
      }
      // Codes 2 and 3 only go back, but this code finishes the whole activity.
      5 -> {
        (target as ProductDetailFragment).run {
          requireActivity().finish()
        }
      }
      6 -> {
        (target as ProfileDetailFragment).run {
          val usernameInsta = userManager.getString("insta_username", "")
          // An empty stored username starts the Instagram connect flow. A non-empty or null
          // username goes to the disconnect prompt, because null?.isEmpty() == true is false.
          if (usernameInsta?.isEmpty() == true) {
            InstagramAuth.connect(this)
            eventTracker.trackEvent("CONNECTINSTAGRAM CLICKED", hashMapOf("source" to "profileDetail"))
          } else {
            // Ask for confirmation before disconnecting Instagram
            val context = requireContext()
            val title = getString(R.string.disconnect_q)
            val message = getString(R.string.are_you_sure_you_want_to_disconnect)
            val positiveText = getString(R.string.disconnect)
            val positiveCallback = ReloadAction(this)
            val negativeText = getString(R.string.cancel)
            val negativeCallback = NoOpAction
            val positiveColor = DimensionUtils.getThemeColor(requireContext(), R.attr.clubPrimary)
            // From API 22 on, the builder wraps the context in the device-default alert theme.
            // Older versions use the plain context.
            val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
              AlertDialog.Builder(ContextThemeWrapper(context, android.R.style.Theme_DeviceDefault_Dialog_Alert))
            } else {
              AlertDialog.Builder(context)
            }
            builder.setTitle(title)
            builder.setMessage(message)
            // Confirming runs ReloadAction on this fragment, and cancelling runs NoOpAction.
            builder.setPositiveButton(positiveText, PositiveButtonListener(positiveCallback))
            builder.setNegativeButton(negativeText, NegativeButtonListener(negativeCallback))
            val dialog = builder.create()
            // The theme's clubPrimary color is handed, with the dialog, to a listener that runs
            // once the dialog is shown.
            dialog.setOnShowListener(PositiveButtonColorListener(positiveColor, dialog))
            dialog.show()
          }
        }
      }
      7 -> (target as ViewProfileFragment).openTestimonials(view)

      // Code 8 only closes the dialog passed as the target.
      8 -> (target as Dialog).dismiss()

      else -> {
        ABToolbar.onCtaClicked(target as ABToolbar, view)
      }
    }
  }
}
