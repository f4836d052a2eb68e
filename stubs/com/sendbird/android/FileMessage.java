// Stand-in for com.sendbird.android.FileMessage (SendBird Chat SDK 3): a message carrying a file.
// The stand-in keeps the file where it is and gives its file: URL as the message URL.
package com.sendbird.android;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A thumbnail's URL here is the original file's own file: URL, not a resized image made by
 * SendBird as in the SDK.
 */
public class FileMessage extends BaseMessage {
    public static class ThumbnailSize implements Serializable {
        final int maxWidth;
        final int maxHeight;

        public ThumbnailSize(int maxWidth, int maxHeight) {
            this.maxWidth = maxWidth;
            this.maxHeight = maxHeight;
        }

        public int getMaxWidth() {
            return maxWidth;
        }

        public int getMaxHeight() {
            return maxHeight;
        }
    }

    public static class Thumbnail implements Serializable {
        final int maxWidth;
        final int maxHeight;
        final String url;

        Thumbnail(ThumbnailSize size, String url) {
            this.maxWidth = size.maxWidth;
            this.maxHeight = size.maxHeight;
            this.url = url;
        }

        public int getMaxWidth() {
            return maxWidth;
        }

        public int getMaxHeight() {
            return maxHeight;
        }

        public String getUrl() {
            return url;
        }
    }

    String url;
    String name;
    String type;
    int size;
    ArrayList<Thumbnail> thumbnails = new ArrayList<>();

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public int getSize() {
        return size;
    }

    public List<Thumbnail> getThumbnails() {
        return thumbnails;
    }
}
