/*
 * Plays one audio item handed in through the static audioBean, lets the user pick one of four
 * output formats, converts the audio and saves a named copy. initData shows the name and size,
 * starts the spinning animation and then builds the player. startAnim must come first because the
 * player listener starts and cancels rotateAnimator. Pressing start runs convMusic; on success it
 * copies the result to a temp file kept in savePath and opens the rename dialog. Confirming a name
 * hands off to saveMusic, which copies savePath into the music folder, renames it, exports it and
 * opens the home screen.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.graphics.Color;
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
import flc.ast.databinding.ActivityMusicFormatBinding;

import java.io.File;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.media.audio.AudioFormat;
import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.WorkPathUtil;

public class MusicFormatActivity extends BaseAc<ActivityMusicFormatBinding> {

    /**
     * Set by the caller before this screen opens; when it is null, initData leaves the screen
     * empty and no player is built.
     */
    public static AudioBean audioBean;
    /**
     * Source file for both playback and conversion, copied from audioBean in initData; it stays
     * empty without a bean.
     */
    private String musicPath = "";
    private IAudioPlayer mAudioPlayer;
    private ObjectAnimator rotateAnimator;
    /**
     * Target format, MP3 until a format row is tapped; its suffix is used for the converted, temp
     * and saved file names.
     */
    private AudioFormat selFormat = AudioFormat.MP3;
    private Dialog myRenameDialog;
    /**
     * Temp copy made after a successful conversion; saveMusic copies from it, so it holds a real
     * path only once the rename dialog has been shown.
     */
    private String savePath = "";
    /**
     * Name field of the rename dialog, found in renameDialog and cleared before each showing.
     */
    private EditText dialogRename;

    @Override
    public int onCreate() {
        return R.layout.activity_music_format;
    }

    @Override
    public void initView() {
        mDataBinding.ivMusicFormatBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivMusicPlay.setOnClickListener(this);
        mDataBinding.ivMusicFormatStart.setOnClickListener(this);
        mDataBinding.rlMusicFormatMp3.setOnClickListener(this);
        mDataBinding.rlMusicFormatWav.setOnClickListener(this);
        mDataBinding.rlMusicFormatAac.setOnClickListener(this);
        mDataBinding.rlMusicFormatFlac.setOnClickListener(this);
        // The rename dialog is built once here, and every later conversion reuses it instead of
        // inflating a new one.
        renameDialog();
    }

    @Override
    public void initData() {
        if (audioBean == null) {
            return;
        }
        mDataBinding.tvMusicName.setText(audioBean.getName());
        mDataBinding.tvMusicSize.setText(FileSizeFormatter.format(audioBean.getSize()));
        musicPath = audioBean.getPath();
        startAnim();
        setPlayer();
    }

    /**
     * Resets all four format rows to the off icon and white text, so the row highlighted after
     * this call is the only one shown as on.
     */
    private void clearView() {
        mDataBinding.ivMusicFormatMp3.setImageResource(R.drawable.format_off);
        mDataBinding.ivMusicFormatWav.setImageResource(R.drawable.format_off);
        mDataBinding.ivMusicFormatAac.setImageResource(R.drawable.format_off);
        mDataBinding.ivMusicFormatFlac.setImageResource(R.drawable.format_off);
        mDataBinding.tvMusicFormatMp3.setTextColor(Color.WHITE);
        mDataBinding.tvMusicFormatWav.setTextColor(Color.WHITE);
        mDataBinding.tvMusicFormatAac.setTextColor(Color.WHITE);
        mDataBinding.tvMusicFormatFlac.setTextColor(Color.WHITE);
    }

    /**
     * Output name is the millisecond time, "_", the ae_concat string and the chosen format's suffix, so two
     * conversions never share a name. The result is then copied to a /myTemp file, whose path
     * becomes savePath before the name dialog opens.
     */
    private void convMusic() {
        String music = System.currentTimeMillis() + "_" + getString(R.string.ae_concat) + selFormat.getSuffix();
        String outputPath = WorkPathUtil.generateAudioFilePathByName(music);
        // Converts musicPath into outputPath; the three callbacks drive the progress dialog, the
        // temp copy and the failure toast.
        EpEditor.audioFormatConvert(musicPath, outputPath, new OnEditorListener() {
            @Override
            public void onSuccess() {
                // The copy is done in doBackground, and the path it emits is delivered to accept,
                // which stores it and opens the dialog.
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        String filePath = FileUtil.generateFilePath("/myTemp", selFormat.getSuffix());
                        AudioFileUtil.copy(outputPath, filePath);
                        emitter.onNext(filePath);
                    }

                    @Override
                    public void accept(String filePath) {
                        dismissDialog();
                        savePath = filePath;
                        // Clears the previous name so each conversion starts with an empty field.
                        dialogRename.setText("");
                        myRenameDialog.show();
                    }
                });
            }

            @Override
            public void onFailure() {
                dismissDialog();
                ToastUtils.showShort(R.string.format_def);
            }

            @Override
            public void onProgress(float progress) {
                // Called for each progress report; it shows the same converting message rather
                // than a percentage, and dismissDialog in accept or onFailure closes it.
                showDialog(getString(R.string.conv_ing));
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        // Handles the views given this activity as click listener in initView and renameDialog.
        switch (v.getId()) {
            // Each format row follows the same steps: clear all rows, highlight this one in
            // #1C1F24 and record the format for the next conversion.
            case R.id.rlMusicFormatMp3:
                clearView();
                mDataBinding.ivMusicFormatMp3.setImageResource(R.drawable.format_on);
                mDataBinding.tvMusicFormatMp3.setTextColor(Color.parseColor("#1C1F24"));
                selFormat = AudioFormat.MP3;
                break;
            case R.id.rlMusicFormatWav:
                clearView();
                mDataBinding.ivMusicFormatWav.setImageResource(R.drawable.format_on);
                mDataBinding.tvMusicFormatWav.setTextColor(Color.parseColor("#1C1F24"));
                selFormat = AudioFormat.WAV;
                break;
            case R.id.rlMusicFormatAac:
                clearView();
                mDataBinding.ivMusicFormatAac.setImageResource(R.drawable.format_on);
                mDataBinding.tvMusicFormatAac.setTextColor(Color.parseColor("#1C1F24"));
                selFormat = AudioFormat.AAC;
                break;
            case R.id.rlMusicFormatFlac:
                clearView();
                mDataBinding.ivMusicFormatFlac.setImageResource(R.drawable.format_on);
                mDataBinding.tvMusicFormatFlac.setTextColor(Color.parseColor("#1C1F24"));
                selFormat = AudioFormat.FLAC;
                break;
            case R.id.ivMusicFormatStart:
                // Converts with whatever selFormat holds at this moment, which is MP3 if no row
                // was tapped.
                convMusic();
                break;
            case R.id.ivMusicPlay:
                // Needs mAudioPlayer, which setPlayer creates in initData; without a file there is none.
                if (mAudioPlayer == null) break;
                if(mAudioPlayer.isPlaying()){
                    mAudioPlayer.pause();
                }else{
                    mAudioPlayer.resume();
                }
                break;
            case R.id.ivDialogRenameCancel:
                myRenameDialog.dismiss();
                break;
            case R.id.ivDialogRenameRight:
                String name = dialogRename.getText().toString();
                // An empty name keeps the dialog open with a toast; returning here skips the
                // dismiss below.
                if(TextUtils.isEmpty(name)){
                    ToastUtils.showShort(R.string.please_input_name);
                    return;
                }
                myRenameDialog.dismiss();
                saveMusic(name);
                break;
        }
    }

    private void renameDialog() {
        // Builds the name dialog, anchored to the bottom of the screen, with cancel and confirm
        // icons routed to onClickCallback.
        myRenameDialog = new Dialog(mContext, R.style.DialogStyle);
        //填充对话框的布局
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename, null);
        //将布局设置给Dialog
        myRenameDialog.setContentView(inflate);
        myRenameDialog.setCancelable(true);
        //获得窗体对象
        Window dialogWindow = myRenameDialog.getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        //获得窗口宽高
        DisplayMetrics dm = getResources().getDisplayMetrics();
        //获得窗口属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The dialog is 90% of the screen width, so a 1080 px screen gives 972 px; with bottom
        // gravity, y = 100 lifts it 100 px above the bottom edge.
        lp.width = (int) (dm.widthPixels * 0.9);
        lp.y = 100;
        //将属性设置给窗体
        dialogWindow.setAttributes(lp);
        ImageView ivCancel = inflate.findViewById(R.id.ivDialogRenameCancel);
        ImageView ivRight = inflate.findViewById(R.id.ivDialogRenameRight);
        dialogRename = inflate.findViewById(R.id.etDialogRenameText);
        ivCancel.setOnClickListener(this);
        ivRight.setOnClickListener(this);
    }

    /**
     * Shows the saving message, then after 500 ms copies savePath into /myMusic under a generated
     * name. It renames that copy to the entered name plus the format suffix, exports it, and opens
     * the home screen once the work emits.
     */
    private void saveMusic(String name) {
        showDialog(getString(R.string.save_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        String filePath = FileUtil.generateFilePath("/myMusic", selFormat.getSuffix());
                        AudioFileUtil.copy(savePath, filePath);
                        if(!TextUtils.isEmpty(name)){
                            // Only when the rename succeeds does filePath switch to the parent
                            // folder plus the new name; if it fails, the generated name is kept
                            // and that file is exported.
                            if (AudioFileUtil.rename(filePath,name+selFormat.getSuffix())) {
                                filePath = new File(new File(filePath).getParent(), name + selFormat.getSuffix()).getPath();
                            }
                        }
                        // The named copy is exported, so the public file carries the chosen name.
                        FileP2pUtil.copyPrivateAudioToPublic(mContext, filePath);
                        // Emits an empty string only to trigger accept; the value itself is
                        // unused.
                        emitter.onNext("");
                    }

                    @Override
                    public void accept(String filePath) {
                        dismissDialog();
                        startActivity(HomeActivity.class);
                    }
                });
            }
        },500);
    }

    private void setPlayer() {
        mDataBinding.sbMusic.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Skips changes made by setProgress in onUpdatePlayTime, so only drags seek the
                // player and time updates never seek back onto themselves.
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
                // Swaps the play/pause icon and spins the cover only while playing; rotateAnimator
                // is non-null here because startAnim ran before setPlayer.
                if(isPlaying){
                    mDataBinding.ivMusicPlay.setImageResource(R.drawable.zanting1);
                    rotateAnimator.start();
                }else{
                    mDataBinding.ivMusicPlay.setImageResource(R.drawable.bofang1);
                    rotateAnimator.cancel();
                }
            }

            @Override
            public void onUpdatePlayTime(int position, int duration) {
                // The max and total-time label change only when the duration differs. For example,
                // a first update with duration 200 against the default max of 100 sets the max to
                // 200 once, and later updates only move the position.
                if (mDataBinding.sbMusic.getMax() != duration) {
                    mDataBinding.sbMusic.setMax(duration);
                    mDataBinding.tvMusicRightText.setText(TimeUtil.getMmss(duration));
                }
                mDataBinding.sbMusic.setProgress(position);
                mDataBinding.tvMusicLeftText.setText(TimeUtil.getMmss(position));
            }
        });

        // Playback begins as soon as the screen loads its data, without a tap.
        mAudioPlayer.play(musicPath);
    }

    private void startAnim(){
        // The animator is created once, and later calls only restart it: one full turn every 3000
        // ms, at linear speed, repeating forever.
        if (rotateAnimator == null) {
            rotateAnimator = ObjectAnimator.ofFloat(mDataBinding.ivMusicAnim, "rotation", 0f, 360.0f);
            rotateAnimator.setInterpolator(new LinearInterpolator());
            rotateAnimator.setDuration(3000);
            rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        }
        rotateAnimator.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The player is null when initData returned early without a bean; onPause only pauses, and
        // onDestroy stops it.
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
