package app.groups.ui2;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.ViewModelKt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syvedex.HomeActivity;
import com.syvedex.base.ui.WebviewActivity;
import com.syvedex.data.BaseModel;
import com.syvedex.groups.ui.LiveChatActivity;
import com.syvedex.home.viewmodel.HomeViewModel;
import com.syvedex.onboard.ui.activity.SplashActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.sendbird.android.SendBird;
import com.webengage.sdk.android.WebEngage;

import io.intercom.android.sdk.push.IntercomPushClient;

import org.json.JSONObject;

import app.analytics.DeviceInfo;
import app.analytics.LogUtils;
import app.analytics.PrefsStore;
import app.common.resource.Resource;
import app.coroutines.CoroutineUtils;
import app.dispatch.ListenerRegistry;
import app.dto.FirebaseTokenRequest;
import app.eventbus.EventBus;
import app.home.HomeFragment2;
import app.home.task.RegisterFcmTokenJob;
import app.lang.ObjectRef;
import app.onboard.fragments.OtpVerificationFragment;
import app.pipeline.EventListener;
import app.player.ConfigLoader;

import unnamed.EventNames;

/**
 * Implements many callback interfaces, but only onRefresh and invoke branch on kind. The other
 * methods ignore it and assume one fixed owner type, so each instance is valid only for the
 * interface it was registered under.
 */
public final class MultiCallback implements SwipeRefreshLayout.OnRefreshListener, OnCompleteListener,
        ActivityResultCallback, SendBird.l_2, io.branch.referral.f_2.e_2, OnSuccessListener, ListenerRegistry.Event,
        EventListener {
    // Selects which callback the shared methods forward to.
    public final int kind;
    public final Object owner;

    public MultiCallback(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public void onRefresh() {
        switch (this.kind) {
            case 0:
                GroupFragment.viewModelObservers$lambda$5((GroupFragment) this.owner);
                return;
            // Any kind other than 0 reloads the home data, then posts the refresh event.
            default: {
                HomeFragment2 fragment = (HomeFragment2) this.owner;
                fragment.getViewModel().reload();
                EventBus.getDefault().post(EventNames.refreshEvent());
                return;
            }
        }
    }

    @Override
    public void c() {
        // Owner must be a LiveChatActivity. The only action is a log entry.
        LiveChatActivity activity = (LiveChatActivity) this.owner;
        LogUtils.log(activity, "sendbird sync", "disconnected");
    }

    @Override
    public void invoke(Object obj) {
        switch (this.kind) {
            // Only kind 5 takes this path. Every other kind expects a ConfigLoader event as owner.
            case 5:
                com.google.android.exoplayer2.k_2.f0((com.google.android.exoplayer2.k_2) this.owner,
                        (com.google.android.exoplayer2.w_2.d_2) obj);
                return;
            default: {
                ConfigLoader.Event eventTime = (ConfigLoader.Event) this.owner;
                ((ConfigLoader) obj).onEvent(eventTime);
                return;
            }
        }
    }

    @Override
    public void onComplete(Task task) {
        HomeActivity activity = (HomeActivity) this.owner;
        // A failed token fetch is ignored: nothing is stored, registered or pushed.
        if (task.isSuccessful()) {
            String token = (String) task.getResult();
            PrefsStore prefs = activity.getPrefs();
            // The token is saved locally before any server registration, so it persists even if
            // registration fails.
            prefs.putString("FIREBASE_TOKEN", token);
            LogUtils.log(activity, "FCM Token", "received");
            HomeViewModel model = activity.getHomeViewModel();
            String userId = activity.getSessionStore().getUserId();
            String deviceId = activity.getPrefs().getDeviceId();
            String deviceName = DeviceInfo.Companion.getDeviceName();
            // The holder starts empty and is handed to the job to fill.
            ObjectRef<Resource<BaseModel>> result = new ObjectRef<>();
            FirebaseTokenRequest request = new FirebaseTokenRequest("android", token, userId, deviceId, deviceName);
            CoroutineUtils.launch(ViewModelKt.getViewModelScope(model), null, 0,
                    new RegisterFcmTokenJob(model, result, request, null), 3, null);
            // The same token is also pushed to WebEngage and Intercom, without waiting for the
            // coroutine above.
            WebEngage.get().setRegistrationID(token);
            new IntercomPushClient().sendTokenToIntercom(activity.getApplication(), token);
            LogUtils.log(activity, "token", "pushed");
        }
    }

    public void a(JSONObject jSONObject, io.branch.referral.i_2 error) {
        // Only the error is forwarded. The handler receives null in place of the JSON payload.
        SplashActivity.onActivityResult$lambda$7((SplashActivity) this.owner, null, error);
    }

    @Override
    public void onActivityResult(Object obj) {
        WebviewActivity.onCreate$lambda$2((WebviewActivity) this.owner, (ActivityResult) obj);
    }

    @Override
    public void onSuccess(Object obj) {
        OtpVerificationFragment.onCreateOtpInputWatcher$lambda$5$lambda$4((OtpVerificationFragment) this.owner, (Void) obj);
    }
}
