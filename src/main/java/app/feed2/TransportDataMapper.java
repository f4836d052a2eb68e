/*
 * Serves as three callback types for Material tabs, the datatransport event store and the
 * Crashlytics JSON reader. kind is used only in apply, while tab setup and JSON parsing behave the
 * same for every instance. Four shared instances are created, one for each kind from 0 to 3, and
 * callers choose the one matching the callback they register. apply either reads the transport
 * contexts that have events into a list or joins the blob column of a cursor into one byte array.
 * parse builds a single binary-image record from a JSON object.
 */
package app.feed2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.JsonReader;

import com.google.android.material.tabs.TabLayout;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

public final class TransportDataMapper implements com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy, com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.Function, com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform.ObjectParser {

    /**
     * The four shared instances differ only in kind, and kind changes nothing but the branch taken
     * in apply.
     */
    public static final TransportDataMapper tabLabeler = new TransportDataMapper(0);
    public static final TransportDataMapper queryMapper = new TransportDataMapper(1);
    public static final TransportDataMapper blobMerger = new TransportDataMapper(2);
    public static final TransportDataMapper jsonDecoder = new TransportDataMapper(3);

    public final int kind;

    public TransportDataMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        int defaultCode = FeedFragment.DEFAULT_CODE;
        // Position 0 is labelled "Featured" and position 1 "My Showcases", and tabs at any other
        // position keep whatever text they already had.
        if (position != 0) {
            if (position == 1) {
                tab.setText("My Showcases");
            }
        } else {
            tab.setText("Featured");
        }
    }

    @Override
    public Object apply(Object db) {
        // Only kind 1 runs the context query, and every other kind treats the argument as a Cursor
        // and merges its blobs.
        switch (this.kind) {
            case 1:
                SQLiteDatabase database = (SQLiteDatabase) db;
                int storeField = com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.a;
                String[] selectionArgs = new String[0];
                Cursor cursor;
                if (!(database instanceof SQLiteDatabase)) {
                    // The join lists only the transport contexts that at least one event row
                    // refers to, and distinct removes the duplicates the join produces.
                    cursor = database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", selectionArgs);
                } else {
                    cursor = SQLiteInstrumentation.rawQuery(database, "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", selectionArgs);
                }
                try {
                    ArrayList arrayList = new ArrayList();
                    while (cursor.moveToNext()) {
                        com.google.android.datatransport.runtime.TransportContext.Builder builder = com.google.android.datatransport.runtime.TransportContext.builder();
                        // Column 1 is backend_name and column 2 priority, which is converted from
                        // its stored integer through PriorityMapping.
                        builder.setBackendName(cursor.getString(1));
                        builder.setPriority(com.google.android.datatransport.runtime.util.PriorityMapping.valueOf(cursor.getInt(2)));
                        String string = cursor.getString(3);
                        // The extras are stored as Base64 text and decoded with default flags, and
                        // a null column becomes null extras.
                        builder.setExtras(string == null ? null : Base64.decode(string, 0));
                        arrayList.add(builder.build());
                    }
                    return arrayList;
                } finally {
                    // The finally block closes the cursor both after a normal return and after an
                    // exception in the loop.
                    cursor.close();
                }
            default:
                // Concatenates the blobs of all rows into one array.
                Cursor blobCursor = (Cursor) db;
                int storeField2 = com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.a;
                ArrayList chunks = new ArrayList();
                int totalLength = 0;
                // The first pass collects every blob and adds up their lengths, so the result
                // array can be allocated once at its exact size.
                while (blobCursor.moveToNext()) {
                    byte[] blob = blobCursor.getBlob(0);
                    chunks.add(blob);
                    totalLength += blob.length;
                }
                byte[] merged = new byte[totalLength];
                int offset = 0;
                // With blobs of 3 and 5 bytes, the array has 8 bytes, and the second blob is
                // copied in from offset 3.
                for (int index = 0; index < chunks.size(); index++) {
                    byte[] chunk = (byte[]) chunks.get(index);
                    System.arraycopy(chunk, 0, merged, offset, chunk.length);
                    offset += chunk.length;
                }
                return merged;
        }
    }

    @Override
    public Object parse(JsonReader reader) throws IOException {
        int decoderField = com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform.a;
        com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event.Application.Execution.BinaryImage.Builder builder = com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event.Application.Execution.BinaryImage.builder();
        // The reader must be positioned at the start of an object, and parse consumes the whole
        // object up to its closing brace.
        reader.beginObject();
        while (reader.hasNext()) {
            String nextName = reader.nextName();
            Objects.requireNonNull(nextName);
            // 65535 matches no case below, so a key that is not recognised keeps it and has its
            // value skipped.
            char field = 65535;
            // The hash code only narrows the choice, and equals then confirms the key, so a
            // different string with the same hash falls through to the skip.
            switch (nextName.hashCode()) {
                case 3601339:
                    if (nextName.equals("uuid")) {
                        field = 0;
                        break;
                    }
                    break;
                case 3373707:
                    if (nextName.equals("name")) {
                        field = 1;
                        break;
                    }
                    break;
                case 3530753:
                    if (nextName.equals("size")) {
                        field = 2;
                        break;
                    }
                    break;
                case 1153765347:
                    if (nextName.equals("baseAddress")) {
                        field = 3;
                        break;
                    }
                    break;
            }
            switch (field) {
                case 0:
                    // The uuid arrives Base64-encoded.
                    byte[] decode = Base64.decode(reader.nextString(), 2);
                    builder.setUuid(new String(decode, com.google.firebase.crashlytics.internal.model.CrashlyticsReport.UTF_8));
                    break;
                case 1:
                    builder.setName(reader.nextString());
                    break;
                case 2:
                    // size and baseAddress are read as longs, so numbers larger than an int range
                    // are accepted.
                    builder.setSize(reader.nextLong());
                    break;
                case 3:
                    builder.setBaseAddress(reader.nextLong());
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return builder.build();
    }
}
