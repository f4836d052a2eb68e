package app.chat.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.analytics.AnalyticsTracker;
import app.analytics.ViewUtils;
import app.databinding2.CertificateBase;
import app.dispatch.DelayedRunnable;
import app.home.holder.LearnCardViewHolder;
import app.onboard.fragments.CertificateFieldsFragment;

import com.syvedex.groups.data.GroupChatResponse;
import com.syvedex.onboard.data.Cta;
import com.syvedex.onboard.data.FieldsItem;
import com.syvedex.onboard.data.QuestionnaireResponse;
import com.syvedex.uikit.data.HomeBaseResponse;
import com.syvedex.uikit.data.LearnCard;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.List;

/** @noinspection unused*/
public final class ChatClickDispatcher implements View.OnClickListener {
    /**
     * mode selects the branch. first, second and third must match the types that branch casts to.
     */
    public final int mode;

    public final Object first;

    public final Object second;

    public final Object third;

    public ChatClickDispatcher(Object obj, Object obj2, Object obj3, int i) {
        this.mode = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void onClick(View view) {
        // Any mode other than 0 and 1 goes to the learn-card branch.
        switch (this.mode) {
            case 0:
                ExamWidgetView.handleCopyExamClick((ExamWidgetView) this.first, (GroupChatResponse.ExamData) this.second, (GroupChatResponse.ChatItem) this.third, view);
                return;
            case 1:
                CertificateBase certificateBase = (CertificateBase) this.first;
                QuestionnaireResponse.TabsItem tabItem = (QuestionnaireResponse.TabsItem) this.second;
                CertificateFieldsFragment certificateFieldsFragment = (CertificateFieldsFragment) this.third;
                int i = CertificateFieldsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(certificateBase, "$this_apply");
                Intrinsics.checkNotNullParameter(tabItem, "$tabItem");
                Intrinsics.checkNotNullParameter(certificateFieldsFragment, "this$0");
                View root = certificateBase.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "this.root");
                ViewUtils.hideKeyboard(root);
                // Each labelled field is logged as Filled or NA. Unlabelled fields are skipped
                // entirely, including any name update.
                HashMap<String, String> trackProperties = new HashMap<>();
                List<FieldsItem> fields = tabItem.getFields();
                if (fields != null) {
                    for (FieldsItem item : fields) {
                        List<String> strings = null;
                        if (item.getLabel() != null) {
                            String text = item.getText();
                            // An empty string counts as not filled, just like null.
                            if (text != null && text.length() > 0) {
                                trackProperties.put(item.getLabel(), "Filled");
                            } else {
                                trackProperties.put(item.getLabel(), "NA");
                            }
                            if (Intrinsics.areEqual(item.getKey(), "firstName")) {
                                // String.valueOf turns a null text into the four-letter string
                                // "null", which is then stored.
                                certificateFieldsFragment.getUserManager().setFirstName(String.valueOf(item.getText()));
                            }
                            if (Intrinsics.areEqual(item.getKey(), "lastName")) {
                                certificateFieldsFragment.getUserManager().setLastName(String.valueOf(item.getText()));
                            }
                            if (Intrinsics.areEqual(item.getKey(), "fullName")) {
                                String name = item.getText();
                                if (name != null) {
                                    strings = hq.q_2.u0(name, new String[]{" "}, false, 2, 2);
                                }
                                if (strings != null) {
                                    // The first piece becomes the first name. The last name
                                    // changes only when a second piece exists; otherwise it keeps
                                    // its old value.
                                    certificateFieldsFragment.getUserManager().setFirstName((String) strings.get(0));
                                    if (strings.size() > 1) {
                                        certificateFieldsFragment.getUserManager().setLastName((String) strings.get(1));
                                    }
                                }
                            }
                        }
                    }
                }
                AnalyticsTracker.logEventWithFlags(certificateFieldsFragment.getEventTracker(), "ONBOARDING FIELDS FILLED", trackProperties, false, false, false, false, false, 108);
                Cta cta = tabItem.getCta();
                if (cta != null) {
                    Cta.PostClickState postClickState = cta.getPostClickState();
                    if (postClickState != null) {
                        // The CTA text and icon switch to the post-click state at once, before the
                        // delayed step runs.
                        certificateBase.ctaButton.setText(postClickState.getCtaText());
                        certificateBase.ctaButton.setIcon(postClickState.getCtaImage());
                    }
                }
                // A main-looper handler makes the delayed step run on the UI thread.
                Handler handler = new Handler(Looper.getMainLooper());
                DelayedRunnable runnable = new DelayedRunnable(certificateFieldsFragment, certificateBase, 2);
                Cta cta2 = tabItem.getCta();
                // Default wait of 2000 ms applies when the CTA, its post-click state or delayInMs
                // is missing.
                long j = 2000L;
                if (cta2 != null) {
                    Cta.PostClickState postClickState2 = cta2.getPostClickState();
                    if (postClickState2 != null) {
                        Integer delayInMs = postClickState2.getDelayInMs();
                        if (delayInMs != null) {
                            // The Integer is widened to long; e.g. 1500 gives a 1.5 s wait.
                            j = delayInMs.intValue();
                        }
                    }
                }
                handler.postDelayed(runnable, j);
                return;
            default:
                LearnCardViewHolder.handleClick((LearnCardViewHolder) this.first, (LearnCard) this.second, (HomeBaseResponse.TapAction) this.third, view);
        }
    }
}
