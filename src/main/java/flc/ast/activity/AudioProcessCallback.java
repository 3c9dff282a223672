/*
 * Builds and launches a pitch and tempo render of the track the activity has open. The flow is in
 * two stages: doBackground reads the file's metadata at activity.musicPath, then accept receives
 * it, builds the EpAudio job and hands it to EpEditor. Pitch and speed are read from the activity
 * when accept runs.
 */
package flc.ast.activity;

import VideoHandle.EpAudio;
import VideoHandle.EpEditor;

import com.yinyeshike.fei.R;

import util.AudioFileUtil;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.media.MediaMetadataInfo;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.WorkPathUtil;

// Reads the source metadata in the background, then renders the audio with the chosen pitch and tempo
public class AudioProcessCallback implements RxUtil.Callback<MediaMetadataInfo> {

    public final MusicSpeedActivity activity;

    public AudioProcessCallback(MusicSpeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter<MediaMetadataInfo> emitter) {
        emitter.onNext(MediaUtil.getMediaMetadataInfo(activity.musicPath));
    }

    @Override
    public void accept(MediaMetadataInfo mediaMetadataInfo) {
        EpAudio epAudio = new EpAudio(activity.musicPath);
        epAudio.setPitch(activity.mPitch);
        epAudio.setTempo(activity.mSpeed);
        // The source sample rate is passed on only when metadata exists and reports a positive
        // rate; otherwise the job's rate is left unset.
        if (mediaMetadataInfo != null && mediaMetadataInfo.getSampleRate() > 0) {
            epAudio.setSampleRate(mediaMetadataInfo.getSampleRate());
        }
        String fileName = AudioFileUtil.getFileName(activity.musicPath);
        String fileExtension = AudioFileUtil.getFileExtension(activity.musicPath);
        // The output name is the source name, then the localized suffix string, then the original
        // extension, so "song.mp3" keeps its ".mp3".
        String outPath = WorkPathUtil.generateAudioFilePathByName(fileName + activity.getString(R.string.ae_chg_pitch_speed) + "." + fileExtension);

        EpEditor.audioExec(epAudio, outPath, new AudioExecCallback(this, outPath));
    }

}
