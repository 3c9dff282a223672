/*
 * Completion listener for a render started from MusicSpeedActivity. Its callbacks drive that
 * activity's progress dialog. On success it stores outPath as the activity's savePath and opens
 * its rename dialog with an empty name. On failure it shows a toast.
 */
package flc.ast.activity;

import VideoHandle.OnEditorListener;

import com.blankj.utilcode.util.ToastUtils;
import com.yinyeshike.fei.R;

/**
 * Listener of the speed and pitch render: on success the rendered file becomes the activity's
 * savePath and the rename dialog opens empty.
 */
public class AudioExecCallback implements OnEditorListener {
    private final MusicSpeedActivity activity;
    private final String outPath;

    public AudioExecCallback(AudioProcessCallback callback, String outPath) {
        this.activity = callback.activity;
        this.outPath = outPath;
    }

    @Override
    public void onSuccess() {
        activity.dismissDialog();
        activity.savePath = outPath;
        activity.dialogRename.setText("");
        activity.myRenameDialog.show();
    }

    @Override
    public void onFailure() {
        activity.dismissDialog();
        ToastUtils.showShort(R.string.change_def);
    }

    @Override
    public void onProgress(float progress) {
        // This runs on every progress report. showDialog reuses one dialog, so repeated calls only
        // set the same message again.
        activity.showDialog(activity.getString(R.string.ready_ing));
    }
}
