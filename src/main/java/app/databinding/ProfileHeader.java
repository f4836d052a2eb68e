/*
 * Holds typed references to a profile header's avatar, name, bio and post, follower and following
 * count views. A subclass supplies them through the constructor, which initialises ViewDataBinding
 * first.
 */
package app.databinding;

import android.view.View;

public abstract class ProfileHeader extends androidx.databinding.ViewDataBinding {

    public final android.widget.TextView bioText;
    public final com.syvedex.uikit.views.CircleImageView avatarImage;
    public final com.syvedex.uikit.views.ABTextView followersCount;
    public final com.syvedex.uikit.views.ABTextView followingCount;
    public final com.syvedex.uikit.views.ABTextView nameText;
    public final com.syvedex.uikit.views.ABTextView postsText;

    /**
     * Subclasses must pass the views in this positional order, starting with the followers count
     * and then the avatar.
     */
    public ProfileHeader(Object bindingComponent, View root, int localFieldCount
        , com.syvedex.uikit.views.ABTextView followersCount
        , com.syvedex.uikit.views.CircleImageView avatarImage
        , com.syvedex.uikit.views.ABTextView followingCount
        , com.syvedex.uikit.views.ABTextView followersText
        , com.syvedex.uikit.views.ABTextView nameText
        , com.syvedex.uikit.views.ABTextView postsText
        , android.widget.TextView bioText
        ) {
        // The base binding has to be set up before any view field is assigned.
        super(bindingComponent, root, localFieldCount);

        this.bioText = bioText;
        this.avatarImage = avatarImage;
        this.followersCount = followersCount;
        this.followingCount = followingCount;
        this.nameText = nameText;
        this.postsText = postsText;
    }

    public static final int layoutVersion = 0;
}
