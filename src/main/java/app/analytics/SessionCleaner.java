package app.analytics;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.callbacks.CallbackAdapter;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;
import com.sendbird.android.SendBirdException;
import com.sendbird.android.u5_2;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import transport.TransportQueries;

/**
 * The fields change type with the interface: Context, PrefsStore and handler for a(), or queries,
 * statement and query SQL for apply().
 */
public final class SessionCleaner implements u5_2.v_2, TransportQueries.DbFunction {
	public final Object context;
	public final Object prefHelper;
	public final Object listener;

	public SessionCleaner(Object context, Object prefHelper, Object listener) {
		this.context = context;
		this.prefHelper = prefHelper;
		this.listener = listener;
	}

	/**
	 * The exception is ignored; a new token fetch starts, with the stored "FIREBASE_TOKEN" value
	 * as fallback.
	 */
	@Override
	public void a(SendBirdException e) {
		Context appContext = (Context) context;
		PrefsStore prefs = (PrefsStore) this.prefHelper;
		u5_2.u_2 handler = (u5_2.u_2) this.listener;

		TaskCallbackAdapter tokenCallback = new TaskCallbackAdapter(handler, 0);

		Intrinsics.checkNotNullParameter(appContext, "context");
		Intrinsics.checkNotNullParameter(prefs, "sharedPrefHelper");

		String fallbackToken = prefs.getString("FIREBASE_TOKEN", null);
		FirebaseMessaging instance = FirebaseMessaging.getInstance();
		Task tokenTask = instance.getToken();
		tokenTask.addOnCompleteListener(new FcmTokenListener(appContext, fallbackToken, tokenCallback, prefs));
	}

	@Override
	public Object apply(Object t) {
		TransportQueries queries = (TransportQueries) this.context;
		String statement = (String) this.prefHelper;
		String query = (String) this.listener;
		SQLiteDatabase db = (SQLiteDatabase) t;
		int i = TransportQueries.FLAGS;
		// Throws before any SQL runs if queries is null.
		Objects.requireNonNull(queries);
		db.compileStatement(statement).execute();
		TransportQueries.consumeCursor(SQLiteInstrumentation.rawQuery(db, query, null), new CallbackAdapter(queries, 6));
		// This runs after the cursor is consumed, so rows with 16 or more attempts are still seen
		// by the query before they are deleted.
		db.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
		return null;
	}
}
