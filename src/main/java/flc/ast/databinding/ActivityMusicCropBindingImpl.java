/*
 * Binds the crop screen layout whose root is a StkNestedScrollView. It holds back and start
 * images, an animation image, name and size texts, a play button, a seek bar with left and right
 * time texts, an audio track view, and three texts for start, selected and end time. Ids map to
 * slots 1 to 13 of a 14-slot array, with slot 0 being the root, and the slots are handed to the
 * superclass. With no variables or expressions, binding only clears the dirty flags.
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

import com.banshengyanyu.bottomtrackviewlib.widget.StkAudioTrackView;
import com.yinyeshike.fei.R;

import stark.common.basic.view.container.StkNestedScrollView;

public class ActivityMusicCropBindingImpl extends ActivityMusicCropBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivMusicCropBack, 1);
        sViewsWithIds.put(R.id.ivMusicCropStart, 2);
        sViewsWithIds.put(R.id.ivMusicAnim, 3);
        sViewsWithIds.put(R.id.tvMusicName, 4);
        sViewsWithIds.put(R.id.tvMusicSize, 5);
        sViewsWithIds.put(R.id.ivMusicPlay, 6);
        sViewsWithIds.put(R.id.tvMusicLeftText, 7);
        sViewsWithIds.put(R.id.sbMusic, 8);
        sViewsWithIds.put(R.id.tvMusicRightText, 9);
        sViewsWithIds.put(R.id.trackView, 10);
        sViewsWithIds.put(R.id.tvMusicCropStartTime, 11);
        sViewsWithIds.put(R.id.tvMusicCropSelTime, 12);
        sViewsWithIds.put(R.id.tvMusicCropEndTime, 13);
    }

    public ActivityMusicCropBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ActivityMusicCropBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order: slot 3
        // (ivMusicAnim) comes first and slot 1 (ivMusicCropBack) second.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[6]
            , (SeekBar) bindings[8]
            , (StkAudioTrackView) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            );
        ((StkNestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the single 0x1 flag and requests a rebind, so
        // hasPendingBindings stays true until executeBindings runs.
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
        // Returns true for any id and stores nothing, since the layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed up is 0), so no change
        // is handled here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so executing only marks the binding as up to date.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
