/*
 * Handles a tap on the certificate download control. With no network connection it shows a toast
 * and stops. Otherwise it asks Dexter for storage or media permissions and passes the fragment,
 * binding, certificate and title on to a CertificatePermissionListener, which receives the
 * permission result.
 */
package app.profile.ui;

import android.content.Context;
import android.os.Build;
import android.view.View;

import com.syvedex.R;
import com.karumi.dexter.Dexter;

import java.util.Arrays;

import app.analytics.ViewUtils;
import app.databinding2.BaseLayoutBinding;
import app.network.NetworkUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CertificateDownloadListener implements View.OnClickListener {
    public final BaseLayoutBinding binding;
    public final String certificate;
    public final CertificateFragment owner;
    public final String title;
    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // These checks throw if a captured value is null, before any other work is done.
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        Intrinsics.checkNotNullParameter(certificate, "$certificate");
        Intrinsics.checkNotNullParameter(title, "$title");
        Context context = owner.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        if (!NetworkUtils.isConnected(context)) {
            Context messageContext = owner.requireContext();
            Intrinsics.checkNotNullExpressionValue(messageContext, "requireContext()");
            String string = owner.getString(R.string.please_check_your_internet_connection);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.pleas…your_internet_connection)");
            ViewUtils.INSTANCE.showToast(messageContext, string, false);
            return;
        }
        // Android 13 (TIRAMISU) and later ask only for READ_MEDIA_IMAGES; older releases need both
        // read and write external storage permissions.
        String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? new String[]{"android.permission.READ_MEDIA_IMAGES"} : new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        // Arrays.copyOf hands a fresh copy of the chosen array to the varargs call; check() starts
        // the request, and the outcome arrives later, asynchronously, in the listener rather than
        // here.
        Dexter.withActivity(owner.requireActivity()).withPermissions(Arrays.copyOf(permissions, permissions.length)).withListener(new CertificatePermissionListener(owner, binding, certificate, title)).check();
    }

    public CertificateDownloadListener(CertificateFragment certificateFragment, BaseLayoutBinding baseLayoutBinding, String certificate, String title) {
        this.owner = certificateFragment;
        this.binding = baseLayoutBinding;
        this.certificate = certificate;
        this.title = title;
    }
}
