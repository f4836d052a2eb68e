package app.profile.ui;

import com.syvedex.uikit.views.ABTextView;

public final class TextHelper {
    /**
     * i must be a string resource id, or getString throws.
     */
    public static final void setTextFromResource(PersonalInfoFragment hostFragment, int i, ABTextView aBTextView) {
        aBTextView.setText(hostFragment.getResources().getString(i));
    }

    /**
     * No separator is added between the name and suffix.
     */
    public static final void appendClassName(Class<?> cls, StringBuilder sb, String suffix) {
        sb.append(cls.getName());
        sb.append(suffix);
    }
}
