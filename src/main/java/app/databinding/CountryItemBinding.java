/*
 * Binds one country row that shows a Country's name and phone code in two text views next to a
 * flag image. setSelectedCountry stores the country, sets dirty bit 0x1 and schedules a rebind.
 * executeBindings then snapshots and clears the flags under the lock, and if either bit of 0x3 is
 * set, it copies the name and phone code into the texts. The constructor calls invalidateAll, so
 * the first pass runs even before a country is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.countryPicker.data.Country;
import com.syvedex.uikit.views.ABTextView;

public class CountryItemBinding extends app.databinding.CountryPickerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the flag view is found by id. Slots 0 to 2 are filled without an id entry here, and
        // those are the three views whose tags the constructor clears.
        sViewsWithIds.put(R.id.flag_iv, 3);
    }
    private long mDirtyFlags = -1L;
    /**
     * The bound Country. It may be null, and then both texts are set to null.
     */
    private Country mSelectedCountry;

    public CountryItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CountryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindingParams) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindingParams[0]
                , (ABTextView) bindingParams[2]
                , (ABTextView) bindingParams[1]
                , (ImageView) bindingParams[3]
                );
        this.container.setTag(null);
        this.nameText.setTag(null);
        this.codeText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting inside the lock means a setter running meanwhile sets a fresh
            // bit for the next pass instead of having it lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Country selectedCountry = mSelectedCountry;
        java.lang.String selectedCountryName = null;
        java.lang.String selectedCountryPhone_code = null;

        // Bit 0x1 marks a new country and 0x2 a full invalidate. For example, flags 0x1 after
        // setSelectedCountry give 0x1 & 0x3 = 0x1, which is non-zero, so both getters are read.
        if ((dirtyFlags & 0x3L) != 0) {

                if (selectedCountry != null) {
                    // read selectedCountry.name
                    selectedCountryName = selectedCountry.getName();
                    // read selectedCountry.phone_code
                    selectedCountryPhone_code = selectedCountry.getPhone_code();
                }
        }
        // Runs under the same mask as the reads above, so the texts are written whenever values
        // were read, including nulls for a null country.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, selectedCountryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeText, selectedCountryPhone_code);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 can replace a pending 0x1, but executeBindings handles both bits in
            // one branch, so the texts still update.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setSelectedCountry(Country SelectedCountry) {
        this.mSelectedCountry = SelectedCountry;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with id 1 before asking for the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, so a country can only be supplied through setSelectedCountry.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
