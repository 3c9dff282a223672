/*
 * Plays one track, lets the user change its speed and pitch with a live preview, renders the
 * changed copy, and saves it under a chosen name. The track arrives through the static audioBean,
 * which must be set before the screen opens. initData reads the track's path, starts the cover
 * spin and playback, and wires both sliders. mSpeed and mPitch are shared state: the sliders, the
 * plus and minus buttons and the player all update them, and AudioProcessCallback reads them when
 * it renders. saveMusic copies the file at savePath.
 */
package flc.ast.activity;

import convert.ProgressConvertUtil2;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ToastUtils;
import com.yinyeshike.fei.R;

import util.AudioFileUtil;
import util.FileSizeFormatter;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.databinding.ActivityMusicSpeedBinding;

import java.io.File;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.ProgressConvertUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;

public class MusicSpeedActivity extends BaseAc<ActivityMusicSpeedBinding> {

    /**
     * This is a static handoff from the caller; when it is null, initData returns at once and no
     * player is created.
     */
    public static AudioBean audioBean;
    private ObjectAnimator rotateAnimator;
    private IAudioPlayer mAudioPlayer;
    /**
     * This is package-visible because AudioProcessCallback reads musicPath, mPitch and mSpeed
     * directly.
     */
    String musicPath = "";
    String savePath = "";
    /**
     * Speed stays within 0.5 to 2.0 and pitch within 0.1 to 2.0, both through the clamps in the
     * button handlers and through the slider ranges.
     */
    float mSpeed = 1.0f;
    float mPitch = 1.0f;
    Dialog myRenameDialog;
    EditText dialogRename;

