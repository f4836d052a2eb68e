/*
 * Click handler whose type picks one of two actions on stored objects. Type 0 toggles an
 * expandable card inside a bottom sheet: it flips the title and content between shown and hidden,
 * swaps the arrow icon and label on the primary text, animates the card's parts, and then fills
 * the sheet's own button and footer from the card model. Every other type fills two text holders
 * with chat room template strings, opens a room-creation fragment prefilled with them, and records
 * an analytics event.
 */
package app.fragments.handlers;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import animation.ViewAnimationsKt;

import app.analytics.AnalyticsTracker;
import app.analytics.ViewUtils;
import app.databinding2.CardInfoBinding;
import app.dialog.DimensionUtils;
import app.groups.ui2.NoOpAction;
import app.groups.ui2.ChatRoomFragment;
import app.groups.ui2.CreateChatRoomFragment;
import app.listeners.BaseActivity;
import app.listeners.DispatchClickListener;

import com.syvedex.R;
import com.syvedex.bmart.ExpertInfoBottomSheet;
import com.syvedex.uikit.data.HomeBaseResponse;
import com.syvedex.uikit.data.MemberCard;
import com.syvedex.uikit.data.TextCommon;
import com.syvedex.uikit.utils.TextViewUtilsKt;
import com.syvedex.uikit.views.ABTextView;

import kotlin.jvm.internal.Ref;

/**
 * type 0 expects a CardInfoBinding, an ExpertInfoBottomSheet, and an ExpertInfo or null. Any other
 * type expects a Ref.ObjectRef, a ChatRoomFragment and a Ref.ObjectRef. Mismatched objects throw
 * ClassCastException on click.
 */
public final class ClickListener implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * second is typed as Fragment but is cast to ExpertInfoBottomSheet or ChatRoomFragment on
     * click, so it must match the type too.
     */
    public ClickListener(Object first, Fragment second, Object third, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                CardInfoBinding childBinding = (CardInfoBinding) this.first;
                ExpertInfoBottomSheet sheet = (ExpertInfoBottomSheet) this.second;
                HomeBaseResponse.TapAction.ExpertInfo cardModel = (HomeBaseResponse.TapAction.ExpertInfo) this.third;
                // The title's visibility drives the toggle: visible means collapse now, and
                // INVISIBLE or GONE means expand.
                boolean isVisible = childBinding.titleText.getVisibility() == View.VISIBLE;
                if (isVisible) {
                    Context context = sheet.requireContext();
                    // The collapsed state shows the up arrow to the right of the primary text,
                    // together with the more-details label.
                    Drawable drawable = DimensionUtils.getDrawable(context, R.drawable.up_arrow);
                    childBinding.primaryText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    childBinding.primaryText.setText(sheet.getString(R.string.more_details));
                    ABTextView heading = childBinding.titleText;
                    ViewUtils.hide(heading);
                    LinearLayout items = childBinding.contentLayout;
                    ViewUtils.hide(items);
                } else {
                    Context context = sheet.requireContext();
                    Drawable drawable = DimensionUtils.getDrawable(context, R.drawable.down_arrow);
                    childBinding.primaryText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    childBinding.primaryText.setText(sheet.getString(R.string.hide_details));
                    ABTextView heading = childBinding.titleText;
                    ViewUtils.show(heading);
                    LinearLayout items = childBinding.contentLayout;
                    ViewUtils.show(items);
                }
                // These animations run after either branch, so the icon, title and content all
                // animate for 500 ms even when they were just hidden.
                ImageView imageView = childBinding.iconImage;
                ViewAnimationsKt.animateIn(imageView, 500L);
                ABTextView heading = childBinding.titleText;
                ViewAnimationsKt.animateIn(heading, 500L);
                LinearLayout items = childBinding.contentLayout;
                ViewAnimationsKt.animateIn(items, 500L);
                // The sheet's own child binding, not the card's, receives the call-to-action text
                // and styling; a null model or a null Cta leaves it unchanged.
                if (cardModel != null) {
                    MemberCard.Cta btn = cardModel.getCta();
                    if (btn != null) {
                        sheet.getChildBinding().titleText.setText(btn.getText());
                        ABTextView button = sheet.getChildBinding().titleText;
                        ViewUtils.show(button);
                        TextView buttonView = sheet.getChildBinding().titleText;
                        // The button gets a rounded rectangle filled with one flat grey, since
                        // both gradient colors are equal; the radius is 8 dp passed through
                        // dpToPx.
                        float cornerRadius = DimensionUtils.dpToPx(8.0f);
                        int color;
                        try {
                            color = Color.parseColor("#F5F5F5");
                        } catch (Exception e) {
                            color = Color.parseColor("#EDEDED");
                        }
                        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[]{color, color});
                        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                        gradientDrawable.setCornerRadius(cornerRadius);
                        buttonView.setBackground(gradientDrawable);
                        // Clicks on the restyled button go to a DispatchClickListener built from
                        // the sheet, the Cta and kind 1.
                        sheet.getChildBinding().titleText.setOnClickListener(new DispatchClickListener(sheet, btn, 1));
                    }
                }
                // A footer, when present, is bound with bindTextCommon to the sheet's subtitle; a
                // null model or footer leaves the subtitle as it was.
                if (cardModel != null) {
                    TextCommon footer = cardModel.getFooterText();
                    if (footer != null) {
                        ABTextView footerView = sheet.getChildBinding().subtitleText;
                        TextViewUtilsKt.bindTextCommon(footerView, footer);
                        return;
                    }
                    return;
                }
                return;
            }

            default: {
                Ref.ObjectRef name = (Ref.ObjectRef) this.first;
                ChatRoomFragment fragment = (ChatRoomFragment) this.second;
                Ref.ObjectRef description = (Ref.ObjectRef) this.third;
                // The holders' element fields are overwritten on every click and then read back as
                // strings. Anything else holding these objects sees the replaced texts.
                name.element = fragment.requireContext().getString(R.string.post_session_chat);
                description.element = fragment.requireContext().getString(R.string.post_session_description);
                BaseActivity baseActivity = fragment.getBaseActivity();
                String chatName = (String) name.element;
                String chatDescription = (String) description.element;
                NoOpAction callback = NoOpAction.INSTANCE;
                // Arguments carry the template strings under the keys NAME and DES, with IS_NEW
                // set to false; the creation callback is the shared NoOpAction instance.
                CreateChatRoomFragment createChatRoomFragment = new CreateChatRoomFragment();
                Bundle bundle = new Bundle();
                bundle.putString("NAME", chatName);
                bundle.putString("DES", chatDescription);
                bundle.putBoolean("IS_NEW", false);
                createChatRoomFragment.setArguments(bundle);
                createChatRoomFragment.setOnChannelCreateCallback(callback);
                // The new fragment goes into the container_group view under the tag Widget Detail,
                // and the event is tracked after the add is requested, with Post-Session as its
                // third argument.
                baseActivity.addFragment(R.id.container_group, createChatRoomFragment, "Widget Detail");
                fragment.getEventTracker().trackEventOptional("CLICKED ON CHAT ROOM TEMPLATE", null, "Post-Session", null);
                return;
            }
        }
    }
}
