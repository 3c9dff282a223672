/*
 * Plays the file at the static musicPath, shows its name and size, and offers pause, seek and
 * share. initData returns early on an empty path, leaving mAudioPlayer null, which the click
 * handler and lifecycle methods check for. Otherwise startAnim runs before setPlayer because the
 * player listener starts and cancels rotateAnimator. The seek bar and time labels follow the
 * player's time updates, and user drags seek back into the player.
 */
package flc.ast.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.SeekBar;

import com.yinyeshike.fei.R;

import util.AudioFileUtil;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityMusicPlayBinding;

import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.UriUtil;

public class MusicPlayActivity extends BaseAc<ActivityMusicPlayBinding> {
    /**
     * Set by the caller before this screen opens; the same path is both played and shared.
     */
    public static String musicPath = "";

    private IAudioPlayer mAudioPlayer;
    private ObjectAnimator rotateAnimator;

    @Override
    public int onCreate() {
        return R.layout.activity_music_play;
    }

    @Override
    public void initView() {
        mDataBinding.ivMusicPlayBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivMusicPlay.setOnClickListener(this);
        mDataBinding.ivMusicPlayShare.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if(TextUtils.isEmpty(musicPath)){
            return;
        }
        // Name and size are read from the path itself, not from a bean.
        mDataBinding.tvMusicName.setText(AudioFileUtil.getFileName(musicPath));
        mDataBinding.tvMusicSize.setText(AudioFileUtil.getFileSizeText(musicPath));
        startAnim();
        setPlayer();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivMusicPlay:
                // Needs mAudioPlayer, which setPlayer creates in initData; without a file there is none.
                if (mAudioPlayer == null) break;
                if(mAudioPlayer.isPlaying()){
                    mAudioPlayer.pause();
                }else{
                    mAudioPlayer.resume();
                }
                break;
            case R.id.ivMusicPlayShare:
                shareMusic(musicPath);
                break;
        }
    }

    private void setPlayer() {
        mDataBinding.sbMusic.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Ignores the setProgress calls made by the time updates, so only user drags seek
                // and there is no feedback loop.
                if (!fromUser) return;
                if (mAudioPlayer != null) {
                    mAudioPlayer.seekTo(progress);
                    mDataBinding.tvMusicLeftText.setText(TimeUtil.getMmss(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        mAudioPlayer = new AudioPlayerImpl();
        mAudioPlayer.setListener(new IAudioPlayer.IListener() {
            @Override
            public void onPlayChange(boolean isPlaying) {
                if(isPlaying){
                    mDataBinding.ivMusicPlay.setImageResource(R.drawable.zanting1);
                    // Safe to call here because startAnim created rotateAnimator before setPlayer
                    // built this listener.
                    rotateAnimator.start();
                }else{
                    mDataBinding.ivMusicPlay.setImageResource(R.drawable.bofang1);
                    rotateAnimator.cancel();
                    // Any change to not playing, whether a pause or the end of the track, moves
                    // the bar back to 0 until the next time update sets it from the player
                    // position.
                    mDataBinding.sbMusic.setProgress(0);
                }
            }

            @Override
            public void onUpdatePlayTime(int position, int duration) {
                // The max and right-hand label are rewritten only when the duration changes, so a
                // steady track sets them once and then only the position moves.
                if (mDataBinding.sbMusic.getMax() != duration) {
                    mDataBinding.sbMusic.setMax(duration);
                    mDataBinding.tvMusicRightText.setText(TimeUtil.getMmss(duration));
                }
                mDataBinding.sbMusic.setProgress(position);
                mDataBinding.tvMusicLeftText.setText(TimeUtil.getMmss(position));
            }
        });

        mAudioPlayer.play(musicPath);
    }

    private void startAnim() {
        // Built once, the animator makes one linear full turn every 3000 ms and repeats forever;
        // later calls only restart it.
        if (rotateAnimator == null) {
            rotateAnimator = ObjectAnimator.ofFloat(mDataBinding.ivMusicAnim, "rotation", 0f, 360.0f);
            rotateAnimator.setInterpolator(new LinearInterpolator());
            rotateAnimator.setDuration(3000);
            rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        }
        rotateAnimator.start();
    }

    private void shareMusic(String path){
        Uri uri = UriUtil.path2Uri(mContext, path);
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("audio/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(shareIntent, "Share"));
    }

    @Override
    public void onPause() {
        super.onPause();
        // The player is null when initData returned early on an empty path; onPause only pauses,
        // and onDestroy stops it.
        if (mAudioPlayer != null) {
            mAudioPlayer.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
        }
    }
}
