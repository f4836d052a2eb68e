package app.listeners2;

import com.syvedex.groups.ui.ShowcaseReviewActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * The review screen's tab names (the screen names its tabs inline). Its other three callbacks, a
 * datatransport metadata cursor reader, a config loader's event and an ExoPlayer listener event,
 * called library internals with no public name.
 */
public final class ReviewCursorMapper implements TabLayoutMediator.TabConfigurationStrategy {

    public final Object source;


    public ReviewCursorMapper(Object source) {
        this.source = source;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // Here source must be the ShowcaseReviewActivity.
        ShowcaseReviewActivity.configureTab((ShowcaseReviewActivity) source, tab, position);
    }
}
