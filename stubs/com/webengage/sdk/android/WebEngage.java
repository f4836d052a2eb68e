// Stand-in for the WebEngage Android SDK's entry point (com.webengage:android-sdk, not served by Maven
// Central): the members the app calls. It records nothing and sends nothing.
package com.webengage.sdk.android;

import android.content.Context;
import java.util.Map;

public final class WebEngage {
    private static final WebEngage INSTANCE = new WebEngage();
    private static Context applicationContext;
    private final User user = new User();
    private final Analytics analytics = new Analytics();

    private WebEngage() {
    }

    public static WebEngage get() {
        return INSTANCE;
    }

    /** Remembers the application context, as the SDK's start-up does. */
    public static void engage(Context context) {
        applicationContext = context.getApplicationContext();
    }

    /** The context given to engage(), or else the running application. */
    public static Context getApplicationContext() {
        if (applicationContext == null) {
            try {
                applicationContext = (Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("WebEngage not engaged", e);
            }
        }
        return applicationContext;
    }

    public User user() {
        return user;
    }

    public Analytics analytics() {
        return analytics;
    }

    public void receive(Map<String, String> data) {
    }

    public void setRegistrationID(String token) {
    }
}
