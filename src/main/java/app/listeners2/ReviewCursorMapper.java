package app.listeners2;

import android.database.Cursor;

import com.syvedex.groups.ui.ShowcaseReviewActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import app.config.ConfigLoader;
import app.events.Flags;
import app.events.ListenerGroup;
import app.persistence.TransportQueries;

/**
 * One class serving four callbacks. What source must hold depends on the method called; each
 * method casts it, so a mismatched source throws ClassCastException.
 */
public final class ReviewCursorMapper implements TabLayoutMediator.TabConfigurationStrategy, TransportQueries.Function,
        ListenerGroup.FlaggedEvent, ListenerGroup.Event {

    public final Object source;


    public ReviewCursorMapper(Object source) {
        this.source = source;
    }

    @Override
    public Object apply(Object arg) {
        // source must be a mutable map keyed by row id. It is filled in place, and the method
        // returns null.
        Map<Long, Set<TransportQueries.MetadataEntry>> entriesById = (Map<Long, Set<TransportQueries.MetadataEntry>>) source;
        Cursor cursor = (Cursor) arg;
        int marker = TransportQueries.MARKER;
        // Reads on from the cursor's current position. Column 0 is the row id, 1 the key and 2 the
        // value.
        while (cursor.moveToNext()) {
            long rowId = cursor.getLong(0);
            String key = cursor.getString(1);
            String value = cursor.getString(2);
            Set<TransportQueries.MetadataEntry> set = entriesById.get(rowId);
            // The first row seen for an id creates that id's set.
            if (set == null) {
                set = new HashSet<>();
                entriesById.put(rowId, set);
            }
            set.add(new TransportQueries.MetadataEntry(key, value, null));
        }
        return null;
    }

    @Override
    public void invoke(Object arg) {
        // Here source must be a ConfigLoader.Params and arg the ConfigLoader.
        ConfigLoader.Params params = (ConfigLoader.Params) source;
        ConfigLoader loader = (ConfigLoader) arg;
        loader.handle(params);
    }


    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // Here source must be the ShowcaseReviewActivity.
        ShowcaseReviewActivity.configureTab((ShowcaseReviewActivity) source, tab, position);
    }

    @Override
    public void invoke(Object obj, Flags flags) {
        com.google.android.exoplayer2.ExoPlayerImpl.d0((com.google.android.exoplayer2.ExoPlayerImpl) source,
                (com.google.android.exoplayer2.Player.Listener) obj, flags);
    }
}
