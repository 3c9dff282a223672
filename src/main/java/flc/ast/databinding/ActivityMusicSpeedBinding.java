/*
 * Gives typed access to the speed screen's seventeen views: eight images, three seek bars and six
 * labels, each assigned once to a final field in the constructor's parameter order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the speed screen's views: player, speed and pitch controls.
 */
public abstract class ActivityMusicSpeedBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivMusicCover;

    @NonNull
    public final ImageView ivMusicPlay;

    @NonNull
    public final ImageView ivMusicSpeedAdd;

    /**
     * ivTitleBack does not follow the ivMusicSpeed naming of its neighbours, yet it sits fourth in
     * the constructor, between ivMusicSpeedAdd and ivMusicSpeedMinus, and callers must pass it
     * there.
     */
    @NonNull
    public final ImageView ivTitleBack;

    @NonNull
    public final ImageView ivMusicSpeedMinus;

    @NonNull
    public final ImageView ivMusicSpeedStart;

    @NonNull
    public final ImageView ivMusicToneAdd;

    @NonNull
    public final ImageView ivMusicToneMinus;

    /**
     * There are three SeekBar fields, sbMusic, sbMusicSpeed and sbMusicTone, passed in that order
     * as the ninth to eleventh view arguments.
     */
    @NonNull
    public final SeekBar sbMusic;

    @NonNull
    public final SeekBar sbMusicSpeed;

    @NonNull
    public final SeekBar sbMusicTone;

    /**
     * tvMusicName separates tvMusicStartTime from tvMusicEndTime in the parameter list, so the
     * start and end times are not adjacent arguments.
     */
    @NonNull
    public final TextView tvMusicStartTime;

    @NonNull
    public final TextView tvMusicName;

    @NonNull
    public final TextView tvMusicEndTime;

    @NonNull
    public final TextView tvMusicSize;

    @NonNull
    public final TextView tvMusicSpeed;

    @NonNull
    public final TextView tvMusicTone;

    /**
     * The parameters fall into same-typed runs of eight images, three seek bars and six labels, so
     * a swap within a run compiles and wires the wrong view.
     */
    public ActivityMusicSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivMusicCover, ImageView ivMusicPlay, ImageView ivMusicSpeedAdd, ImageView ivTitleBack, ImageView ivMusicSpeedMinus, ImageView ivMusicSpeedStart, ImageView ivMusicToneAdd, ImageView ivMusicToneMinus, SeekBar sbMusic, SeekBar sbMusicSpeed, SeekBar sbMusicTone, TextView tvMusicStartTime, TextView tvMusicName, TextView tvMusicEndTime, TextView tvMusicSize, TextView tvMusicSpeed, TextView tvMusicTone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMusicCover = ivMusicCover;
        this.ivMusicPlay = ivMusicPlay;
        this.ivMusicSpeedAdd = ivMusicSpeedAdd;
        this.ivTitleBack = ivTitleBack;
        this.ivMusicSpeedMinus = ivMusicSpeedMinus;
        this.ivMusicSpeedStart = ivMusicSpeedStart;
        this.ivMusicToneAdd = ivMusicToneAdd;
        this.ivMusicToneMinus = ivMusicToneMinus;
        this.sbMusic = sbMusic;
        this.sbMusicSpeed = sbMusicSpeed;
        this.sbMusicTone = sbMusicTone;
        this.tvMusicStartTime = tvMusicStartTime;
        this.tvMusicName = tvMusicName;
        this.tvMusicEndTime = tvMusicEndTime;
        this.tvMusicSize = tvMusicSize;
        this.tvMusicSpeed = tvMusicSpeed;
        this.tvMusicTone = tvMusicTone;
    }
}
