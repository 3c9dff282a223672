/*
 * Connects the music-format screen's layout to typed view references. The public constructor asks
 * ViewDataBinding.mapBindings to walk the inflated tree and fill a 22-slot array using the
 * id-to-slot table. The private constructor then hands those slots to the parent class, clears the
 * root's tag and marks the binding dirty. There are no variables or observed fields, so the only
 * state is mDirtyFlags: invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * clears it, each under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yinyeshike.fei.R;

import stark.common.basic.view.container.StkNestedScrollView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityMusicFormatBindingImpl extends ActivityMusicFormatBinding  {

    /**
     * Maps each view id to its slot in the bindings array, with ids taking slots 1 to 21; slot 0
     * holds the root layout, which the private constructor reads back as a StkNestedScrollView.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivMusicFormatBack, 1);
        sViewsWithIds.put(R.id.ivMusicFormatStart, 2);
        sViewsWithIds.put(R.id.ivMusicAnim, 3);
        sViewsWithIds.put(R.id.tvMusicName, 4);
        sViewsWithIds.put(R.id.tvMusicSize, 5);
        sViewsWithIds.put(R.id.ivMusicPlay, 6);
        sViewsWithIds.put(R.id.tvMusicLeftText, 7);
        sViewsWithIds.put(R.id.sbMusic, 8);
        sViewsWithIds.put(R.id.tvMusicRightText, 9);
        sViewsWithIds.put(R.id.rlMusicFormatMp3, 10);
        sViewsWithIds.put(R.id.ivMusicFormatMp3, 11);
        sViewsWithIds.put(R.id.tvMusicFormatMp3, 12);
        sViewsWithIds.put(R.id.rlMusicFormatWav, 13);
        sViewsWithIds.put(R.id.ivMusicFormatWav, 14);
        sViewsWithIds.put(R.id.tvMusicFormatWav, 15);
        sViewsWithIds.put(R.id.rlMusicFormatAac, 16);
        sViewsWithIds.put(R.id.ivMusicFormatAac, 17);
        sViewsWithIds.put(R.id.tvMusicFormatAac, 18);
        sViewsWithIds.put(R.id.rlMusicFormatFlac, 19);
        sViewsWithIds.put(R.id.ivMusicFormatFlac, 20);
        sViewsWithIds.put(R.id.tvMusicFormatFlac, 21);
    }

    public ActivityMusicFormatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 22 must be at least one more than the highest slot in sViewsWithIds (21),
        // because slot 0 is reserved for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private ActivityMusicFormatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. The first
        // view passed is slot 3 (R.id.ivMusicAnim) and the third is slot 1
        // (R.id.ivMusicFormatBack), so renumbering sViewsWithIds means updating these casts as
        // well. The local field count of 0 matches onFieldChange observing nothing.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[17]
            , (ImageView) bindings[1]
            , (ImageView) bindings[20]
            , (ImageView) bindings[11]
            , (ImageView) bindings[2]
            , (ImageView) bindings[14]
            , (ImageView) bindings[6]
            , (StkRelativeLayout) bindings[16]
            , (StkRelativeLayout) bindings[19]
            , (StkRelativeLayout) bindings[10]
            , (StkRelativeLayout) bindings[13]
            , (SeekBar) bindings[8]
            , (TextView) bindings[18]
            , (TextView) bindings[21]
            , (TextView) bindings[12]
            , (TextView) bindings[15]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            );
        ((StkNestedScrollView) bindings[0]).setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones, since initializers run
        // right after super returns; this call replaces that value with 1 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a pass is pending; bit 1 is the only one used because
                // there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock and asks the library to schedule executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until the next executeBindings, the
            // only place the flags return to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id, ignores the value and reports it as handled.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change callback never leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound from variables, so clearing the flags is the whole pass; afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts at all ones (-1), but the constructor's invalidateAll replaces it with 1 before the
     * object is returned.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
