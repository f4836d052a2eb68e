/*
 * Abstract data-binding base holding non-null references to a RulerSeekBar, an icon and start and
 * end labels, assigned once in the constructor by a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.RulerSeekBar;

public abstract class RulerSeekBarBinding extends ViewDataBinding {
    @NonNull
    public final ABTextView startLabel;
    @NonNull
    public final ABTextView endLabel;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final RulerSeekBar seekBar;

    /**
     * The two labels are adjacent ABTextView parameters, so passing them swapped compiles and
     * reverses start and end.
     */
    public RulerSeekBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 @NonNull ABTextView startLabel, @NonNull ABTextView endLabel, @NonNull RulerSeekBar seekBar,
                                 @NonNull ImageView icon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startLabel = startLabel;
        this.endLabel = endLabel;
        this.seekBar = seekBar;
        this.icon = icon;
    }
}
