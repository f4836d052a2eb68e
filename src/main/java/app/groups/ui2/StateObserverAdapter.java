package app.groups.ui2;

import androidx.lifecycle.Observer;

import app.common.resource.Resource;
import app.home2.WorkshopDetailFragment;
import app.profile.ui.AllPortFolioFragment;
import app.profile.ui.InstaPickerFragment;
import com.syvedex.onboard.ui.activity.OnBoardingStoryActivity;
import com.syvedex.payment.ui.PaymentActivity;

/**
 * LiveData observer that forwards each emitted value, cast to Resource, to the result handler of
 * one screen picked by mode. The screens are chat image upload, showcase profile, onboarding
 * story, payment, portfolio, access token and workshop detail.
 */
public final class StateObserverAdapter implements Observer {
	public final int mode;
	public final Object target;
	/**
	 * mode is stored without any range check.
	 */
	public StateObserverAdapter(Object owner, final int mode) {
		this.mode = mode;
		this.target = owner;
	}
	@Override
	public void onChanged(Object value) {
		// Modes 0 to 5 have their own case. Every other value, negatives included, goes to the
		// workshop handler and needs a WorkshopDetailFragment target.
		switch (mode) {
			case 0: {
				((GroupChatFragment2) target).onImageUploadResult((Resource) value);
				break;
			}
			case 1: {
				((ShowcaseFragment) target).onProfileDetailsLoaded((Resource) value);
				break;
			}
			case 2: {
				((OnBoardingStoryActivity) target).renderState((Resource) value);
				break;
			}
			case 3: {
				PaymentActivity.onPaymentResult((PaymentActivity) target, (Resource) value);
				break;
			}
			case 4: {
				AllPortFolioFragment.onPortfolioLoaded((AllPortFolioFragment) target, (Resource) value);
				break;
			}
			case 5: {
				InstaPickerFragment.onAccessTokenLoaded((InstaPickerFragment) target, (Resource) value);
				break;
			}
			default: {
				WorkshopDetailFragment.onWorkshopLoaded((WorkshopDetailFragment) target, (Resource) value);
			}
		}
	}
}
