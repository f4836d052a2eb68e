/*
 * Dispatches clicks that carry a per-item argument. The constructor stores a target, an extra arg
 * and a type, and onClick casts both by type and passes data from arg, mostly a CTA's tap action,
 * to the target's handler. Types 1 and 2 send the tap action through TapActionHandler with the
 * screen's analytics, while types 4 to 6 hand it to listener interfaces. Any other type reaches
 * the default, which invokes an Intercom article holder's click function with the row's id.
 */
package app.listeners;

import android.view.View;

import com.syvedex.base.ui.MultiLingualFullVideoActivity;
import com.syvedex.payment.ui.PaymentSuccessActivity;
import com.syvedex.uikit.data.Announce;
import com.syvedex.uikit.data.HomeBaseResponse;
import com.syvedex.uikit.data.MemberCard;
import com.syvedex.uikit.data.OngoingCourseCard;

import app.adapter.PopupAdapter;
import app.home.holder.OnTapActionListener;
import app.home.listener.HomeActionListener;
import app.home.tap.TapActionHandler;
import app.profile.ui.PurchasesFragment;
import app.ui.cards.CardActionListener;

import io.intercom.android.sdk.helpcenter.collections.ArticleSectionRow;
import io.intercom.android.sdk.helpcenter.sections.ArticleViewHolder;

public final class ItemClickListener implements View.OnClickListener{
    
    public final Object target;
    public final int    type;
    /**
     * Per-item data whose class depends on type: a MemberCard.Cta for types 0 to 2, a
     * PopupViewHolder for type 3, a TapAction for type 6.
     */
    public final Object arg;
    
    
    public ItemClickListener(Object target, Object arg, int type) {
        this.type  = type;
        this.target = target;
        this.arg	= arg;
    }
    
    @Override
    public final void onClick(View v) {
        
        switch (type) {
            
            case 0: ((MultiLingualFullVideoActivity) target).onCtaClicked(((MemberCard.Cta) arg),v);
                break;
            
            // The purchases screen's header CTA runs its tap action.
            case 1: {
                PurchasesFragment fragment = (PurchasesFragment) target;
                TapActionHandler.handleAction(fragment.requireActivity(), ((MemberCard.Cta) arg).getTapAction(), fragment.getAnalytics());
            }
                break;
            
            case 2: {
                PaymentSuccessActivity activity = (PaymentSuccessActivity) target;
                MemberCard.Cta cta = (MemberCard.Cta) arg;
                // The activity is finished first, yet it is still passed as the context and its
                // analytics are read afterwards.
                activity.finish();
                TapActionHandler.handleAction(activity, cta.getTapAction(), activity.getAnalytics());
            }
                break;
            
            case 3: {
                PopupAdapter adapter = (PopupAdapter) target;
                PopupAdapter.PopupViewHolder holder = (PopupAdapter.PopupViewHolder) arg;
                app.adapter.ItemClickListener listener = adapter.getCallback();
                // getAdapterPosition returns a negative value while the holder is not bound to a
                // position, so the check keeps get from failing; a null callback also drops the
                // click.
                int position = holder.getAdapterPosition();
                if (listener != null && position >= 0) {
                    // The item is taken from getFilerList at the same position as the clicked row.
                    listener.onItemClick(v, position, adapter.getFilerList().get(position));
                }
            }
                break;
            
            case 4: ((OnTapActionListener) target).onTapAction(((Announce) arg).getCta().getTapAction());
                break;
            
            case 5: ((HomeActionListener) target).onCardTap(((OngoingCourseCard) arg).getCta().getTapAction());
                break;
            
            case 6: ((CardActionListener) target).onFooterAction((HomeBaseResponse.TapAction) arg);
                break;
            
            default: ((ArticleViewHolder) target).getOnClick().invoke(((ArticleSectionRow.ArticleRow) arg).getId());
            
        }
        
    }
}
