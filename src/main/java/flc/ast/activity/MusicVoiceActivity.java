/*
 * Plays the picked file while one of eight pitch-and-tempo pairs from VOICES is applied live.
 * Rendering the chosen pair into a new file in /myMusic uses EpEditor. initData builds things in a
 * fixed order: the animator, then the player, then voice 0. The voice views, VOICES rows and
 * selVoice all share one index. A seek bar, two time labels and a rotating disc image follow the
 * player through its listener.
 */
package flc.ast.activity;

import VideoHandle.EpAudio;
import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.SeekBar;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.yinyeshike.fei.R;

import util.AudioFileUtil;
import util.FileSizeFormatter;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.databinding.ActivityMusicVoiceBinding;

import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.TimeUtil;

/**
 * Voice changer: eight voices, each a pitch and tempo pair, heard at once on the player; start
 * renders the chosen voice into /myMusic.
 */
public class MusicVoiceActivity extends BaseAc<ActivityMusicVoiceBinding> {

    /**
     * Set by the music picker before launch. When it is null, initData returns early.
     */
    public static AudioBean audioBean;
    /** Pitch and tempo of the voices tvMusicVoiceKind1 to 8, in order. */
    static final float[][] VOICES = {{1.0f, 1.0f}, {0.7f, 0.9f}, {1.5f, 1.0f}, {1.8f, 1.2f},
            {0.5f, 0.8f}, {1.3f, 1.5f}, {0.8f, 0.6f}, {2.0f, 1.0f}};
    /**
     * Index i is the view for VOICES[i].
     */
    private TextView[] voiceViews;
    /**
     * Starts at row 0, pitch 1.0 and tempo 1.0, which is also what initData selects.
     */
    private int selVoice = 0;
    /**
     * Stays null until setPlayer runs, which is why every use below checks for null.
     */
    private IAudioPlayer mAudioPlayer;
    private ObjectAnimator rotateAnimator;
    /**
     * Stays "" when no file was passed in.
     */
    private String musicPath = "";

    @Override
    public int onCreate() {
        return R.layout.activity_music_voice;
    }

    @Override
    public void initView() {
        mDataBinding.ivMusicVoiceBack.setOnClickListener(v -> finish());
        mDataBinding.ivMusicPlay.setOnClickListener(this);
        mDataBinding.ivMusicVoiceStart.setOnClickListener(this);
        voiceViews = new TextView[]{mDataBinding.tvMusicVoiceKind1, mDataBinding.tvMusicVoiceKind2,
                mDataBinding.tvMusicVoiceKind3, mDataBinding.tvMusicVoiceKind4, mDataBinding.tvMusicVoiceKind5,
                mDataBinding.tvMusicVoiceKind6, mDataBinding.tvMusicVoiceKind7, mDataBinding.tvMusicVoiceKind8};
        for (TextView view : voiceViews) {
            view.setOnClickListener(this);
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
        // The animator is created before the player, because the player's onPlayChange listener
        // calls rotateAnimator.start() and cancel().
        startAnim();
        setPlayer();
        // Runs after setPlayer, so the new player gets voice 0's pitch and tempo as well as the
        // highlight.
        selectVoice(0);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivMusicPlay) {
            // Does nothing before a file has been loaded.
            if (mAudioPlayer == null) return;
            if (mAudioPlayer.isPlaying()) {
                mAudioPlayer.pause();
            } else {
                mAudioPlayer.resume();
            }
        } else if (v.getId() == R.id.ivMusicVoiceStart) {
            changeVoice();
        } else {
            // Clicks on views that are not voice views match no index and change nothing.
            for (int i = 0; i < voiceViews.length; i++) {
                if (voiceViews[i] == v) {
                    selectVoice(i);
                }
            }
        }
    }

    /** Marks one voice, unmarks the others, and plays with it. */
    private void selectVoice(int index) {
        selVoice = index;
        for (int i = 0; i < voiceViews.length; i++) {
            voiceViews[i].setTextColor(i == index ? Color.parseColor("#1C1F24") : Color.WHITE);
            voiceViews[i].setBackgroundResource(i == index ? R.drawable.format_on : R.drawable.format_off);
        }
        // Without a player only the highlight changes.
        if (mAudioPlayer != null) {
            // For example, index 3 sets pitch 1.8 and speed 1.2.
            mAudioPlayer.setPitch(VOICES[index][0]);
            mAudioPlayer.setSpeed(VOICES[index][1]);
        }
    }

    /**
     * Renders with the same VOICES row that is playing in the preview. The output is a new path in
     * /myMusic that keeps the source's extension as AudioFileUtil reports it. Success goes back to
     * HomeActivity; failure only shows a toast.
     */
    private void changeVoice() {
        EpAudio epAudio = new EpAudio(musicPath);
        epAudio.setPitch(VOICES[selVoice][0]);
        epAudio.setTempo(VOICES[selVoice][1]);
        String outPath = FileUtil.generateFilePath("/myMusic", "." + AudioFileUtil.getFileExtension(musicPath));
        EpEditor.audioExec(epAudio, outPath, new OnEditorListener() {
            @Override
            public void onSuccess() {
                dismissDialog();
                ToastUtils.showShort(R.string.voice_suc);
                startActivity(HomeActivity.class);
            }

            @Override
            public void onFailure() {
                dismissDialog();
                ToastUtils.showShort(R.string.voice_def);
            }

            @Override
            public void onProgress(float progress) {
                // Each progress report reuses the shared dialog, so only its message is set again.
                showDialog(getString(R.string.voice_ing));
            }
        });
    }

    private void setPlayer() {
        // Only the user's drags seek the player. The setProgress calls in onUpdatePlayTime arrive
        // with fromUser false, so they are never fed back as seeks.
        mDataBinding.sbMusic.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && mAudioPlayer != null) {
                    // Progress uses the same units as the player's reported position, because the
                    // bar's max is set to the duration it reports.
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
                // Keeps the play icon and the disc spin in step with the player's actual state,
                // not with button taps.
                mDataBinding.ivMusicPlay.setImageResource(isPlaying ? R.drawable.zanting1 : R.drawable.bofang1);
                if (isPlaying) {
                    rotateAnimator.start();
                } else {
                    rotateAnimator.cancel();
                }
            }

            @Override
            public void onUpdatePlayTime(int position, int duration) {
                // The max and the total-time label change only when the reported duration differs
                // from the current max.
                if (mDataBinding.sbMusic.getMax() != duration) {
                    mDataBinding.sbMusic.setMax(duration);
                    mDataBinding.tvMusicRightText.setText(TimeUtil.getMmss(duration));
                }
                mDataBinding.sbMusic.setProgress(position);
                mDataBinding.tvMusicLeftText.setText(TimeUtil.getMmss(position));
            }
        });
        // Playback starts at once.
        mAudioPlayer.play(musicPath);
    }

    private void startAnim() {
        // One full turn every 3000 ms, repeating without end.
        rotateAnimator = ObjectAnimator.ofFloat(mDataBinding.ivMusicAnim, "rotation", 0f, 360f);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.setDuration(3000);
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        // The spin starts before playback; onPlayChange then starts or cancels it to match the
        // player.
        rotateAnimator.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses playback whenever the screen leaves the foreground.
        if (mAudioPlayer != null) {
            mAudioPlayer.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the player for good when the screen is destroyed.
        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
        }
    }
}
