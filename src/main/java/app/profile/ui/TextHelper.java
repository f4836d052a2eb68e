package app.profile.ui;

import com.syvedex.uikit.views.ABTextView;

public final class TextHelper {
    /**
     * resId must be a string resource id, or getString throws.
     */
    public static final void setTextFromResource(PersonalInfoFragment hostFragment, int resId, ABTextView textView) {
        textView.setText(hostFragment.getResources().getString(resId));
    }

    /**
     * No separator is added between the name and suffix.
     */
    public static final void appendClassName(Class<?> cls, StringBuilder sb, String suffix) {
        sb.append(cls.getName());
        sb.append(suffix);
    }
}
