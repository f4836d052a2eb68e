package app.groups.ui2;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Swipe-to-refresh listener that makes the workshop screen reset its page and reload on each pull.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
	public final MyWorkshopFragment fragment;
	public RefreshListener(MyWorkshopFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public void onRefresh() {
		fragment.resetPageAndReload();
	}
}
