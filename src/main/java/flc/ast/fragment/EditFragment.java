/*
 * Lists the files that AudioFileFilter accepts in the "myMusic" folder under the storage root. The
 * user can open one for playback, delete the whole folder after confirming in a bottom dialog, or
 * pick one of six editing kinds. initView wires the clicks, the adapter and the dialog once, and
 * onResume rebuilds the list every time the page becomes visible. listShow is shared by getRecord,
 * the adapter and the clear button's empty check. Both navigations pass their argument through a
 * static field on the target activity, which is set before startActivity.
 */
package flc.ast.fragment;

import android.app.Dialog;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yinyeshike.fei.R;

import util.FileSizeFormatter;
import util.AudioFileFilter;
import util.AudioFileUtil;
import util.StorageUtils;

import flc.ast.activity.MusicPlayActivity;
import flc.ast.activity.SelMusicActivity;
import flc.ast.adapter.MusicRecordAdapter;
import flc.ast.bean.MyMusicRecordBean;
import flc.ast.databinding.FragmentEditBinding;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;

public class EditFragment extends BaseNoModelFragment<FragmentEditBinding> {
    private List<MyMusicRecordBean> listShow = new ArrayList<>();
    private MusicRecordAdapter recordAdapter;
    private Dialog myTipDialog;
    private TextView dialogTitle;
    private TextView dialogText;

    /**
     * Empties listShow and fills it again from disk, one bean per file: path, name, a yyyy-MM-dd
     * date from lastModified and a formatted size. If getFile returns null for an entry, the date
     * is built from -1 milliseconds instead. When nothing is found, the adapter is not updated,
     * but the list is hidden and the empty-state text is shown instead.
     */
    private void getRecord() {
        listShow.clear();
        File f = AudioFileUtil.getFile(StorageUtils.getRootDir() + "/myMusic");
        List<File> fl = AudioFileUtil.listFiles(f, new AudioFileFilter(), false);
        if (fl.size() > 0) {
            for (File file : fl) {
                File recordFile = AudioFileUtil.getFile(file.getPath());
                listShow.add(new MyMusicRecordBean(file.getPath(), file.getName(), new SimpleDateFormat("yyyy-MM-dd").format(new Date(recordFile == null ? -1 : recordFile.lastModified())), FileSizeFormatter.format(getFileSize(file))));
            }
        }
        if (listShow.size() > 0) {
            recordAdapter.setList(listShow);
            mDataBinding.recordList.setVisibility(View.VISIBLE);
            mDataBinding.noRecordText.setVisibility(View.GONE);
        } else {
            mDataBinding.recordList.setVisibility(View.GONE);
            mDataBinding.noRecordText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads the size through FileInputStream.available(), which returns an int, so the result
     * cannot exceed Integer.MAX_VALUE. It returns 0 for a missing file or when opening or reading
     * fails. The stream is closed in finally on every path where it was opened.
     */
    private long getFileSize(File file) {
        FileInputStream fis = null;
        long size = 0;
        if (file.exists()) {
            try {
                fis = new FileInputStream(file);
                size = fis.available();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return size;
    }

    /**
     * The kind must be stored on the static field before the start so that it is already set when
     * the activity launches.
     */
    private void gotoSelMusic(int kind) {
        SelMusicActivity.kind = kind;
        startActivity(SelMusicActivity.class);
    }

    /**
     * Builds the confirm dialog once and keeps its title and text views so each use can fill them
     * before show(). Because it is not cancelable, only the two image buttons, routed to
     * onClickCallback, close it. Its width is 90% of the screen: 1080 px wide gives 972.
     */
    private void tipDialog() {
        myTipDialog = new Dialog(mContext, R.style.DialogStyle);
        //填充对话框布局
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_tip, null);
        //将布局设置给Dialog
        myTipDialog.setContentView(inflate);
        myTipDialog.setCancelable(false);
        Window dialogWindow = myTipDialog.getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        //获得窗体的属性
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //设置窗口宽度为屏幕宽度的90%
        lp.width = (int) (metrics.widthPixels * 0.9);
        //设置窗口位置距离底部的距离
        lp.y = 80;
        //将属性设置给窗体
        dialogWindow.setAttributes(lp);
        ImageView cancel = inflate.findViewById(R.id.ivDialogTipCancel);
        ImageView sure = inflate.findViewById(R.id.ivDialogTipRight);
        dialogTitle = inflate.findViewById(R.id.tvDialogTipTitle);
        dialogText = inflate.findViewById(R.id.tvDialogTipText);
        cancel.setOnClickListener(this);
        sure.setOnClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_edit;
    }

    @Override
    public void initView() {
        mDataBinding.kind1Layout.setOnClickListener(this);
        mDataBinding.kind2Layout.setOnClickListener(this);
        mDataBinding.kind3Layout.setOnClickListener(this);
        mDataBinding.kind4Layout.setOnClickListener(this);
        mDataBinding.kind5Layout.setOnClickListener(this);
        mDataBinding.kind6Layout.setOnClickListener(this);
        mDataBinding.clearText.setOnClickListener(this);
        mDataBinding.recordList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recordAdapter = new MusicRecordAdapter();
        mDataBinding.recordList.setAdapter(recordAdapter);
        recordAdapter.setOnItemClickListener(this);
        // Must run in initView so that dialogTitle and dialogText exist before the clear button
        // can be tapped.
        tipDialog();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        MusicPlayActivity.musicPath = recordAdapter.getItem(position).getPath();
        startActivity(MusicPlayActivity.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume lists files created while another activity was in front,
        // without any explicit callback.
        getRecord();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivDialogTipCancel:
                myTipDialog.dismiss();
                break;
            // The whole myMusic folder is deleted synchronously on this thread. The loading dialog
            // then stays up for a fixed 1000 ms before the list is rebuilt and the empty state is
            // shown.
            case R.id.ivDialogTipRight:
                myTipDialog.dismiss();
                showDialog(getString(R.string.clear_ing));
                File f = AudioFileUtil.getFile(StorageUtils.getRootDir() + "/myMusic");
                AudioFileUtil.deleteFile(f);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        getRecord();
                    }
                }, 1000);
                break;
            // Returns early when nothing is listed, so the confirm dialog only appears when there
            // is something to delete.
            case R.id.tvEditClear:
                if (listShow.size() == 0) {
                    return;
                }
                dialogTitle.setText(R.string.dialog_text1);
                dialogText.setText(R.string.dialog_text2);
                myTipDialog.show();
                break;
            // The six kind layouts map in order to kinds 0 through 5.
            case R.id.llEditKind1:
                gotoSelMusic(0);
                break;
            case R.id.llEditKind2:
                gotoSelMusic(1);
                break;
            case R.id.llEditKind3:
                gotoSelMusic(2);
                break;
            case R.id.llEditKind4:
                gotoSelMusic(3);
                break;
            case R.id.llEditKind5:
                gotoSelMusic(4);
                break;
            case R.id.llEditKind6:
                gotoSelMusic(5);
                break;
        }
    }

    @Override
    public int getPageType() {
        return 2;
    }
}
