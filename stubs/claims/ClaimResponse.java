// Stand-in for the partner sign-in SDK's claim outcome (`claims.ClaimResponse`), not served by any
// registry: the encrypted token on success, else the error message.
package claims;

public class ClaimResponse {
    private boolean success;
    private String token = "";
    private String errorMessage;

    public void setSuccess(boolean success) { this.success = success; }
    public boolean isSuccess() { return success; }

    public void setToken(String token) { this.token = token == null ? "" : token; }
    public String getToken() { return token; }

    public void setErrorMessage(String errorMessage) { this.errorMessage = errorMessage; }
    public String getErrorMessage() { return errorMessage; }
}
