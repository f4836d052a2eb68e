// Stand-in for the partner sign-in SDK's validation result (`claims.ClaimApiResult`), not served by
// any registry: whether a ClaimRequest may be sent, and why not.
package claims;

public class ClaimApiResult {
    private final boolean valid;
    private final String message;

    public ClaimApiResult(boolean valid, String message) {
        this.valid = valid;
        this.message = message;
    }

    public boolean isValid() { return valid; }

    public String getMessage() { return message; }
}
