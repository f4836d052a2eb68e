/*
 * Dispatches a click to one of eight actions by the kind number given at construction, casting
 * target and extra to the types that kind expects. Most branches forward to a method on a
 * fragment, view holder or view. The others open a deep link, post typed text, close a dialog
 * after a callback, toggle a rating option's selection and font, or cancel a session. Any kind
 * above 6, or below 0, takes the session-cancel branch.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.syvedex.R;
import com.syvedex.bmart.ExpertInfoBottomSheet;
import com.syvedex.uikit.data.DateTime;
import com.syvedex.uikit.data.HomeBaseResponse;
import com.syvedex.uikit.data.MemberCard;
import com.syvedex.workshop.data.SessionNewListResponse;

import app.home.holder.WorkShopCardViewHolder;
import app.home2.RatingDetailSheet;
import app.databinding2.SingleTextBinding2;
import app.databinding2.SearchFormBinding;
import app.groups.ui2.ShowcaseCommentFragment;
import app.home.tap.TapActionHandler;
import app.ui.cards.SessionInfoView;
import app.workshop.SessionViewHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    public DispatchClickListener(Object target, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((PopupVideoFragment) this.target).onFullScreenClick((String) this.extra, view);
                return;
            case 1: {
                ExpertInfoBottomSheet expertInfoBottomSheet = (ExpertInfoBottomSheet) this.target;
                MemberCard.Cta cta = (MemberCard.Cta) this.extra;
                ExpertInfoBottomSheet.Companion companion = ExpertInfoBottomSheet.Companion;
                // This check throws at once if cta is null, before any navigation happens.
                Intrinsics.checkNotNullParameter(cta, "$this_run");
                // When the sheet has no activity, the deep link is not opened and the sheet is not
                // dismissed, so it stays as it was.
                FragmentActivity activity = expertInfoBottomSheet.getActivity();
                if (activity != null) {
                    TapActionHandler.openDeepLink(activity, cta.getTapAction());
                    expertInfoBottomSheet.dismissAllowingStateLoss();
                }
                return;
            }
            case 2: {
                ShowcaseCommentFragment showcaseCommentFragment = (ShowcaseCommentFragment) this.target;
                SearchFormBinding searchFormBinding = (SearchFormBinding) this.extra;
                // A null input text is replaced with an empty string, so postComment always gets a
                // non-null value; the text is passed as typed, with no trimming.
                CharSequence text = searchFormBinding.searchInput.getText();
                showcaseCommentFragment.postComment(text == null ? "" : text);
                return;
            }
            case 3:
                Function0 closePopupCallback = (Function0) this.target;
                Dialog dialog = (Dialog) this.extra;
                // The dialog check throws before the close callback runs, and the callback then
                // runs before the dismiss.
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                closePopupCallback.invoke();
                dialog.dismiss();
                return;
            case 4:
                WorkShopCardViewHolder.onTapAction((WorkShopCardViewHolder) this.target, (HomeBaseResponse.TapAction) this.extra, view);
                return;
            case 5:
                SessionInfoView.onTimeDateClick((SessionInfoView) this.target, (DateTime) this.extra, view);
                return;
            case 6: {
                SingleTextBinding2 binding = (SingleTextBinding2) this.target;
                Fragment ratingDetailSheet = (RatingDetailSheet) this.extra;
                // requireContext below throws if the sheet is not attached, and by then the
                // label's selection has already been flipped.
                Intrinsics.checkNotNullParameter(ratingDetailSheet, "this$0");
                TextView textView = binding.label;
                // Each click flips the label's selection, so two clicks leave it as it started and
                // restore the matching font.
                textView.setSelected(!textView.isSelected());
                // Selected options use the semibold font, the others the regular one
                if (binding.label.isSelected()) {
                    TextView selectedText = binding.label;
                    Context context = ratingDetailSheet.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    selectedText.setTypeface(ResourcesCompat.getFont(context, R.font.proxima_nova_semibold));
                } else {
                    TextView selectedText = binding.label;
                    Context context = ratingDetailSheet.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    selectedText.setTypeface(ResourcesCompat.getFont(context, R.font.proxima_nova_regular));
                }
                return;
            }
            default:
                SessionViewHolder.SessionActionListener sessionActionListener = (SessionViewHolder.SessionActionListener) this.target;
                SessionNewListResponse.SessionNewItem sessionNewItem = (SessionNewListResponse.SessionNewItem) this.extra;
                // The session item is checked for null before the listener is told to cancel it.
                Intrinsics.checkNotNullParameter(sessionNewItem, "$sessionItem");
                sessionActionListener.onCancelSession(sessionNewItem);
                return;
        }
    }
}
