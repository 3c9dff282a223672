/*
 * Gives typed access to the voice screen's seventeen views: four images, one seek bar, four labels
 * for the name, the size and the two side texts, and eight numbered kind labels. The constructor
 * stores each one once in a final field, in parameter order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the voice screen's views: player and the eight voice labels.
 */
public abstract class ActivityMusicVoiceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivMusicAnim;

    @NonNull
    public final ImageView ivMusicPlay;

    @NonNull
    public final ImageView ivMusicVoiceBack;

    @NonNull
    public final ImageView ivMusicVoiceStart;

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
     * The eight kind labels are separate fields rather than an array, so code that treats them as
     * a group has to name each of tvMusicVoiceKind1 through tvMusicVoiceKind8.
     */
    @NonNull
    public final TextView tvMusicVoiceKind1;

    @NonNull
    public final TextView tvMusicVoiceKind2;

    @NonNull
    public final TextView tvMusicVoiceKind3;

    @NonNull
    public final TextView tvMusicVoiceKind4;

    @NonNull
    public final TextView tvMusicVoiceKind5;

    @NonNull
    public final TextView tvMusicVoiceKind6;

    @NonNull
    public final TextView tvMusicVoiceKind7;

    @NonNull
    public final TextView tvMusicVoiceKind8;

    /**
     * Twelve TextView parameters run back to back after the seek bar, so any two of them can be
     * swapped and still compile; the kind labels must arrive in numeric order, kind 1 as the tenth
     * view argument and kind 8 as the seventeenth.
     */
    public ActivityMusicVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivMusicAnim, ImageView ivMusicPlay, ImageView ivMusicVoiceBack, ImageView ivMusicVoiceStart, SeekBar sbMusic, TextView tvMusicLeftText, TextView tvMusicName, TextView tvMusicRightText, TextView tvMusicSize, TextView tvMusicVoiceKind1, TextView tvMusicVoiceKind2, TextView tvMusicVoiceKind3, TextView tvMusicVoiceKind4, TextView tvMusicVoiceKind5, TextView tvMusicVoiceKind6, TextView tvMusicVoiceKind7, TextView tvMusicVoiceKind8) {
        // The local field count is forwarded unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMusicAnim = ivMusicAnim;
        this.ivMusicPlay = ivMusicPlay;
        this.ivMusicVoiceBack = ivMusicVoiceBack;
        this.ivMusicVoiceStart = ivMusicVoiceStart;
        this.sbMusic = sbMusic;
        this.tvMusicLeftText = tvMusicLeftText;
        this.tvMusicName = tvMusicName;
        this.tvMusicRightText = tvMusicRightText;
        this.tvMusicSize = tvMusicSize;
        this.tvMusicVoiceKind1 = tvMusicVoiceKind1;
        this.tvMusicVoiceKind2 = tvMusicVoiceKind2;
        this.tvMusicVoiceKind3 = tvMusicVoiceKind3;
        this.tvMusicVoiceKind4 = tvMusicVoiceKind4;
        this.tvMusicVoiceKind5 = tvMusicVoiceKind5;
        this.tvMusicVoiceKind6 = tvMusicVoiceKind6;
        this.tvMusicVoiceKind7 = tvMusicVoiceKind7;
        this.tvMusicVoiceKind8 = tvMusicVoiceKind8;
    }
}
