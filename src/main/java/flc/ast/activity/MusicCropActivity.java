/*
 * Plays the audio in the static audioBean and lets the user mark a range on a track view, then
 * cuts that range into a new file with the same extension. startMusicTime and endMusicTime are
 * shared state: the track view's range listener writes both, and the player's time callback sets
 * the end to the full length when the track length first arrives. The time callback pauses
 * playback once the position reaches the range end, and the play button replays from the range
 * start. initData must build the cover animator in startAnim before setPlayer, because the
 * player's play-state callback starts and cancels it. On a successful cut the activity opens
 * HomeActivity.
 */
package flc.ast.activity;

import VideoHandle.EpAudio;
import VideoHandle.EpEditor;
import VideoHandle.EpMedia;
import VideoHandle.OnEditorListener;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.SeekBar;

import com.banshengyanyu.bottomtrackviewlib.listener.OnRangeChangeListener;
import com.blankj.utilcode.util.ToastUtils;
import com.yinyeshike.fei.R;

import util.AudioFileUtil;
import util.FileSizeFormatter;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.databinding.ActivityMusicCropBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.TimeUtil;

public class MusicCropActivity extends BaseAc<ActivityMusicCropBinding> {

    /**
     * Static and set by the caller before opening; when it is null initData returns at once, so no
     * player exists and the play button does nothing.
     */
    public static AudioBean audioBean;

    /**
     * Created in setPlayer; every use checks for null because clicks and lifecycle callbacks can
     * arrive before it exists.
     */
    private IAudioPlayer mAudioPlayer;
    /**
     * Makes the track view's duration get set only once, on the first time update.
     */
    private boolean isInitTrackViewDuration = false;
    private String musicPath = "";

    /**
     * Range start and end in milliseconds; they are converted to seconds only when cutting.
     */
    private int startMusicTime = 0;
    private int endMusicTime = 0;

    private ObjectAnimator rotateAnimator;

    @Override
    public int onCreate() {
        return R.layout.activity_music_crop;
    }

