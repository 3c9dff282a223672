/*
 * Shows MyMusicMixBean rows with a title, artist, seek bar, time labels, play button and waveform
 * track view, and drives one IAudioPlayer from them. Each bind points the adapter's view fields at
 * that row's widgets, so the player listener updates whichever row was bound last. The player
 * listener and the track-view listener share progress and endTime. Each bind starts, resumes or
 * pauses the player according to the static playing flag.
 */
package flc.ast.adapter;

import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.banshengyanyu.bottomtrackviewlib.widget.StkAudioTrackView;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yinyeshike.fei.R;

import flc.ast.bean.MyMusicMixBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;

public class MusicRemixAdapter extends StkProviderMultiAdapter<MyMusicMixBean> {
    /**
     * Static, so every instance of this adapter shares this flag; onPlayChange writes it and
     * convert reads it.
     */
    public static boolean isPlaying = false;
    public IAudioPlayer audioPlayer;

    public SeekBar seekBar;
    public TextView startTimeText;
    public TextView endTimeText;
    public ImageView playButton;
    public StkAudioTrackView trackView;
    public boolean started = false;
    /**
     * Last known play position, written by the player and by both track-view callbacks; on pause
     * the seek bar and track view are set back to it.
     */
    public int progress = 0;
    public int offset = 0;
    /**
     * Playback is paused once the play time reaches this value. Until the track view reports a
     * range there is no such bound.
     */
    public int endTime = Integer.MAX_VALUE;


    public MusicRemixAdapter(IAudioPlayer audioPlayer) {
        addItemProvider(new StkSingleSpanProvider<>(250));
        addItemProvider(new MusicRemixItemProvider());
        this.audioPlayer = audioPlayer;
        // playListener is assigned by an instance field initializer, which runs before this
        // constructor body, so it is already non-null here even though it is declared below.
        audioPlayer.setListener(playListener);
    }

    /**
     * Its callbacks use seekBar, playButton and the other view fields, which stay null until
     * convert has bound a row.
     */
    public IAudioPlayer.IListener playListener = new IAudioPlayer.IListener() {
        @Override
        public void onPlayChange(boolean isPlay) {
            isPlaying = isPlay;
            if (isPlay) {
                playButton.setImageResource(R.drawable.zanting1);
            } else {
                playButton.setImageResource(R.drawable.bofang1);
                seekBar.setProgress(progress);
                trackView.setPlayTime(progress);
            }
        }

        @Override
        public void onUpdatePlayTime(int playTime, int total) {
            progress = playTime;

            seekBar.setProgress(playTime);
            startTimeText.setText(TimeUtil.getMmss(playTime));
            trackView.setPlayTime(playTime);
            if (playTime >= endTime)
                audioPlayer.pause();
        }
    };

    public class MusicRemixItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_music_remix;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            MyMusicMixBean musicBean = (MyMusicMixBean) o;
            baseViewHolder.setText(R.id.tvMusicRemixItemName, musicBean.title);
            baseViewHolder.setText(R.id.tvMusicRemixItemDesc, musicBean.artist);

            // These fields are overwritten on every bind, so once the list is bound they hold the
            // widgets of the last row bound.
            seekBar = baseViewHolder.getView(R.id.sbMusicRemix);
            startTimeText = baseViewHolder.getView(R.id.tvMusicRemixItemSbLeft);
            endTimeText = baseViewHolder.getView(R.id.tvMusicRemixItemSbRight);
            playButton = baseViewHolder.getView(R.id.ivMusicRemixItemPlay);
            trackView = baseViewHolder.getView(R.id.atvMusicSplitItemView);

            trackView.setListener(new StkAudioTrackView.OnTouchListener() {
                @Override
                public void onChanged(int start, int end) {
                    // Choosing a range makes its start the new progress and its end the stop
                    // point. For example, start 5000 and end 20000 move the seek bar to 5000,
                    // label both times, and playback pauses once play time reaches 20000.
                    progress = start;
                    endTime = end;

                    seekBar.setProgress(progress);
                    endTimeText.setText(TimeUtil.getMmss(endTime));
                    startTimeText.setText(TimeUtil.getMmss(progress));
                }

                @Override
                public void onProgressChanged(int curTime) {
                    progress = curTime;

                    seekBar.setProgress(progress);
                    startTimeText.setText(TimeUtil.getMmss(progress));
                    trackView.setPlayTime(progress);
                    if (progress >= endTime) audioPlayer.pause();
                }
            });

            // The waveform is built in doBackground and handed to this row's track view in accept,
            // together with the bean's count; the play time is then reset to 0.
            RxUtil.create(new RxUtil.Callback<byte[]>() {
                @Override
                public void doBackground(ObservableEmitter<byte[]> emitter) {
                    emitter.onNext(WaveformHelper.getWaveForm(getContext(), musicBean.getPath(), 1, 1));
                }

                @Override
                public void accept(byte[] bytes) {
                    // The view is fetched from this row's holder again rather than read from
                    // trackView, because that field may point at another row by the time the
                    // background result arrives.
                    StkAudioTrackView rowTrackView = baseViewHolder.getView(R.id.atvMusicSplitItemView);
                    rowTrackView.setData(bytes, musicBean.count, 0f);
                    rowTrackView.setPlayTime(0);
                }
            });
            // Only the first bind while playing calls play with this row's path; later binds call
            // resume, and any bind while not playing pauses the player.
            if (isPlaying) {
                if (started) {
                    audioPlayer.resume();
                } else {
                    started = true;
                    audioPlayer.play(musicBean.getPath());
                }
            } else {
                audioPlayer.pause();
            }
        }
    }
}
