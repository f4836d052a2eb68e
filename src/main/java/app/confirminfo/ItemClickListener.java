/*
 * A single click listener that dispatches on an integer type, with a target object and a second
 * argument whose classes depend on that type. Most types forward to a fragment, a view holder or a
 * listener; type 3 builds a text summary of a user, copies it to the clipboard and closes the
 * sheet. Unlike the sibling dispatchers, it has no throwing branch: any type outside 0 to 8 falls
 * into the default branch and is treated as a session certificate click.
 */
package app.confirminfo;

import android.content.Context;
import android.view.View;

import com.syvedex.groups.data.GroupChatResponse;
import com.syvedex.home.data.UserInfo;
import com.syvedex.profile.data.TutorialResult;
import com.syvedex.uikit.data.CourseCompletionCard;
import com.syvedex.uikit.data.HomeBaseResponse;
import com.syvedex.uikit.data.MemberCard;
import com.syvedex.uikit.data.OBBanner;
import com.syvedex.uikit.data.RightCtaBanner;
import com.syvedex.uikit.data.form.MultipleImages;
import com.syvedex.workshop.data.SessionNewListResponse;

import app.analytics.ClipboardHelper;
import app.analytics.ViewUtils;
import app.databinding2.SearchFormBinding;
import app.groups.chat2.GroupChatViewHolder;
import app.groups.ui2.GroupChatFragment2;
import app.groups.ui2.ShowcaseCommentFragment;
import app.groups.ui2.UserInfoBottomSheet;
import app.home.holder.RightCtaBannerListener;
import app.home.holder.WorkShopDetailViewHolder;
import app.home.listener.HomeActionListener;
import app.home.tap.TapActionHandler;
import app.profile.adapter2.TutorialViewHolder;
import app.workshop.SessionViewHolder;

public final class ItemClickListener implements View.OnClickListener {

    public final int type;
    /**
     * Second payload; for some types it is the data item and for others the callee, as the casts
     * in each case show.
     */
    public final Object arg;
    public final Object target;

    public ItemClickListener(Object target, Object arg, int type) {
        this.type = type;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                {
                    MultipleFormFragment2 fragment = (MultipleFormFragment2) target;
                    MultipleImages images = (MultipleImages) arg;
                    fragment.navigateForward(images);
                    return;
                }
            case 1:
                {
                    GroupChatFragment2 fragment = (GroupChatFragment2) target;
                    OBBanner.Cta cta = (OBBanner.Cta) arg;
                    // A null cta sends a null tap action to the handler rather than skipping the
                    // call.
                    TapActionHandler.handleAction(fragment.requireActivity(), cta != null ? cta.getTapAction() : null, fragment.getEventTracker());
                    return;
                }
            case 2:
                {
                    ShowcaseCommentFragment fragment = (ShowcaseCommentFragment) target;
                    SearchFormBinding binding = (SearchFormBinding) arg;
                    CharSequence text = binding.labelOne.getText();
                    // Null text becomes an empty string so insertEmoji never receives null.
                    fragment.insertEmoji(text != null ? text : "");
                    return;
                }
            case 3:
                {
                    UserInfoBottomSheet sheet = (UserInfoBottomSheet) target;
                    UserInfo.Data data = (UserInfo.Data) arg;
                    Context context = sheet.getContext();
                    if (context != null) {
                        // The toast appears before the text is built and copied, and only when the
                        // sheet still has a context.
                        ViewUtils.INSTANCE.showToast(context, "Details Copied to Clipboard", false);
                    }
                    StringBuilder contentBuilder = new StringBuilder();
                    // Concatenation turns a null data or null name into the literal "Name: null";
                    // for example, name "Ana" with one item labelled "Email" valued "a@b" yields
                    // "Name: Ana\nEmail: a@b\n".
                    contentBuilder.append("Name: " + (data != null ? data.getName() : null));
                    contentBuilder.append("\n");
                    if (data != null) {
                        Iterable<UserInfo.Item> items = data.getItems();
                        // A null item list leaves only the name line in the copied text.
                        if (items != null) {
                            for (UserInfo.Item item : items) {
                                contentBuilder.append(item.getLabel());
                                contentBuilder.append(": ");
                                contentBuilder.append(item.getValue());
                                contentBuilder.append("\n");
                            }
                        }
                    }
                    // The context is read again; if the sheet is detached, nothing is copied, but
                    // the sheet is still dismissed below.
                    Context clipboardContext = sheet.getContext();
                    if (clipboardContext != null) {
                        ClipboardHelper.INSTANCE.copyToClipboard(clipboardContext, contentBuilder.toString(), "User Details");
                    }
                    sheet.dismissAllowingStateLoss();
                    return;
                }
            case 4:
                // Here the chat item is the target and the view holder the argument, the reverse
                // of the order used by types 5 and 6.
                GroupChatViewHolder.Companion.getOnShareLeftClick().invoke((GroupChatResponse.ChatItem) target, (GroupChatViewHolder) arg, view);
                return;
            case 5:
                TutorialViewHolder.openCourseDetail((TutorialViewHolder) target, (TutorialResult) arg, view);
                return;
            case 6:
                WorkShopDetailViewHolder.onWorkshopClick((WorkShopDetailViewHolder) target, (HomeBaseResponse.TapAction) arg, view);
                return;
            case 7:
                {
                    CourseCompletionCard.CourseStep step = (CourseCompletionCard.CourseStep) target;
                    HomeActionListener listener = (HomeActionListener) arg;
                    // A null listener makes the click a no-op.
                    if (listener != null) {
                        listener.onCourseStepClick(step);
                    }
                    return;
                }
            case 8:
                {
                    RightCtaBanner banner = (RightCtaBanner) target;
                    RightCtaBannerListener listener = (RightCtaBannerListener) arg;
                    MemberCard.Cta cta = banner.getCta();
                    // The banner action fires only when the cta, its tap action and the listener
                    // are all non-null; the cta is read a second time when the call is made.
                    if (cta != null && cta.getTapAction() != null && listener != null) {
                        listener.onBannerAction(banner, banner.getCta().getTapAction());
                    }
                    return;
                }
            default:
                // Reached by every type outside 0 to 8, including negative values, so an
                // unexpected type fails here with ClassCastException if target is not a session
                // listener.
                SessionViewHolder.SessionActionListener listener = (SessionViewHolder.SessionActionListener) target;
                SessionNewListResponse.SessionNewItem sessionItem = (SessionNewListResponse.SessionNewItem) arg;
                listener.onCertificateClick(sessionItem);
                return;
        }
    }
}
