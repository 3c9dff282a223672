/*
 * Gives typed access to the crop screen's thirteen views: four images, the progress seek bar, the
 * audio track view and seven text labels. The constructor takes them by position and stores each
 * one in a final field of the same name, so the references stay fixed for the life of the binding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.banshengyanyu.bottomtrackviewlib.widget.StkAudioTrackView;

/**
 * Holds the crop screen's views: player, track view and range times.
 */
public abstract class ActivityMusicCropBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivMusicCover;

    @NonNull
    public final ImageView ivMusicCropBack;

    @NonNull
    public final ImageView ivMusicCropStart;

    @NonNull
    public final ImageView ivMusicPlay;

    @NonNull
    public final SeekBar sbMusicProgress;

    /**
     * trackView is the only field typed from the track-view library; all the others are standard
     * Android widgets.
     */
    @NonNull
    public final StkAudioTrackView trackView;

    @NonNull
    public final TextView tvMusicEndTime;

    @NonNull
    public final TextView tvMusicCropDuration;

    @NonNull
    public final TextView tvMusicStartTime;

    @NonNull
    public final TextView tvMusicPlayTime;

    @NonNull
    public final TextView tvMusicName;

    @NonNull
    public final TextView tvMusicTotalTime;

    @NonNull
    public final TextView tvMusicSize;

    /**
     * Seven TextViews sit side by side at the end of the list, so two of them passed in the wrong
     * order still compile and put, for example, the start time into the end-time field.
     */
    public ActivityMusicCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivMusicCover, ImageView ivMusicCropBack, ImageView ivMusicCropStart, ImageView ivMusicPlay, SeekBar sbMusicProgress, StkAudioTrackView trackView, TextView tvMusicEndTime, TextView tvMusicCropDuration, TextView tvMusicStartTime, TextView tvMusicPlayTime, TextView tvMusicName, TextView tvMusicTotalTime, TextView tvMusicSize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMusicCover = ivMusicCover;
        this.ivMusicCropBack = ivMusicCropBack;
        this.ivMusicCropStart = ivMusicCropStart;
        this.ivMusicPlay = ivMusicPlay;
        this.sbMusicProgress = sbMusicProgress;
        this.trackView = trackView;
        this.tvMusicEndTime = tvMusicEndTime;
        this.tvMusicCropDuration = tvMusicCropDuration;
        this.tvMusicStartTime = tvMusicStartTime;
        this.tvMusicPlayTime = tvMusicPlayTime;
        this.tvMusicName = tvMusicName;
        this.tvMusicTotalTime = tvMusicTotalTime;
        this.tvMusicSize = tvMusicSize;
    }
}
