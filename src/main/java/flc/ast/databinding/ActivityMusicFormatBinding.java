/*
 * Gives typed access to the format screen's twenty-one views, stored in final fields by a single
 * positional constructor. Images come first, then four StkRelativeLayout rows, one seek bar and
 * the text labels, in exactly the parameter order. The @NonNull marks state a contract; the
 * constructor itself does no null check.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the format screen's views in the order of its Impl's super call: player, format rows and texts.
 */
public abstract class ActivityMusicFormatBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivMusicAnim;

    /**
     * The names Aac, Flac, Mp3 and Wav each recur on an ImageView, a StkRelativeLayout row and a
     * TextView label, so every name has three fields.
     */
    @NonNull
    public final ImageView ivMusicFormatAac;

    @NonNull
    public final ImageView ivMusicFormatBack;

    @NonNull
    public final ImageView ivMusicFormatFlac;

    @NonNull
    public final ImageView ivMusicFormatMp3;

    @NonNull
    public final ImageView ivMusicFormatStart;

    @NonNull
    public final ImageView ivMusicFormatWav;

    @NonNull
    public final ImageView ivMusicPlay;

    /**
     * These four rows are the only fields typed from the stark container package.
     */
    @NonNull
    public final StkRelativeLayout rlMusicFormatAac;

    @NonNull
    public final StkRelativeLayout rlMusicFormatFlac;

    @NonNull
    public final StkRelativeLayout rlMusicFormatMp3;

    @NonNull
    public final StkRelativeLayout rlMusicFormatWav;

    /**
     * sbMusic is the only SeekBar on this screen.
     */
    @NonNull
    public final SeekBar sbMusic;

    @NonNull
    public final TextView tvMusicFormatAac;

    @NonNull
    public final TextView tvMusicFormatFlac;

    @NonNull
    public final TextView tvMusicFormatMp3;

    @NonNull
    public final TextView tvMusicFormatWav;

    @NonNull
    public final TextView tvMusicLeftText;

    @NonNull
    public final TextView tvMusicName;

    @NonNull
    public final TextView tvMusicRightText;

    @NonNull
    public final TextView tvMusicSize;

    /**
     * Eight ImageViews open the list and eight TextViews close it; arguments of the same type can
     * be swapped without a compile error, so the caller must keep this exact order, for example
     * ivMusicFormatAac second and ivMusicFormatBack third.
     */
    public ActivityMusicFormatBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivMusicAnim, ImageView ivMusicFormatAac, ImageView ivMusicFormatBack, ImageView ivMusicFormatFlac, ImageView ivMusicFormatMp3, ImageView ivMusicFormatStart, ImageView ivMusicFormatWav, ImageView ivMusicPlay, StkRelativeLayout rlMusicFormatAac, StkRelativeLayout rlMusicFormatFlac, StkRelativeLayout rlMusicFormatMp3, StkRelativeLayout rlMusicFormatWav, SeekBar sbMusic, TextView tvMusicFormatAac, TextView tvMusicFormatFlac, TextView tvMusicFormatMp3, TextView tvMusicFormatWav, TextView tvMusicLeftText, TextView tvMusicName, TextView tvMusicRightText, TextView tvMusicSize) {
        // The local field count goes to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMusicAnim = ivMusicAnim;
        this.ivMusicFormatAac = ivMusicFormatAac;
        this.ivMusicFormatBack = ivMusicFormatBack;
        this.ivMusicFormatFlac = ivMusicFormatFlac;
        this.ivMusicFormatMp3 = ivMusicFormatMp3;
        this.ivMusicFormatStart = ivMusicFormatStart;
        this.ivMusicFormatWav = ivMusicFormatWav;
        this.ivMusicPlay = ivMusicPlay;
        this.rlMusicFormatAac = rlMusicFormatAac;
        this.rlMusicFormatFlac = rlMusicFormatFlac;
        this.rlMusicFormatMp3 = rlMusicFormatMp3;
        this.rlMusicFormatWav = rlMusicFormatWav;
        this.sbMusic = sbMusic;
        this.tvMusicFormatAac = tvMusicFormatAac;
        this.tvMusicFormatFlac = tvMusicFormatFlac;
        this.tvMusicFormatMp3 = tvMusicFormatMp3;
        this.tvMusicFormatWav = tvMusicFormatWav;
        this.tvMusicLeftText = tvMusicLeftText;
        this.tvMusicName = tvMusicName;
        this.tvMusicRightText = tvMusicRightText;
        this.tvMusicSize = tvMusicSize;
    }
}
