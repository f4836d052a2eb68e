// Stand-in for the partner sign-in SDK's claim helper (`auth.ClaimApi`), not served by any
// registry. validate checks that a ClaimRequest carries what the partner needs to identify the
// member; buildClaims turns its fields into a JWT claims set (Nimbus) that ThirdPartyActivity
// encrypts with the partner's public key.
package auth;

import claims.ClaimApiResult;
import claims.ClaimRequest;
import com.nimbusds.jwt.JWTClaimsSet;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class ClaimApi {
    /** How long a claim may be used after it is made. */
    private static final long VALIDITY_MS = 5 * 60 * 1000L;

    private ClaimApi() {
    }

    public static ClaimApiResult validate(ClaimRequest request) {
        List<String> missing = new ArrayList<>();
        if (isEmpty(request.getScopeKey())) missing.add("scopeKey");
        if (isEmpty(request.getNativeUserId())) missing.add("nativeUserId");
        if (isEmpty(request.getPhoneNumber())) missing.add("phoneNumber");
        if (isEmpty(request.getUserName())) missing.add("userName");
        if (missing.isEmpty()) return new ClaimApiResult(true, null);
        return new ClaimApiResult(false, "Missing " + String.join(", ", missing));
    }

    public static JWTClaimsSet.Builder buildClaims(ClaimRequest request) {
        Date now = new Date();
        JWTClaimsSet.Builder builder = new JWTClaimsSet.Builder()
                .subject(request.getNativeUserId())
                .issueTime(now)
                .expirationTime(new Date(now.getTime() + VALIDITY_MS))
                .claim("scopeKey", request.getScopeKey())
                .claim("phoneNumber", request.getPhoneNumber())
                .claim("userName", request.getUserName());
        if (!isEmpty(request.getFieldFilterValue())) builder.claim("fieldFilterValue", request.getFieldFilterValue());
        if (!isEmpty(request.getUserLanguage())) builder.claim("userLanguage", request.getUserLanguage());
        if (!isEmpty(request.getEmail())) builder.claim("email", request.getEmail());
        if (!isEmpty(request.getUserAvatarUrl())) builder.claim("userAvatarUrl", request.getUserAvatarUrl());
        return builder;
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