    @Override
    public int onCreate() {
        return R.layout.activity_music_speed;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mAudioPlayer != null) {
            mAudioPlayer.pause();
        }
    }

    @Override
    public void initView() {
        mDataBinding.ivTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The play, speed, tone and start buttons register the activity itself as listener, and
        // the switch in onClickCallback handles them by view id.
        mDataBinding.ivMusicPlay.setOnClickListener(this);
        mDataBinding.ivMusicSpeedAdd.setOnClickListener(this);
        mDataBinding.ivMusicSpeedMinus.setOnClickListener(this);
        mDataBinding.ivMusicToneAdd.setOnClickListener(this);
        mDataBinding.ivMusicToneMinus.setOnClickListener(this);
        mDataBinding.ivMusicSpeedStart.setOnClickListener(this);
        // The rename dialog is built once here and reused for every save; its two buttons go
        // through the same click switch.
        renameDialog();
    }

    @Override
    public void initData() {
        if (audioBean == null) return;
        mDataBinding.tvMusicName.setText(audioBean.getName());
        mDataBinding.tvMusicSize.setText(FileSizeFormatter.format(audioBean.getSize()));
        musicPath = audioBean.getPath();
        startAnim();
        setPlayer();
        // The max of 15 must equal the step count passed to progress2value below: 0.5 to 2.0 over
        // 15 steps is 0.1 per step, the same step the buttons use.
        mDataBinding.sbMusicSpeed.setMax(15);
        // The thumb starts at the position for the current mSpeed, using the inverse mapping in
        // ProgressConvertUtil2.
        mDataBinding.sbMusicSpeed.setProgress(ProgressConvertUtil2.speedToProgress(mSpeed));
        mDataBinding.sbMusicSpeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Changes made in code, such as setProgress from setMusicSpeed, are ignored here,
                // so a button tap does not convert the value back from the slider.
                if (!fromUser) return;
                mSpeed = ProgressConvertUtil.progress2value(progress, 0.5f, 2.0f, 15);
                // The label always shows one decimal after a "+" sign, even below 1: a speed of
                // 0.5 reads "+0.5".
                mDataBinding.tvMusicSpeed.setText("+" + String.format("%.1f", mSpeed));
                if (mAudioPlayer != null) {
                    mAudioPlayer.setSpeed(mSpeed);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // The range 0.1 to 2.0 over 19 steps is also 0.1 per step, matching the tone buttons.
        mDataBinding.sbMusicTone.setMax(19);
        mDataBinding.sbMusicTone.setProgress(ProgressConvertUtil2.pitchToProgress(mPitch));
        mDataBinding.sbMusicTone.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!fromUser) return;
                mPitch = ProgressConvertUtil.progress2value(progress, 0.1f, 2.0f, 19);
                mDataBinding.tvMusicTone.setText("+" + String.format("%.1f", mPitch));
                if (mAudioPlayer != null) {
                    mAudioPlayer.setPitch(mPitch);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivMusicPlay:
                // mAudioPlayer exists only after setPlayer, which initData skips when audioBean is
                // null; then the button does nothing.
                if (mAudioPlayer == null) break;
                if (mAudioPlayer.isPlaying()) {
                    mAudioPlayer.pause();
                } else {
                    mAudioPlayer.resume();
                }
                break;
            case R.id.ivMusicSpeedStart:
                changeMusic();
                break;
            case R.id.ivMusicSpeedAdd:
                setMusicSpeed(false);
                break;
            case R.id.ivMusicSpeedMinus:
                setMusicSpeed(true);
                break;
            case R.id.ivMusicToneAdd:
                setMusicTone(false);
                break;
            case R.id.ivMusicToneMinus:
                setMusicTone(true);
                break;
            case R.id.ivDialogRenameCancel:
                myRenameDialog.dismiss();
                break;
            case R.id.ivDialogRenameRight:
                // An empty name shows a toast and leaves the dialog open; saving starts only after
                // the dialog is dismissed with a name.
                String inputName = dialogRename.getText().toString();
                if (TextUtils.isEmpty(inputName)) {
                    ToastUtils.showShort(R.string.please_input_name);
                } else {
                    myRenameDialog.dismiss();
                    saveMusic(inputName);
                }
                break;
        }
    }

    private void changeMusic() {
        showDialog(getString(R.string.ready_ing));
        // The render uses musicPath, mPitch and mSpeed as they are when the callback reads them.
        RxUtil.create(new AudioProcessCallback(this));
    }

    private void renameDialog() {
        myRenameDialog = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename, null);
        myRenameDialog.setContentView(view);
        myRenameDialog.setCancelable(true);
        Window window = myRenameDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The dialog takes 90% of the screen width, so a 1080 px wide screen gives 972 px; with
        // bottom gravity, y lifts it 100 px off the bottom edge.
        layoutParams.width = (int) (dm.widthPixels * 0.9);
        layoutParams.y = 100;
        window.setAttributes(layoutParams);

        ImageView ivDialogRenameCancel = view.findViewById(R.id.ivDialogRenameCancel);
        ImageView ivDialogRenameRight = view.findViewById(R.id.ivDialogRenameRight);
        // This is kept as a field so the confirm branch of onClickCallback can read the typed
        // name.
        dialogRename = view.findViewById(R.id.etDialogRenameText);
        ivDialogRenameCancel.setOnClickListener(this);
        ivDialogRenameRight.setOnClickListener(this);
    }

    // Copies the processed audio into the music folder, applies the chosen name and exports it publicly
    private void saveMusic(String name) {
        showDialog(getString(R.string.save_ing));
        // Work starts 500 ms after the progress dialog is shown.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback() {
                    @Override
                    public void accept(Object o) {
                        // Once the copy and export finish, the dialog closes and the home screen
                        // opens.
                        dismissDialog();
                        startActivity(HomeActivity.class);
                    }

                    @Override
                    public void doBackground(ObservableEmitter emitter) {
                        // The saved copy always gets a ".mp3" name in "/myMusic", whatever the
                        // source extension was.
                        String outPath = FileUtil.generateFilePath("/myMusic", ".mp3");
                        AudioFileUtil.copy(savePath, outPath);
                        if (!TextUtils.isEmpty(name)) {
                            if (AudioFileUtil.rename(outPath, name + ".mp3")) {
                                // If the rename succeeds, outPath is rebuilt to point at the
                                // renamed file in the same folder: with the name "demo", it
                                // becomes ".../myMusic/demo.mp3". If the rename fails, the
                                // generated name is kept.
                                outPath = new File(new File(outPath).getParent(), name + ".mp3").getPath();
                            }
                        }
                        // The named copy is exported, so the public file carries the chosen name.
                        FileP2pUtil.copyPrivateAudioToPublic(mContext, outPath);
                        // The empty string only signals completion so that accept runs.
                        emitter.onNext("");
                    }
                });
            }
        }, 500);
    }

    private void setMusicSpeed(boolean isMinus) {
        // Each tap moves the value by 0.1 in either direction.
        int value = isMinus ? -1 : 1;
        mSpeed = mSpeed + value * 0.1f;
        // Repeated float steps can drift, for example to 1.0999999; the clamps keep the range, and
        // the one-decimal label hides the drift.
        if (mSpeed < 0.5f) {
            mSpeed = 0.5f;
        }
        if (mSpeed > 2.0f) {
            mSpeed = 2.0f;
        }
        mDataBinding.tvMusicSpeed.setText("+" + String.format("%.1f", mSpeed));
        // This setProgress call is not from the user, so the slider listener returns early and
        // does not touch mSpeed.
        mDataBinding.sbMusicSpeed.setProgress(ProgressConvertUtil2.speedToProgress(mSpeed));
        if (mAudioPlayer != null) {
            mAudioPlayer.setSpeed(mSpeed);
        }
    }

    private void setMusicTone(boolean isMinus) {
        int value = isMinus ? -1 : 1;
        mPitch = mPitch + value * 0.1f;
        // Pitch has a lower floor than speed, 0.1 instead of 0.5.
        if (mPitch < 0.1f) {
            mPitch = 0.1f;
        }
        if (mPitch > 2.0f) {
            mPitch = 2.0f;
        }
        mDataBinding.tvMusicTone.setText("+" + String.format("%.1f", mPitch));
        // Like the speed slider, this programmatic update is ignored by the tone listener.
        mDataBinding.sbMusicTone.setProgress(ProgressConvertUtil2.pitchToProgress(mPitch));
        if (mAudioPlayer != null) {
            mAudioPlayer.setPitch(mPitch);
        }
    }

    private void setPlayer() {
        mDataBinding.sbMusic.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!fromUser) return;
                if (mAudioPlayer != null) {
                    // Only user drags seek; the timer updates in onUpdatePlayTime set progress
                    // from code and are skipped.
                    mAudioPlayer.seekTo(progress);
                    mDataBinding.tvMusicStartTime.setText(TimeUtil.getMmss(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // The listener is attached before play, so the first play-state and time callbacks reach
        // the UI.
        mAudioPlayer = new AudioPlayerImpl();
        mAudioPlayer.setListener(new IAudioPlayer.IListener() {
            @Override
            public void onPlayChange(boolean isPlaying) {
                if (isPlaying) {
                    mDataBinding.ivMusicPlay.setImageResource(R.drawable.zanting1);
                    // rotateAnimator is never null here because initData calls startAnim before
                    // setPlayer. Calling start again restarts the turn from 0 degrees.
                    rotateAnimator.start();
                } else {
                    mDataBinding.ivMusicPlay.setImageResource(R.drawable.bofang1);
                    rotateAnimator.cancel();
                }
            }

            @Override
            public void onUpdatePlayTime(int currentTime, int duration) {
                // The max and the end-time label are reset only when the reported duration
                // changes, not on every tick.
                if (mDataBinding.sbMusic.getMax() != duration) {
                    mDataBinding.sbMusic.setMax(duration);
                    mDataBinding.tvMusicEndTime.setText(TimeUtil.getMmss(duration));
                }
                // The seek bar max is the player's duration, so progress and seekTo use the same
                // time unit as the player.
                mDataBinding.sbMusic.setProgress(currentTime);
                mDataBinding.tvMusicStartTime.setText(TimeUtil.getMmss(currentTime));
            }
        });
        // Playback starts as soon as the screen loads its data.
        mAudioPlayer.play(musicPath);
    }

    private void startAnim() {
        // The animator is built once, and later calls only restart it.
        if (rotateAnimator == null) {
            rotateAnimator = ObjectAnimator.ofFloat(mDataBinding.ivMusicCover, "rotation", 0f, 360f);
            rotateAnimator.setInterpolator(new LinearInterpolator());
            rotateAnimator.setDuration(3000);
            // Repeats forever, one turn every 3000 ms.
            rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        }
        // The spin starts together with the automatic playback; onPlayChange then keeps it in step
        // with the player's actual state.
        rotateAnimator.start();

    }
}
