/*
 * Turns Android content URIs into local files. getFileFromUri reads the path from the provider's
 * "_data" column. copyUriToCache streams the content into the app cache directory and returns a
 * Hashtable with its path, size, MIME type and display name. uniqueId builds an identifier from
 * the clock.
 */
package app.analytics;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Hashtable;

public class FileUtils {

	public static String uniqueId() {
		// Returns the current epoch milliseconds plus one as a decimal string, so a clock value of
		// 5000 gives "5001". Two calls in the same millisecond return the same value.
		return String.valueOf(System.currentTimeMillis() + 1L);
	}

	public static File getFileFromUri(Context context, Uri uri) {
		String filePath;

		Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
		// Without a cursor, the URI's own path is used as the file path.
		if (cursor == null) {
			filePath = uri.getPath();
		}
		else {
			try {
				cursor.moveToFirst();
				int column = cursor.getColumnIndex("_data");
				filePath = cursor.getString(column);
			}
			finally {
				cursor.close();
			}
		}

		return new File(filePath);
	}

	// Copies the content behind the uri into the cache directory and describes the copy
	public static Hashtable<String, Object> copyUriToCache (Context context, Uri uri) {

		int nameIndex;
		int sizeIndex;
		long sz;
		try {
			InputStream inStream;

			Cursor c = context.getContentResolver().query(uri, null, null, null, null);
			try {
				String type = context.getContentResolver().getType(uri);

				if (c == null) {
					// A null cursor gives null. When the cursor has no rows, the code below
					// instead returns an empty table.
					return null;
				}

				nameIndex = c.getColumnIndex(OpenableColumns.DISPLAY_NAME);
				sizeIndex = c.getColumnIndex(OpenableColumns.SIZE);

				Hashtable<String, Object> fp = new Hashtable<>();

				// If there is no first row, nothing is copied and the table comes back without any
				// keys.
				if (c.moveToFirst()) {
					String fileName = c.getString(nameIndex);
					sz = c.getLong(sizeIndex);
					// The size is narrowed to int, so values above Integer.MAX_VALUE do not fit
					// and wrap.
					int fileSize = (int) sz;

					// Make sure temp filename is something valid.
					if (TextUtils.isEmpty(fileName)) {
						String fileExtension;
						if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
							String mimeTypeFromUri = context.getContentResolver().getType(uri);
							fileExtension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeTypeFromUri);
						}
						else {
							fileExtension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(uri.getPath())).toString());
						}
						// For example, a content URI with MIME type image/png and hash 42 gets the
						// name "Temp_42.png".
						fileName = "Temp_" + uri.hashCode() + "." + fileExtension;
					}

					// Only the last path segment is used so the copy stays inside the cache directory
					File file = new File(context.getCacheDir(), new File(fileName).getName());

					ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(uri, "r");
					try {
						FileDescriptor fd = pfd != null ? pfd.getFileDescriptor() : null;

						inStream = new FileInputStream(fd);
						try {
							OutputStream out = new FileOutputStream(file);
							try {
								int read;
								byte[] buffer = new byte[1024];
								// Copies in 1024-byte chunks until read returns -1 at the end of
								// the stream.
								while ((read = inStream.read(buffer)) != -1) {
									out.write(buffer, 0, read);
								}
							}
							finally {
								out.close();
							}
						}
						finally {
							inStream.close();
						}
					}
					finally {
						// The nested finally blocks close the output, the input, the descriptor
						// and then the cursor in reverse order of opening, even when copying
						// throws.
						if (pfd != null) {
							pfd.close();
						}
					}

					fp.put("path", file.getAbsolutePath());
					fp.put("size", fileSize);
					fp.put("mime", type);
					fp.put("name", fileName);
				}
				return fp;
			}
			finally {
				if (c != null) {
					c.close();
				}
			}
		}
		catch (Exception ex) {
			// Any failure, such as a missing provider, an unreadable descriptor or an unwritable
			// cache file, is logged and returns null.
			ex.printStackTrace();
			Log.e(ex.getLocalizedMessage(), "File not found.");
			return null;
		}

	}
}
