/*
 * Gives typed access to the play screen's nine views: four images, one seek bar and four text
 * labels, each stored once in a final field by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the play screen's views in the order of its Impl's super call.
 */
public abstract class ActivityMusicPlayBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivMusicAnim;

    @NonNull
    public final ImageView ivMusicPlay;

    @NonNull
    public final ImageView ivMusicPlayBack;

    @NonNull
    public final ImageView ivMusicPlayShare;

    @NonNull
    public final SeekBar sbMusic;

    @NonNull
    public final TextView tvMusicLeftText;

    @NonNull
    public final TextView tvMusicName;

    @NonNull
    public final TextView tvMusicRightText;

    @NonNull
    public final TextView tvMusicSize;

    /**
     * The four ImageView parameters and the four TextView parameters each form a run of one type,
     * so reordering within a run compiles and silently swaps, say, the back icon with the share
     * icon.
     */
    public ActivityMusicPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivMusicAnim, ImageView ivMusicPlay, ImageView ivMusicPlayBack, ImageView ivMusicPlayShare, SeekBar sbMusic, TextView tvMusicLeftText, TextView tvMusicName, TextView tvMusicRightText, TextView tvMusicSize) {
        // The local field count is forwarded unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMusicAnim = ivMusicAnim;
        this.ivMusicPlay = ivMusicPlay;
        this.ivMusicPlayBack = ivMusicPlayBack;
        this.ivMusicPlayShare = ivMusicPlayShare;
        this.sbMusic = sbMusic;
        this.tvMusicLeftText = tvMusicLeftText;
        this.tvMusicName = tvMusicName;
        this.tvMusicRightText = tvMusicRightText;
        this.tvMusicSize = tvMusicSize;
    }
}
