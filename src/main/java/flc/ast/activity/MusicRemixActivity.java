/*
 * The picked files are collected as rows of a list, each row with a play button that toggles the
 * adapter's static isPlaying flag. The picker passes files in through the static audioBean, which
 * addMusic reads and then clears. Files arrive on the first launch and again through each new
 * intent. Start sends every row's path, in list order, to EpEditor.audioConcat. On success the app
 * returns to HomeActivity. One AudioPlayerImpl is owned by the adapter and is paused and stopped
 * with the screen.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;
import VideoHandle.EpMedia;
import VideoHandle.OnEditorListener;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.yinyeshike.fei.R;

import util.AudioFileUtil;
import util.FileSizeFormatter;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.adapter.MusicRemixAdapter;
import flc.ast.bean.MyMusicMixBean;
import flc.ast.databinding.ActivityMusicRemixBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.FileUtil;

/**
 * Remix: the listed files, the picked one first, are joined in order into one file in /myMusic.
 * Add opens the picker, which hands the next file back here.
 */
public class MusicRemixActivity extends BaseAc<ActivityMusicRemixBinding> {

    /**
     * Set by the music picker before it opens this screen, for the first file and for each added
     * one.
     */
    public static AudioBean audioBean;
    /**
     * The adapter holds both the rows to join and the player used to preview them.
     */
    private MusicRemixAdapter remixAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_music_remix;
    }

    @Override
    public void initView() {
        mDataBinding.backIcon.setOnClickListener(v -> finish());
        mDataBinding.startIcon.setOnClickListener(this);
        mDataBinding.addLayout.setOnClickListener(this);
        mDataBinding.musicList.setLayoutManager(new LinearLayoutManager(mContext));
        remixAdapter = new MusicRemixAdapter(new AudioPlayerImpl());
        mDataBinding.musicList.setAdapter(remixAdapter);
        remixAdapter.addChildClickViewIds(R.id.ivMusicRemixItemPlay);
        // Flips the static MusicRemixAdapter.isPlaying and redraws only the tapped row.
        remixAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MusicRemixAdapter.isPlaying = !MusicRemixAdapter.isPlaying;
            remixAdapter.notifyItemChanged(position);
        });
    }

    @Override
    public void initData() {
        addMusic();
    }

    /**
     * When the screen gets a new intent instead of being recreated, the file the picker just
     * stored is appended here.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        addMusic();
    }

    private void addMusic() {
        if (audioBean != null) {
            remixAdapter.addData(new MyMusicMixBean(audioBean.getPath(), audioBean.getName(),
                    FileSizeFormatter.format(audioBean.getSize()), (int) audioBean.getDuration()));
            // Clearing the field stops a later intent from adding the same file again.
            audioBean = null;
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.llMusicRemixAdd) {
            // Kind 4 makes the picker write to MusicRemixActivity.audioBean and reopen this
            // screen.
            SelMusicActivity.kind = 4;
            startActivity(SelMusicActivity.class);
        } else if (v.getId() == R.id.ivMusicRemixStart) {
            remix();
        }
    }

    private void remix() {
        List<EpMedia> epMedias = new ArrayList<>();
        for (MyMusicMixBean bean : remixAdapter.getData()) {
            epMedias.add(new EpMedia(bean.getPath()));
        }
        // With no rows nothing is joined and no dialog appears.
        if (epMedias.isEmpty()) {
            return;
        }
        // The output takes the extension of the first row's file. If the first file is a.mp3, the
        // output ends in ".mp3" whatever the other files are.
        String outPath = FileUtil.generateFilePath("/myMusic", "." + AudioFileUtil.getFileExtension(remixAdapter.getData().get(0).getPath()));
        EpEditor.audioConcat(epMedias, outPath, new OnEditorListener() {
            @Override
            public void onSuccess() {
                dismissDialog();
                ToastUtils.showShort(R.string.remix_suc);
                // After a successful join the app returns to HomeActivity.
                startActivity(HomeActivity.class);
            }

            @Override
            public void onFailure() {
                dismissDialog();
                ToastUtils.showShort(R.string.remix_def);
            }

            @Override
            public void onProgress(float progress) {
                // Every progress report calls showDialog again; the shared dialog only gets the
                // same message.
                showDialog(getString(R.string.remix_ing));
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the adapter's player whenever the screen leaves the foreground.
        remixAdapter.audioPlayer.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the adapter's player for good when the screen is destroyed.
        remixAdapter.audioPlayer.stop();
    }
}
