/*
 * Shows one of seven prepared layouts, picked by the static kind, and captures it as a bitmap when
 * initData runs. Tapping share writes that bitmap as a PNG into a new file under /myTemp through
 * RxUtil. The file's path is then passed to accept, which closes the progress dialog and opens the
 * system share chooser for that file.
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.yinyeshike.fei.R;

import util.AudioFileUtil;
import util.ImageUtil;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityMusicDetailsBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.UriUtil;

public class MusicDetailsActivity extends BaseAc<ActivityMusicDetailsBinding> {

    /**
     * Static and set by the caller; 0 to 6 select a layout, and any other value returns early,
     * leaving shareBitmap null.
     */
    public static int kind;

    /**
     * Captured once in initData and read by saveImg; while it is null, the share button does
     * nothing.
     */
    private Bitmap shareBitmap = null;

    @Override
    public int onCreate() {
        return R.layout.activity_music_details;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(MusicDetailsActivity.this, mDataBinding.container);
        mDataBinding.ivMusicDetailsBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivMusicDetailsShare.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivMusicDetailsShare) {
            // Without a captured bitmap, share taps are ignored.
            if (shareBitmap == null) {
                return;
            }
            saveImg();
        }
    }

    @Override
    public void initData() {
        // Holds the selected scroll view so that only it is captured.
        View fileView = null;
        switch (kind) {
            case 0:
                fileView = mDataBinding.musicKind1Layout.scrollView;
                mDataBinding.musicKind1Layout.scrollView.setVisibility(View.VISIBLE);
                break;
            case 1:
                fileView = mDataBinding.musicKind2Layout.scrollView;
                mDataBinding.musicKind2Layout.scrollView.setVisibility(View.VISIBLE);
                break;
            case 2:
                fileView = mDataBinding.musicKind3Layout.scrollView;
                mDataBinding.musicKind3Layout.scrollView.setVisibility(View.VISIBLE);
                break;
            case 3:
                fileView = mDataBinding.musicKind4Layout.scrollView;
                mDataBinding.musicKind4Layout.scrollView.setVisibility(View.VISIBLE);
                break;
            case 4:
                fileView = mDataBinding.musicKind5Layout.scrollView;
                mDataBinding.musicKind5Layout.scrollView.setVisibility(View.VISIBLE);
                break;
            case 5:
                fileView = mDataBinding.musicKind6Layout.scrollView;
                mDataBinding.musicKind6Layout.scrollView.setVisibility(View.VISIBLE);
                break;
            case 6:
                fileView = mDataBinding.musicKind7Layout.scrollView;
                mDataBinding.musicKind7Layout.scrollView.setVisibility(View.VISIBLE);
                break;
            default:
                return;
        }
        // Captured right after the chosen layout is made visible; the other six layouts are not
        // included.
        shareBitmap = ImageUtil.getViewBitmap(fileView);
    }

    private void sharePicture(String imagePath) {
        // 获取Uri
        Uri uri = UriUtil.path2Uri(mContext, imagePath);
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(shareIntent, "Share"));
    }

    private void saveImg(){
        // Shown before the work starts and dismissed in accept.
        showDialog(getString(R.string.ready_share_ing));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                // Each share gets a new path under /myTemp with a .png extension.
                String filePath = FileUtil.generateFilePath("/myTemp", ".png");
                File file = AudioFileUtil.getFile(filePath);
                // The empty and recycled cases only log; they fall through to the emit below, so
                // accept still receives the path.
                if (ImageUtil.isEmptyBitmap(shareBitmap)) {
                    Log.e("ImageUtils", "bitmap is empty.");
                } else if (shareBitmap.isRecycled()) {
                    Log.e("ImageUtils", "bitmap is recycled.");
                } else {
                    // 删除旧文件后重新创建
                    boolean created = false;
                    // Short-circuit chain: an existing file is deleted first, then the parent
                    // folder is made; if any step fails, created stays false and nothing is
                    // written.
                    if (file != null && (!file.exists() || file.delete()) && AudioFileUtil.createOrExistsDir(file.getParentFile())) {
                        try {
                            created = file.createNewFile();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (created) {
                        OutputStream stream = null;
                        try {
                            stream = new BufferedOutputStream(new FileOutputStream(file));
                            // PNG is lossless, so the quality value 100 has no effect on the
                            // output.
                            shareBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                        } catch (IOException e) {
                            e.printStackTrace();
                        } finally {
                            // Closes the stream even when opening or compressing fails, so the
                            // file handle is released.
                            if (stream != null) {
                                try {
                                    stream.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } else {
                        Log.e("ImageUtils", "create or delete file <" + file + "> failed.");
                    }
                }
                // The path is sent to accept whatever happened above.
                emitter.onNext(filePath);
            }

            @Override
            public void accept(String filePath) {
                dismissDialog();
                // Runs after the dialog closes, handing the saved file to the share chooser.
                sharePicture(filePath);
            }
        });

    }
}
