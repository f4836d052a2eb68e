/*
 * Applies a fetched link preview result to the fragment's preview. When the result has a title and
 * a description and the message text is non-empty, it fills the preview with trimmed values, the
 * image URL and the url, then shows the right-hand layout. Otherwise it hides that layout and
 * clears the preview. The binding is re-read before each step, and a step is skipped when the
 * binding or its view is null.
 */
package app.groups.ui2;

import android.content.Context;
import android.widget.LinearLayout;

import com.syvedex.groups.data.GroupChatResponse;
import com.syvedex.groups.views.ChatUrlPreviewView;

import app.analytics.LogUtils;
import app.analytics.ViewUtils;
import app.databinding2.ChatFragmentBinding;
import app.linkpreview.PreviewResult;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class LinkPreviewTask implements Runnable {
    public final PreviewResult openGraphResult;
    public final GroupChatFragment2 owner;
    public final String text, url;

    public LinkPreviewTask(PreviewResult openGraphResult, GroupChatFragment2 owner, String text, String url) {
        this.openGraphResult = openGraphResult;
        this.owner = owner;
        this.text = text;
        this.url = url;
    }

    @Override
    public final void run() {
        // A missing title becomes empty, which sends the run to the hide-and-clear path at the
        // end.
        String title = openGraphResult.getTitle();
        if (title == null) {
            title = "";
        }
        Context context = owner.getContext();
        if (context != null) {
            LogUtils.log(context, "url details", openGraphResult.toString());
        }
        // The check uses the untrimmed title, so a title of two spaces passes here and is shown as
        // an empty string after trimming.
        if (title.length() > 0) {
            String description = openGraphResult.getDescription();
            // Only show the preview when both title and description are present.
            if (description != null && description.length() > 0 && text.length() > 0) {
                ChatFragmentBinding binding = owner.getBinding();
                if (binding != null) {
                    ChatUrlPreviewView preview = binding.urlPreview;
                    if (preview != null) {
                        String latestDescription;
                        // The description is fetched again here and trimmed, and a null from this
                        // second call is passed on as null. The closing lambda captures this
                        // binding, not a later one.
                        preview.bindLinkData(new GroupChatResponse.LinkData(StringsKt.trim((CharSequence) title).toString(),
                                (latestDescription = openGraphResult.getDescription()) != null
                                        ? StringsKt.trim((CharSequence) latestDescription).toString() : null,
                                openGraphResult.getImageUrl(), url), true, () -> {
                                    // The cross closes the preview and drops its data.
                                    ViewUtils.hide(binding.rightLayout);
                                    preview.clearData();
                                    return Unit.INSTANCE;
                                });
                    }
                }
                // The layout is shown even when the preview view was null, as long as the binding
                // and the layout exist.
                ChatFragmentBinding binding1 = owner.getBinding();
                if (binding1 != null) {
                    LinearLayout layout = binding1.rightLayout;
                    if (layout != null) {
                        ViewUtils.show(layout);
                        return;
                    }
                }
                return;
            }
        }
        // Reached when the title, the description or the message text is empty.
        ChatFragmentBinding binding = owner.getBinding();
        if (binding != null) {
            LinearLayout layout = binding.rightLayout;
            if (layout != null) {
                ViewUtils.hide(layout);
            }
        }
        ChatFragmentBinding binding1 = owner.getBinding();
        if (binding1 != null) {
            ChatUrlPreviewView preview = binding1.urlPreview;
            if (preview != null) {
                preview.clearData();
            }
        }
    }
}
