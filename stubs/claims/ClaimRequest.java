// Stand-in for the partner sign-in SDK's claim request (`claims.ClaimRequest`), not served by any
// registry. ThirdPartyActivity fills it with the member's details, serialises it with Gson for its
// log and hands it to auth.ClaimApi to be checked and turned into JWT claims.
package claims;

public class ClaimRequest {
    private String scopeKey;
    private String fieldFilterValue;
    private String nativeUserId;
    private String phoneNumber;
    private String userName;
    private String userLanguage;
    private String email;
    private String userAvatarUrl;

    public void setscopeKey(String scopeKey) { this.scopeKey = scopeKey; }
    public void setFieldFilterValue(String fieldFilterValue) { this.fieldFilterValue = fieldFilterValue; }
    public void setNativeUserId(String nativeUserId) { this.nativeUserId = nativeUserId; }
    public void setPhoneNumber(String phoneNumber) { this.phoneNumber = phoneNumber; }
    public void setUserName(String userName) { this.userName = userName; }
    public void setUserLanguage(String userLanguage) { this.userLanguage = userLanguage; }
    public void setEmail(String email) { this.email = email; }
    public void setUserAvatarUrl(String userAvatarUrl) { this.userAvatarUrl = userAvatarUrl; }

    public String getScopeKey() { return scopeKey; }
    public String getFieldFilterValue() { return fieldFilterValue; }
    public String getNativeUserId() { return nativeUserId; }
    public String getPhoneNumber() { return phoneNumber; }
    public String getUserName() { return userName; }
    public String getUserLanguage() { return userLanguage; }
    public String getEmail() { return email; }
    public String getUserAvatarUrl() { return userAvatarUrl; }
}