    @Override
    public void initView() {
        mDataBinding.ivMusicCropBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mDataBinding.ivMusicPlay.setOnClickListener(this);
        mDataBinding.ivMusicCropStart.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivMusicCropStart) {
            musicCrop();
        } else if (id == R.id.ivMusicPlay && mAudioPlayer != null) {
            if (mAudioPlayer.isPlaying()) {
                mAudioPlayer.pause();
            } else {
                // When the range ends before the end of the track, playback restarts from the
                // range start; a range ending at the track's end just continues. Example: with max
                // 180000 and end 60000, play seeks to start first.
                if (endMusicTime < mDataBinding.sbMusicProgress.getMax()) {
                    mAudioPlayer.seekTo(startMusicTime);
                }
                mAudioPlayer.resume();
            }
        }
    }

    @Override
    public void initData() {
        if (audioBean == null) {
            return;
        }

        mDataBinding.tvMusicName.setText(audioBean.getName());
        mDataBinding.tvMusicSize.setText(FileSizeFormatter.format(audioBean.getSize()));
        musicPath = audioBean.getPath();

        mDataBinding.trackView.setListener(new OnRangeChangeListener() {
            @Override
            public void onRangeChanged(long start, long end) {
                // The range values arrive as long and are narrowed to int milliseconds.
                startMusicTime = (int) start;
                endMusicTime = (int) end;
                // Each range change also seeks to the new start and resumes, so the user hears the
                // edited range at once.
                setMusicTime();
            }

            @Override
            public void onEndChanged(long progress) {
                endMusicTime = (int) progress;
                setMusicTime();
            }

            @Override
            public void onStartChanged(long progress) {
                startMusicTime = (int) progress;
                setMusicTime();
            }
        });

        // Must come before setPlayer, because onPlayChange calls start and cancel on
        // rotateAnimator.
        startAnim();
        setPlayer();
    }

    private void musicCrop() {
        // A range covering the whole track, from 0 to the full duration, is rejected with a toast
        // and nothing is written.
        if (mDataBinding.trackView.getStartTime() == 0 && mDataBinding.trackView.getEndTime() == mDataBinding.trackView.getDuration()) {
            ToastUtils.showShort(R.string.ae_set_crop_range);
            return;
        }

        EpMedia epMedia = new EpAudio(musicPath);
        // Milliseconds to seconds: a range of 15000 to 45000 becomes start 15.0 and length 30.0
        // for clip.
        float startTime = mDataBinding.trackView.getStartTime() / 1000f;
        float endTime = mDataBinding.trackView.getEndTime() / 1000f;
        float clipDuration = endTime - startTime;
        // Clamps a reversed range to zero length instead of passing a negative length.
        if (clipDuration < 0) {
            clipDuration = 0f;
        }
        epMedia.clip(startTime, clipDuration);

        //音频格式不变
        String outPath = FileUtil.generateFilePath("/myMusic", "." + AudioFileUtil.getFileExtension(musicPath));
        List<EpMedia> epMedias = new ArrayList<>();
        epMedias.add(epMedia);
        //裁剪
        EpEditor.audioConcat(epMedias, outPath, new OnEditorListener() {
            @Override
            public void onSuccess() {
                dismissDialog();
                ToastUtils.showShort(R.string.crop_suc);
                startActivity(HomeActivity.class);
            }

            @Override
            public void onFailure() {
                dismissDialog();
                ToastUtils.showShort(R.string.crop_def);
            }

            // The dialog shows the label followed by the progress value; it is closed on both
            // success and failure.
            @Override
            public void onProgress(float progress) {
                showDialog(getString(R.string.crop_ing) + progress);
            }
        });
    }

    private void setPlayer() {
        mDataBinding.sbMusicProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Ignores changes that come from code: setProgress in onUpdatePlayTime also calls
                // this listener and would otherwise seek on every tick.
                if (!fromUser) {
                    return;
                }
                if (mAudioPlayer != null) {
                    mAudioPlayer.seekTo(progress);
                    mDataBinding.tvMusicPlayTime.setText(TimeUtil.getMmss(progress));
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
                if (isPlaying) {
                    mDataBinding.ivMusicPlay.setImageResource(R.drawable.zanting1);
                    rotateAnimator.start();
                } else {
                    mDataBinding.ivMusicPlay.setImageResource(R.drawable.bofang1);
                    rotateAnimator.cancel();
                }
            }

            @Override
            public void onUpdatePlayTime(final int currentPos, int total) {
                // A new total resets the seek bar max and the time labels and moves the range end
                // to the full length. This runs only when the total differs from the current max.
                if (mDataBinding.sbMusicProgress.getMax() != total) {
                    mDataBinding.sbMusicProgress.setMax(total);
                    mDataBinding.tvMusicTotalTime.setText(TimeUtil.getMmss(total));
                    mDataBinding.tvMusicEndTime.setText(TimeUtil.getMmss(total));
                    endMusicTime = total;
                }

                mDataBinding.sbMusicProgress.setProgress(currentPos);
                mDataBinding.tvMusicPlayTime.setText(TimeUtil.getMmss(currentPos));

                if (!isInitTrackViewDuration) {
                    isInitTrackViewDuration = true;
                    mDataBinding.trackView.setDuration(total);
                }

                // Moves the track view's playhead on every tick, after its duration has been set
                // above.
                mDataBinding.trackView.setPlayTime(currentPos);

                // Stops at the range end; for example, an end of 45000 and a position of 45120
                // pause playback, and the next tap on play seeks back to the start.
                if (currentPos >= endMusicTime) {
                    mAudioPlayer.pause();
                }
            }
        });

        // Playback begins right away; the first time update then fills in the lengths and the
        // range end.
        mAudioPlayer.play(musicPath);
    }

    private void setMusicTime() {
        mDataBinding.tvMusicStartTime.setText(TimeUtil.getMmss(startMusicTime));
        // Shows the range length; 15000 to 45000 gives 30000.
        mDataBinding.tvMusicCropDuration.setText(TimeUtil.getMmss(endMusicTime - startMusicTime));
        mDataBinding.tvMusicEndTime.setText(TimeUtil.getMmss(endMusicTime));

        if (mAudioPlayer != null) {
            mAudioPlayer.seekTo(startMusicTime);
            mAudioPlayer.resume();
        }
    }

    private void startAnim() {
        if (rotateAnimator == null) {
            // Spins the cover image from 0 to 360 degrees at a constant rate.
            rotateAnimator = ObjectAnimator.ofFloat(mDataBinding.ivMusicCover, "rotation", 0f, 360f);
            rotateAnimator.setInterpolator(new LinearInterpolator());
            // The cover turns once every 3000 ms, without end.
            rotateAnimator.setDuration(3000);
            rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        }
        rotateAnimator.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAudioPlayer != null) {
            // Playback resumes whenever the activity comes back to the foreground.
            mAudioPlayer.resume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAudioPlayer != null) {
            // The player is stopped when the activity is destroyed.
            mAudioPlayer.stop();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mAudioPlayer != null) {
            // Playback pauses whenever the activity leaves the foreground.
            mAudioPlayer.pause();
        }
    }
}
