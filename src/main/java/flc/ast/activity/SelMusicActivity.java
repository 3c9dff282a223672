/*
 * Lists the audio files in the shared Music folder and hands the tapped one to the screen chosen
 * by the static kind. The folder is scanned through RxUtil. The result lands in allMusic, and
 * search then copies the files whose names contain the search text into the adapter. A tap reads
 * the item from the filtered adapter list and writes it into the target screen's static field
 * before starting that screen. Each target reads the field in its own setup.
 */
package flc.ast.activity;

import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yinyeshike.fei.R;

import util.AudioFileFilter;
import util.AudioFileUtil;

import flc.ast.BaseAc;
import flc.ast.adapter.SelMusicAdapter;
import flc.ast.databinding.ActivitySelMusicBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.RxUtil;

/**
 * Music picker: lists the audio files of the shared Music folder and hands the picked one to the
 * screen of the kind, through that screen's static field.
 */
public class SelMusicActivity extends BaseAc<ActivitySelMusicBinding> {

    /**
     * Set by the caller before the screen opens: 0 crop, 1 format, 2 speed, 3 voice, 4 remix,
     * 5 play.
     */
    public static int kind;
    /**
     * The full scan result. It is cleared and refilled on each scan and never filtered in place.
     */
    private final List<AudioBean> allMusic = new ArrayList<>();
    private SelMusicAdapter selMusicAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_sel_music;
    }

    @Override
    public void initView() {
        mDataBinding.backIcon.setOnClickListener(v -> finish());
        // kind indexes the sel_music_titles array, so that array needs one title per kind, in the
        // same order as the kind values.
        mDataBinding.titleText.setText(getResources().getStringArray(R.array.sel_music_titles)[kind]);
        mDataBinding.searchIcon.setOnClickListener(this);
        mDataBinding.musicList.setLayoutManager(new LinearLayoutManager(mContext));
        selMusicAdapter = new SelMusicAdapter();
        mDataBinding.musicList.setAdapter(selMusicAdapter);
        selMusicAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // doBackground builds the list and passes it to the emitter. accept then replaces allMusic
        // and applies the current search text.
        RxUtil.create(new RxUtil.Callback<List<AudioBean>>() {
            @Override
            public void doBackground(ObservableEmitter<List<AudioBean>> emitter) {
                File music = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
                List<AudioBean> list = new ArrayList<>();
                // Scans the public Music directory using the filter and flag defined by
                // AudioFileUtil.
                for (File file : AudioFileUtil.listFiles(music, new AudioFileFilter(), true)) {
                    // Each file also gets its duration in milliseconds, or 0 when the duration
                    // cannot be read.
                    list.add(new AudioBean(file.getPath(), file.getName(), file.length(), getDuration(file.getPath())));
                }
                emitter.onNext(list);
            }

            @Override
            public void accept(List<AudioBean> list) {
                allMusic.clear();
                allMusic.addAll(list);
                search();
            }
        });
    }

    /**
     * Reads the duration tag as milliseconds. A missing tag gives 0. An unreadable source or a tag
     * that is not a number throws a RuntimeException and also gives 0. The retriever is released
     * on every path, and any exception from release is ignored.
     */
    private long getDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /** Shows the files whose names contain the search text; all of them for an empty text. */
    private void search() {
        // The match is case-sensitive, so "Song" does not match "song.mp3".
        String text = mDataBinding.searchInput.getText().toString().trim();
        List<AudioBean> shown = new ArrayList<>();
        for (AudioBean bean : allMusic) {
            if (bean.getName().contains(text)) {
                shown.add(bean);
            }
        }
        selMusicAdapter.setList(shown);
        // An empty result hides the list and shows the no-data text instead.
        mDataBinding.musicList.setVisibility(shown.isEmpty() ? View.GONE : View.VISIBLE);
        mDataBinding.noDataText.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivSelMusicSearch) {
            search();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The position refers to the filtered list in the adapter, not to allMusic.
        AudioBean bean = selMusicAdapter.getItem(position);
        // Kinds 0 to 4 pass the whole AudioBean; kind 5 passes only the path. Any other value
        // starts nothing.
        switch (kind) {
            case 0:
                MusicCropActivity.audioBean = bean;
                startActivity(MusicCropActivity.class);
                break;
            case 1:
                MusicFormatActivity.audioBean = bean;
                startActivity(MusicFormatActivity.class);
                break;
            case 2:
                MusicSpeedActivity.audioBean = bean;
                startActivity(MusicSpeedActivity.class);
                break;
            case 3:
                MusicVoiceActivity.audioBean = bean;
                startActivity(MusicVoiceActivity.class);
                break;
            case 4:
                MusicRemixActivity.audioBean = bean;
                startActivity(MusicRemixActivity.class);
                break;
            case 5:
                MusicPlayActivity.musicPath = bean.getPath();
                startActivity(MusicPlayActivity.class);
                break;
        }
    }
}
