/*
 * Runs a piano keyboard screen that can record the screen while the user plays, then lets the user
 * name and keep the video or throw it away. initView binds RecordService; once the binding
 * completes, the service gets the display size, and the record button and timer label are set from
 * the service's state. The record button, and the back button while recording, both go through a
 * permission prompt that toggles recording. Starting asks the system for screen-capture consent,
 * and the recording begins in onActivityResult along with a one-second timer. Stopping halts the
 * timer and opens a naming dialog that renames, media-scans and stores the file in the database,
 * or deletes it on cancel.
 */
package com.garraro.newmusicalpiano1570.ui.piano;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.MediaScannerConnection;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.gs.pianokeyboardlibrary.RecordService;
import com.gyqs.fhyc.R;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.VTBApplication;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.common.utils.XXPermissionManager;
import com.garraro.newmusicalpiano1570.common.App;
import com.garraro.newmusicalpiano1570.dao.DatabaseManager;
import com.garraro.newmusicalpiano1570.databinding.ActivityPianoRecordPlayBinding;
import com.garraro.newmusicalpiano1570.entitys.RecordVideoEntity;
import com.garraro.newmusicalpiano1570.utils.VTBStringUtils;
import com.garraro.newmusicalpiano1570.widget.dialog.TipTextComfirmDialog;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

import me.jessyan.autosize.internal.CustomAdapt;

public class PianoRecordPlayingActivity extends BaseActivity<ActivityPianoRecordPlayBinding, BasePresenter> implements CustomAdapt {

    /**
     * Starts true, so the first tap on iv_btn switches both images to their _02 variants.
     */
    private boolean isShowTone = true;

    /**
     * Assigned only by startRecord, to the MediaStore row it inserts.
     */
    private Uri uri;
    /**
     * onActivityResult matches this to the reply from the screen-capture consent screen.
     */
    private final static int RECORD_REQUEST_CODE = 101;
    private MediaProjectionManager projectionManager;
    private static final String TAG = PianoRecordPlayingActivity.class.getSimpleName();
    /**
     * Incremented on the Timer's background thread and read when the UI-thread update runs.
     */
    private int seconds = 0;
    private Timer timer;
    private TimerTask timerTask;

    /**
     * Stays null until onServiceConnected runs.
     */
    private RecordService recordService;

