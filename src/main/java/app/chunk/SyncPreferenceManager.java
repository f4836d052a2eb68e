/*
 * Keeps sync state in a private SharedPreferences file. A channel change-log token and delimiter
 * strings are stored under keys that include the current user id, and a map from channel URL to
 * offset is stored as one JSON string. Writes use apply, which updates memory at once and saves to
 * disk in the background.
 */
package app.chunk;

import android.content.Context;
import android.content.SharedPreferences;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public class SyncPreferenceManager {
    private static final String SYNC_MANAGER_SHARED_PREFERENCE_NAME = "sendbird_syncmanager";

    private static final String KEY_PREVIOUS_USER_ID = "previous_user_id";
    private static final String KEY_MESSAGE_OFFSET_MAP = "message_offset_map";
    private static final String KEY_CHANNEL_CHANGE_LOG_TOKEN = "channel_change_log_token";

    private static SyncPreferenceManager sInstance = null;

    private SharedPreferences mSharedPreferences;

    public SyncPreferenceManager(Context context) {
        this.mSharedPreferences = context.getSharedPreferences(SYNC_MANAGER_SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static SyncPreferenceManager getInstance() {
        if (sInstance == null) {
            // getInstance never creates the instance, so init must have run with a Context before
            // this call.
            throw new RuntimeException("SharedPreferencesManager hans't been initialized. Try SharedPreferencesManager.init first");
        } else {
            return sInstance;
        }
    }

    public static void init(Context context) {
        // Later init calls are ignored, even when given another Context.
        if (sInstance == null) {
            sInstance = new SyncPreferenceManager(context);
        }

    }

    /**
     * Clears every key, including other users' tokens and delimiters and the shared offset map.
     */
    public void clearAll() {
        this.mSharedPreferences.edit().clear().apply();
    }

    public String getChannelChangeLogToken() {
        // Key example: for user id u1 the token is stored under channel_change_log_token_u1; the
        // result is null when nothing was set.
        return this.mSharedPreferences.getString(KEY_CHANNEL_CHANGE_LOG_TOKEN + "_" + AppConfig.getInstance().getUserId(), null);
    }

    public String getDelimiter(String tag) {
        // Key example: user id u1 and tag t give the key u1_delimiter_t.
        return this.mSharedPreferences.getString(AppConfig.getInstance().getUserId() + "_delimiter_" + tag, null);
    }

    public Map<String, Long> getMessageOffsetMap() {
        // Read
        String messageOffsetMapString = this.mSharedPreferences.getString(KEY_MESSAGE_OFFSET_MAP, "");
        // The "" default is not valid JSON, so with nothing saved a JSONException leaves
        // jsonObject null and an empty map is returned.
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(messageOffsetMapString);
        } catch (JSONException e) {
        }
        final Map<String, Long> messageOffsetMap = new HashMap<>();

        // Parse
        if (jsonObject != null) {
            Iterator<String> iter = jsonObject.keys();
            while (iter.hasNext()) {
                String channelUrl = iter.next();
                // optLong yields 0 for a value that cannot be read as a number.
                messageOffsetMap.put(channelUrl, jsonObject.optLong(channelUrl, 0));
            }
        }

        // Return
        return messageOffsetMap;
    }

    public void setChannelChangeLogToken(String token) {
        this.mSharedPreferences.edit().putString(KEY_CHANNEL_CHANGE_LOG_TOKEN + "_" + AppConfig.getInstance().getUserId(), token).apply();
    }

    public void setDelimiter(String tag, String val) {
        this.mSharedPreferences.edit().putString(AppConfig.getInstance().getUserId() + "_delimiter_" + tag, val).apply();
    }

    /**
     * The offset map is stored under one key with no user id, unlike the token and the delimiters.
     */
    public void setMessageOffsetMap(Map<String, Long> channelUrlMessageOffsetMap) {
        // JSONify the map
        JSONObject json = new JSONObject(channelUrlMessageOffsetMap);

        // Store
        this.mSharedPreferences.edit().putString(KEY_MESSAGE_OFFSET_MAP, JSONObjectInstrumentation.toString(json)).apply();
    }
}
