/*
 * When the positive button of a file message's dialog is tapped, enqueues a system DownloadManager
 * download of the message's URL. The file goes into the public Downloads folder, titled with the
 * message's file name and saved under that name with any path removed.
 */
package app.groups.ui2;

import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;

public final class DownloadClickListener implements DialogInterface.OnClickListener {
    public final GroupChatFragment fragment;

    public final com.sendbird.android.FileMessage message;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "$message");
        // Any other button starts no download.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            Context activity = fragment.getActivity();
            String url = message.getUrl();
            String fileName = message.getName();
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setTitle(fileName);
            // Lets the media scanner index the finished file.
            request.allowScanningByMediaScanner();
            // The notification stays shown while downloading and after completion.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // The saved name is the part after the last slash or backslash, so "a/b.pdf" is stored
            // as "b.pdf" in Downloads.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, baseName(fileName));
            Object systemService = activity.getSystemService(Context.DOWNLOAD_SERVICE);
            ((DownloadManager) systemService).enqueue(request);
        }
    }

    /**
     * Returns the text after the last '/' or '\\'. When neither occurs, lastIndexOf gives -1, +1
     * gives 0, and the whole name is kept. Null stays null, and "." and ".." become "_" and "__"
     * so the name cannot be a directory reference.
     */
    private static String baseName(String name) {
        if (name == null) return null;
        String base = name.substring(Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\')) + 1);
        if (base.equals(".") || base.equals("..")) return base.replace('.', '_');
        return base;
    }

    public DownloadClickListener(GroupChatFragment fragment, com.sendbird.android.FileMessage message) {
        this.fragment = fragment;
        this.message = message;
    }
}