    private void initRecordEvent() {
        Intent intent = new Intent(this, RecordService.class);
        // BIND_AUTO_CREATE creates the service if it is not running; onDestroy undoes this
        // binding.
        bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Pixel size and density of the default display become the recording's video size, so
            // the video matches the screen resolution.
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            RecordService.LocalBinder binder = (RecordService.LocalBinder) service;
            recordService = binder.getService();
            recordService.setVideoConfig(metrics.widthPixels, metrics.heightPixels,
                    metrics.densityDpi);
            // Enables recording now that recordService is set.
            binding.btnRecord.setEnabled(true);
            // Icon and time label match whether the service is already recording at the moment the
            // binding completes.
            binding.ivRecord.setImageResource(!recordService.isRecording() ? R.mipmap.ic_piano_record_start : R.mipmap.ic_piano_record_stop);
            binding.tvRecordTime.setVisibility(!recordService.isRecording() ? View.GONE : View.VISIBLE);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    /**
     * The stored name is the last path segment, for example "song.mp4" from ".../song.mp4", and
     * createTime is wall-clock milliseconds. The DAO insert runs on the calling thread.
     */
    private void insertRecord(String path) {
        RecordVideoEntity videoEntity = new RecordVideoEntity();
        File file = new File(path);
        videoEntity.setName(file.getName());
        videoEntity.setPath(path);
        videoEntity.setCreateTime(System.currentTimeMillis());
        DatabaseManager.getInstance(getApplicationContext()).getRecordVideoDao().insert(videoEntity);
    }

    /**
     * Shows a confirm prompt, then requests storage and audio permissions. Only when all are
     * granted does the callback toggle recording: it stops an active recording and offers to save
     * it, or else asks for capture consent. Exceptions are printed and leave the UI unchanged.
     */
    private void requestPermission() {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true
                , true, "", "当前功能需要使用存储权限和录音权限, 点击确定查看授权详细信息和服务的具体功能用途", true,
                VTBStringUtils.getPersmissionsPrompt(this), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean grantedAll) {
                        if (grantedAll) {
                            try {
                                if (recordService.isRecording()) {
                                    recordService.stopRecording();
                                    binding.ivRecord.setImageResource(R.mipmap.ic_piano_record_start);
                                    binding.tvRecordTime.setVisibility(View.GONE);
                                    stopTimer();
                                    showTipDialog(recordService.getOutputPath());
                                } else {
                                    // The system shows its consent screen, and the answer comes
                                    // back to onActivityResult under RECORD_REQUEST_CODE.
                                    Intent captureIntent = projectionManager.createScreenCaptureIntent();
                                    startActivityForResult(captureIntent, RECORD_REQUEST_CODE);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
    }

    private void showTipDialog(final String path) {
        final File file = new File(path);
        final String oldName = file.getName();

        // Strips the extension, so "take.mp4" gives "take". A name with no dot makes lastIndexOf
        // return -1, and substring then throws StringIndexOutOfBoundsException.
        final String baseName = oldName.substring(0, oldName.lastIndexOf("."));
        // The dialog's text starts as the current base name.
        final TipTextComfirmDialog tipTextComfirmDialog = TipTextComfirmDialog.newInstance(baseName, null, getString(R.string.save), 1);
        tipTextComfirmDialog.setOnTipClickListener(new TipTextComfirmDialog.OnTipClickListener() {
            @Override
            public void onConfirm(TipTextComfirmDialog dialog, String text) {
                String fileDir = RecordService.getRecordDirectory(PianoRecordPlayingActivity.this);
                // The typed text plus ".mp4" is placed in the record directory, so "song" becomes
                // <dir>/song.mp4.
                File desFile = new File(fileDir + "/" + text + ".mp4");
                // When the text is unchanged the file is not moved, and desFile is expected to
                // name the existing file. A name the file can't take saves nothing.
                if (!TextUtils.equals(text, baseName) && !file.renameTo(desFile)) {
                    ToastUtils.showShort(getString(R.string.save_error));
                    return;
                }
                // Registers the saved file with the media scanner so it appears in media
                // collections. The null callback means no completion is reported.
                MediaScannerConnection.scanFile(PianoRecordPlayingActivity.this, new String[]{desFile.getAbsolutePath()},
                        new String[]{"video/mp4"}, null);
                ToastUtils.showShort(getString(R.string.save_sucess));
                insertRecord(desFile.getAbsolutePath());
            }

            @Override
            public void onCancel(TipTextComfirmDialog dialog) {
                // Cancelling removes the recorded file, and the result of delete is not checked.
                file.delete();
                Toast.makeText(PianoRecordPlayingActivity.this, getString(R.string.save_failed), Toast.LENGTH_SHORT).show();
            }
        });
        tipTextComfirmDialog.show(getSupportFragmentManager(), "tipdialog");
    }

    /**
     * Creates a MediaStore video row, opens it for writing and hands the descriptor to the
     * service. The unpadded pattern "H:m:ss" turns 9:05:07 into "9:5:07".
     */
    private void startRecord() {
        CharSequence time = DateFormat.format("yyyy-MM-dd-H:m:ss", Calendar.getInstance());
        String fileName = time + ".mp4";
        ContentResolver resolver = getApplicationContext().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);

        try {
            int currentApiVersion = Build.VERSION.SDK_INT;
            // From API Q on, the named primary external volume is used; below it, the plain
            // "external" volume name is used.
            String collection = currentApiVersion >= Build.VERSION_CODES.Q ? MediaStore.VOLUME_EXTERNAL_PRIMARY : "external";
            uri = resolver.insert(MediaStore.Video.Media.getContentUri(collection), values); //*这里插入一个文件，然后调用下面的接口获取文件描述符，写入数据，然后更新这个文件。

            ParcelFileDescriptor pfd = resolver.openFileDescriptor(uri, "w", null);
            FileDescriptor fd = pfd.getFileDescriptor();

            recordService.startRecordingToDescriptor(fd);

            // From Q on, the values are cleared, so the update writes no columns; below Q, the
            // display name is written again.
            if (currentApiVersion >= Build.VERSION_CODES.Q) {
                values.clear();
            }
            resolver.update(uri, values, null, null);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void startTimer() {
        // Cancelling any earlier timer first means at most one ticking task updates the label.
        stopTimer();
        seconds = 0;
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                seconds++;
                // View changes must run on the UI thread, while TimerTask runs on the Timer's own
                // thread.
                PianoRecordPlayingActivity.this.runOnUiThread(() -> updateTimeText());
            }

            private void updateTimeText() {
                // Example: 125 seconds gives 2 minutes and 5 seconds, shown as "02:05".
                int minutes = seconds / 60;
                int remainingSeconds = seconds % 60;
                binding.tvRecordTime.setText(String.format("%02d:%02d", minutes, remainingSeconds));
            }
        };
        // A zero delay makes the first tick run at once, so the label shows "00:01" right after
        // recording starts.
        timer.schedule(timerTask, 0, 1000); // 每秒执行一次
    }

    /**
     * Nulling both fields makes repeated calls harmless.
     */
    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    @Override
    public float getSizeInDp() {
        // Together with isBaseOnWidth returning false, screens are scaled as if their height were
        // 375 dp.
        return 375;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public void bindEvent() {
        // A single handler receives every click wired through the layout binding.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // Needed later by requestPermission to build the capture consent intent.
        projectionManager = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);
        binding.pianokeyboard.setKeyRange(26, 14);

        App app = (App) VTBApplication.getInstance();
        // The keyboard uses the app-wide sound player rather than creating its own.
        binding.pianokeyboard.setSoundPlayManager(app.soundPlayManager);
        initRecordEvent();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A refused consent or another request code leaves the UI in its non-recording state.
        if (requestCode == RECORD_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            try {
                // Gives the service the consent result before any recording starts.
                recordService.setMediaProjection(projectionManager, resultCode, data);
                // The directory string is joined straight to the name, and the zero-padded
                // "HH:mm:ss" gives names like "...-09:05:07.mp4".
                String videoPath = RecordService.getRecordDirectory(this) + DateFormat.format("yyyy-MM-dd-HH:mm:ss", Calendar.getInstance()) + ".mp4";
                recordService.startRecording(videoPath);
                binding.ivRecord.setImageResource(R.mipmap.ic_piano_record_stop);
                binding.tvRecordTime.setVisibility(View.VISIBLE);
                startTimer();
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort(getString(R.string.record_error));
            }
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                // While recording, back runs the same toggle as the record button, so the activity
                // stays open and shows the save dialog instead of finishing.
                if (recordService != null && recordService.isRecording()) {
                    requestPermission();
                } else {
                    finish();
                }
                break;
            case R.id.iv_btn:
                //音效
                isShowTone = !isShowTone;
                binding.ivBtn.setImageResource(isShowTone ? R.mipmap.ic_piano_button_01 : R.mipmap.ic_piano_button_02);
                binding.ivPianoToneBg.setImageResource(isShowTone ? R.mipmap.ic_piano_top_bg_01 : R.mipmap.ic_piano_top_bg_02);
                break;
            case R.id.iv_piano_record:
                skipAct(PianoRecordListActivity.class);
                break;
            case R.id.btn_record:
                requestPermission();
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_piano_record_play);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the binding made in initView, then frees the keyboard's resources.
        unbindService(connection);
        binding.pianokeyboard.release();
    }
}
