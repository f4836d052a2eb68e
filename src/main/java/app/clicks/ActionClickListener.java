package app.clicks;

import android.view.View;

import app.home.holder.AnchorViewHolder;
import app.ui.cards.WorkshopContentView;

import com.syvedex.groups.data.ShowcaseResponse;
import com.syvedex.uikit.data.Anchor;
import com.syvedex.uikit.data.ImageVideo;

import kotlin.jvm.functions.Function1;

/**
 * One listener class serves three click handlers. kind picks the branch and fixes the runtime
 * types expected in target and item, so a mismatched pair throws ClassCastException on click.
 */
public final class ActionClickListener implements View.OnClickListener {

    public final Object target;
    public final Object item;

    public ActionClickListener(Object target, Object item, int kind) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                Function1 onNamePicClickListener = (Function1) target;
                ShowcaseResponse.ShowCaseItem item = (ShowcaseResponse.ShowCaseItem) this.item;
                String userId = item.getUserId();
                // A null user id is passed on as an empty string, so the callback always gets a
                // non-null value.
                onNamePicClickListener.invoke(userId == null ? "" : userId);
                return;
            }

            case 1: {
                AnchorViewHolder target = (AnchorViewHolder) this.target;
                Anchor item1 = (Anchor) this.item;
                AnchorViewHolder.onAnchorClick(target, item1, view);
                return;
            }

            default:
                ImageVideo imageVideo = (ImageVideo) target;
                WorkshopContentView workshopContentView = (WorkshopContentView) item;

                // Taps on images are ignored. For video, each tap toggles between pause and play
                // based on the view's current playing state.
                if (!imageVideo.isImage()) {
                    if (workshopContentView.isPlaying()) {
                        workshopContentView.pauseVideo(imageVideo);
                    } else {
                        workshopContentView.playVideo(imageVideo);
                    }
                }

                return;
        }
    }
}
