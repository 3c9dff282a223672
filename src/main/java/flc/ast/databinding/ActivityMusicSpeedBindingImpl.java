/*
 * Binds the speed-and-tone screen's layout to typed views. mapBindings fills an 18-slot array:
 * slot 0 is the root StkNestedScrollView, and slots 1 to 17 come from sViewsWithIds, including
 * three seek bars at slots 8, 12 and 16. The private constructor passes 17 views to the parent,
 * then invalidateAll marks the binding dirty. executeBindings only clears that flag, under the
 * instance lock.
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

public class ActivityMusicSpeedBindingImpl extends ActivityMusicSpeedBinding  {

    /**
     * Slots 1 to 17 are distinct, so each id gets its own slot and none overwrites another.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivMusicSpeedBack, 1);
        sViewsWithIds.put(R.id.ivMusicSpeedStart, 2);
        sViewsWithIds.put(R.id.ivMusicAnim, 3);
        sViewsWithIds.put(R.id.tvMusicName, 4);
        sViewsWithIds.put(R.id.tvMusicSize, 5);
        sViewsWithIds.put(R.id.ivMusicPlay, 6);
        sViewsWithIds.put(R.id.tvMusicLeftText, 7);
        sViewsWithIds.put(R.id.sbMusic, 8);
        sViewsWithIds.put(R.id.tvMusicRightText, 9);
        sViewsWithIds.put(R.id.tvMusicSpeedNum, 10);
        sViewsWithIds.put(R.id.ivMusicSpeedMinus, 11);
        sViewsWithIds.put(R.id.sbMusicSpeed, 12);
        sViewsWithIds.put(R.id.ivMusicSpeedAdd, 13);
        sViewsWithIds.put(R.id.tvMusicToneNum, 14);
        sViewsWithIds.put(R.id.ivMusicToneMinus, 15);
        sViewsWithIds.put(R.id.sbMusicTone, 16);
        sViewsWithIds.put(R.id.ivMusicToneAdd, 17);
    }

    public ActivityMusicSpeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the highest slot, 17, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private ActivityMusicSpeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must agree with each view's type. Slots 8, 12 and 16 are SeekBars and are passed
        // together after the eight ImageViews, and TextViews close the list in the slot order 7,
        // 4, 9, 5, 10, 14.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[6]
            , (ImageView) bindings[13]
            , (ImageView) bindings[1]
            , (ImageView) bindings[11]
            , (ImageView) bindings[2]
            , (ImageView) bindings[17]
            , (ImageView) bindings[15]
            , (SeekBar) bindings[8]
            , (SeekBar) bindings[12]
            , (SeekBar) bindings[16]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[14]
            );
        ((StkNestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1, so hasPendingBindings is true until the scheduled pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id; the value is not stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so changes never mark the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass binds nothing, so resetting to 0 is all it does.
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
