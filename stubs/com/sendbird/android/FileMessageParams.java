// Stand-in for com.sendbird.android.FileMessageParams (SendBird Chat SDK 3): what a file message
// is sent with.
package com.sendbird.android;

import java.io.File;
import java.util.List;

/**
 * The thumbnail sizes only label thumbnails here; each one points at the unresized file, where
 * SendBird would store scaled images.
 */
public class FileMessageParams {
    File file;
    String fileName;
    String mimeType;
    Integer fileSize;
    String data;
    String customType;
    List<FileMessage.ThumbnailSize> thumbnailSizes;

    public FileMessageParams(File file) {
        this.file = file;
    }

    public FileMessageParams setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public FileMessageParams setMimeType(String mimeType) {
        this.mimeType = mimeType;
        return this;
    }

    public FileMessageParams setFileSize(int fileSize) {
        this.fileSize = fileSize;
        return this;
    }

    public FileMessageParams setData(String data) {
        this.data = data;
        return this;
    }

    public FileMessageParams setCustomType(String customType) {
        this.customType = customType;
        return this;
    }

    public FileMessageParams setThumbnailSizes(List<FileMessage.ThumbnailSize> thumbnailSizes) {
        this.thumbnailSizes = thumbnailSizes;
        return this;
    }
}
