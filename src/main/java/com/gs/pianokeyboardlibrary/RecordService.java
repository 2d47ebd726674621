/*
 * Runs a foreground service that records the screen, with microphone audio, into a file path or a
 * file descriptor. A client binds, gets the instance through LocalBinder, passes the
 * screen-capture consent result to setMediaProjection and can give a density through
 * setVideoConfig. It then calls startRecording or startRecordingToDescriptor. Each start builds a
 * prepared MediaRecorder in initRecorder, then a mirroring virtual display that draws into the
 * recorder's surface, so the two must run in that order. The recording flag guards both starts and
 * stopRecording, which tears everything down and removes the notification.
 */
package com.gs.pianokeyboardlibrary;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Binder;
import android.os.Build;
import android.os.Environment;
import android.os.HandlerThread;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.util.Objects;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class RecordService extends Service {
    private static final String logTag = RecordService.class.getSimpleName();
    private MediaRecorder recorder;
    private MediaProjection mediaProjection;
    private VirtualDisplay virtualDisplay;
    /**
     * Density given to the virtual display; it stays 0 until setVideoConfig is called.
     */
    private int screenDpi;
    /**
     * True only between a successful start and the next stopRecording. Both start methods refuse
     * to run while it is set, and stopRecording does nothing while it is clear.
     */
    private boolean recording;
    private int videoWidth = 720;
    private int videoHeight = 1080;
    private String outputPath;
    /**
     * When this is non-null at initRecorder time, the recorder writes here instead of to
     * outputPath; startRecording clears it.
     */
    private FileDescriptor outputDescriptor;
    private NotificationManager notificationManager;
    /**
     * Chosen in initRecorder and cleared by stopRecording; its frame size also sizes the virtual
     * display.
     */
    private CamcorderProfile camcorderProfile;
    private NotificationCompat.Builder notificationBuilder;
    private HandlerThread serviceThread;

    /**
     * 获取录屏文件目录
     */
    public static String getRecordDirectory(Context context) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            String directory;
            // Above Android 10 (API 30 and up) the folder is the app's own Movies directory; on
            // API 29 and below it sits at the root of shared external storage. requireNonNull
            // throws if the app directory can't be obtained.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                directory = Objects.requireNonNull(context.getExternalFilesDir(Environment.DIRECTORY_MOVIES))
                        .getAbsolutePath() + "/ScreenRecord/";
            } else {
                directory = Environment.getExternalStorageDirectory().getAbsolutePath() + "/ScreenRecord/";
            }
            File f = new File(directory);
            // Returns null when the folder is missing and can't be created, as it also does when
            // storage isn't mounted; a returned path always ends in a slash.
            if (!f.exists() && !f.mkdirs()) {
                return null;
            }
            return directory;
        } else {
            return null;
        }
    }

    /**
     * 录屏的配置
     */
    private void setUpVirtualDisplay() {
        // Needs initRecorder to have run, since the size comes from camcorderProfile and the
        // target is the prepared recorder's input surface, so the video has the profile's frame
        // size, e.g. 1920x1080 for a 1080p profile.
        virtualDisplay = mediaProjection.createVirtualDisplay("MainScreen", camcorderProfile.videoFrameWidth,
                camcorderProfile.videoFrameHeight, screenDpi, DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                recorder.getSurface(), null, null);
    }

    /**
     * 录屏的配置
     */
    private void initRecorder() {
        recorder = new MediaRecorder();
        // MediaRecorder needs its sources set before setProfile, which sets output format,
        // encoders and frame size, and also applies the profile's audio settings because an audio
        // source is set.
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
        // Falls back from QUALITY_HIGH through 1080p, 720p and 480p to QUALITY_LOW, taking the
        // first one the device has; a device without HIGH and 1080p but with 720p records at 720p.
        int quality = CamcorderProfile.QUALITY_HIGH;
        if (!CamcorderProfile.hasProfile(quality)) {
            if (CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_1080P)) {
                quality = CamcorderProfile.QUALITY_1080P;
            } else if (CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_720P)) {
                quality = CamcorderProfile.QUALITY_720P;
            } else if (CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_480P)) {
                quality = CamcorderProfile.QUALITY_480P;
            } else {
                quality = CamcorderProfile.QUALITY_LOW;
            }
        }
        Log.d(logTag, "initRecorder \u2014> " + quality);
        camcorderProfile = CamcorderProfile.get(quality);
        recorder.setProfile(camcorderProfile);
        // A descriptor from startRecordingToDescriptor wins over the path.
        if (outputDescriptor != null) {
            recorder.setOutputFile(outputDescriptor);
        } else {
            recorder.setOutputFile(outputPath);
        }

        try {
            recorder.prepare();
        } catch (IOException e) {
            // The start methods can't go on without a prepared recorder: the caller gets the cause.
            recorder.release();
            recorder = null;
            throw new IllegalStateException(e);
        }
    }

    /**
     * 前台服务的通知
     */
    private void startForegroundNotification() {
        // Notification id 121 is shared with the cancel call in stopRecording.
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.ic_baseline_keyboard_voice_24)
                .setContentTitle("正在录屏")
                .setContentText("正在录屏")
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setAutoCancel(false)
                .setOngoing(true);
        // From Android 8 a notification needs a channel; this one is low importance with sound,
        // lights and vibration off, and the builder is tied to it by the same id string.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("recordservice_id", "录屏通知", NotificationManager.IMPORTANCE_LOW);
            notificationChannel.enableVibration(false);
            notificationChannel.enableLights(false);
            notificationChannel.setSound(null, null);
            notificationManager.createNotificationChannel(notificationChannel);
            notificationBuilder.setChannelId("recordservice_id");
        }
        startForeground(121, notificationBuilder.build());
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind gets a new LocalBinder, but every one returns this same service instance.
        return new LocalBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Called first so the service runs in the foreground from its creation.
        startForegroundNotification();
        // Started here and quit in onDestroy.
        serviceThread = new HandlerThread("service_thread",
                android.os.Process.THREAD_PRIORITY_BACKGROUND);
        serviceThread.start();
        recording = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Returns at once without touching anything when no recording is running.
        stopRecording();
        serviceThread.quitSafely();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Asks the system to recreate the service if it is killed; the intent, which may then be
        // null, is not read.
        return START_STICKY;
    }

    /**
     * Returns false when nothing is recording, and true after teardown.
     */
    public boolean stopRecording() {
        if (!recording) {
            return false;
        }
        recording = false;
        if (recorder != null) {
            // Listeners are dropped first so no callbacks arrive while the recorder is being
            // stopped.
            recorder.setOnErrorListener(null);
            recorder.setOnInfoListener(null);
            recorder.setPreviewDisplay(null);
        }
        // The virtual display is released before the recorder stops, so nothing keeps drawing into
        // its surface.
        if (virtualDisplay != null) {
            virtualDisplay.release();
        }
        if (mediaProjection != null) {
            mediaProjection.stop();
        }
        if (recorder != null) {
            // MediaRecorder.stop() throws a RuntimeException if no valid data was recorded; the
            // recorder is released all the same.
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            // Reset and release free the native recorder; the next start builds a fresh one in
            // initRecorder.
            recorder.reset();
            recorder.release();
            recorder = null;
        }
        camcorderProfile = null;
        if (notificationManager != null) {
            notificationManager.cancel(121);
        }
        return true;
    }

    /**
     * Last path given to startRecording; startRecordingToDescriptor leaves it unchanged.
     */
    public String getOutputPath() {
        return outputPath;
    }

    /**
     * Returns false with no side effects when no projection is set or a recording is running.
     * Clearing outputDescriptor lets the path win over a descriptor from an earlier start. If
     * prepare fails, the IllegalStateException from initRecorder propagates and recording stays
     * false.
     */
    public boolean startRecording(String path) {
        if (mediaProjection == null || recording) {
            return false;
        }
        outputPath = path;
        outputDescriptor = null;
        initRecorder();
        setUpVirtualDisplay();
        recorder.start();
        recording = true;
        return true;
    }

    public boolean isRecording() {
        return recording;
    }

    /**
     * Same steps as startRecording, but the recorder writes to the given descriptor and outputPath
     * is left as it was.
     */
    public boolean startRecordingToDescriptor(FileDescriptor fileDescriptor) {
        if (mediaProjection == null || recording) {
            return false;
        }
        outputDescriptor = fileDescriptor;
        initRecorder();
        setUpVirtualDisplay();
        recorder.start();
        recording = true;
        return true;
    }

    /**
     * resultCode and intent are the result of the screen-capture consent request; when the manager
     * returns null, both start methods keep returning false.
     */
    public void setMediaProjection(MediaProjectionManager manager, int resultCode, Intent intent) {
        mediaProjection = manager.getMediaProjection(resultCode, intent);
        // From API 34 capture refuses to start unless a callback is registered.
        if (mediaProjection != null) {
            mediaProjection.registerCallback(new MediaProjection.Callback() {
            }, null);
        }
    }

    /**
     * screenDpi becomes the virtual display's density, while the video frame size comes from the
     * camcorder profile.
     */
    public void setVideoConfig(int screenWidth, int screenHeight, int screenDpi) {
        this.videoWidth = screenWidth;
        this.videoHeight = screenHeight;
        this.screenDpi = screenDpi;
    }

    /**
     * Handed out by onBind so a client in the same process can call the service's methods
     * directly.
     */
    public class LocalBinder extends Binder {
        /**
         * @return The service that's been bound to.
         */
        public RecordService getService() {
            return RecordService.this;
        }
    }


}
