/*
 * Exposes the avatar image and the name and title text views of a row layout as typed public final
 * fields, set once by a subclass constructor after ViewDataBinding is initialised.
 */
package app.databinding;

import android.view.View;

public abstract class AvatarRow extends androidx.databinding.ViewDataBinding {

    public final com.syvedex.uikit.customimageview.RoundedImageView avatarImage;
    public final com.syvedex.uikit.views.ABTextView nameText;
    public final com.syvedex.uikit.views.ABTextView titleText;

    /**
     * The name text comes before the avatar image in this parameter list.
     */
    public AvatarRow(Object bindingComponent, View root, int localFieldCount
        , com.syvedex.uikit.views.ABTextView nameText
        , com.syvedex.uikit.customimageview.RoundedImageView avatarImage
        , com.syvedex.uikit.views.ABTextView titleText
        ) {
        super(bindingComponent, root, localFieldCount);

        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.titleText = titleText;
    }

    public static final int layoutVersion = 0;
}
