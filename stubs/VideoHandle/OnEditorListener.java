// Stand-in for the audio-editing library's listener (VideoHandle.OnEditorListener).
package VideoHandle;

public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    void onProgress(float progress);
}
