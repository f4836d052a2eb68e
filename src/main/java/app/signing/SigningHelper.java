/*
 * Static pass-throughs to the Android package signing APIs, each returning the platform call's
 * result unchanged; these platform methods exist only from API level 28.
 */
package app.signing;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

public class SigningHelper {

    public static Signature[] getApkContentsSigners(SigningInfo signingInfo) {
        return signingInfo.getApkContentsSigners();
    }

    public static long getLongVersionCode(PackageInfo pkgInfo) {
        return pkgInfo.getLongVersionCode();
    }

    /**
     * This history is null when hasMultipleSigners is true; getApkContentsSigners gives the
     * signers in that case.
     */
    public static Signature[] getSigningCertificateHistory(SigningInfo signingInfo) {
        return signingInfo.getSigningCertificateHistory();
    }

    public static boolean hasMultipleSigners(SigningInfo signingInfo) {
        return signingInfo.hasMultipleSigners();
    }

    /**
     * type tells the platform whether certificate holds raw X.509 bytes or a SHA-256 digest, e.g.
     * PackageManager.CERT_INPUT_SHA256.
     */
    public static boolean checkSigningCertificate(PackageManager pkgManager,
                                                  String packageName, byte[] certificate, int type) {
        return pkgManager.hasSigningCertificate(packageName, certificate, type);
    }

}
