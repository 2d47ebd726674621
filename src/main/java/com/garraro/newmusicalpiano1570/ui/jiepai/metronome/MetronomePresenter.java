/*
 * Runs the metronome's playback and beat effects. A BeatThread streams the tick audio, while a
 * separate RxJava interval timer of 60000/bpm milliseconds calls the beat listener, vibrates and
 * pulses the camera flash on the main thread. Settings are read from and written back to a
 * Profile. initialize must be called first, since it creates the profile, audio manager, handler,
 * beat thread, camera access and vibrator that the other methods use. Changing tempo or beat count
 * while playing pauses the thread, applies the value and calls start again. start, stop and
 * destroy cast the context to Activity to set window flags.
 */
package com.garraro.newmusicalpiano1570.ui.jiepai.metronome;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.garraro.newmusicalpiano1570.utils.AudioData;
import com.garraro.newmusicalpiano1570.utils.AudioManager;
import com.garraro.newmusicalpiano1570.utils.Profile;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class MetronomePresenter {
    private static final String TAG = "MetronomePresenter";

    boolean keyShock;
    private Context context;
    private Profile profile;
    private AudioManager audioManager;

    boolean flashLight;
    private boolean keepScreen;

    private BeatThread beatThread;
    private Vibrator vibrator;
    private Handler handler;
    /**
     * The activity reads this to choose between start and stop.
     */
    public boolean playing = false;
    private boolean beatPending = false;
    private int audioPosition;



    private boolean soundBooster = false;
    private CameraManager cameraManager = null;
    private Camera camera = null;



    private BeatListener beatListener;

  

    public MetronomePresenter(Context context) {
        this.context = context;
    }

    /**
     * Chooses the torch API by SDK level, matching what initialize set up.
     */
    private void turnFlashOff() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            torchOff();
        } else {
            cameraFlashOff();
        }
    }

    private void cancelBeatObserve() {
        if (subscription != null) {
            subscription.dispose();
            subscription = null;
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void cameraFlashOn() {
        Camera.Parameters params = camera.getParameters();
        params.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
        camera.setParameters(params);
    }

    private void pulseFlash() {
        if (flashLight) {
            flashOn();
            // The flash goes off 100 ms later through the main-thread handler.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    turnFlashOff();
                }
            }, 100);
        }
    }

    private void vibrate() {
        if (keyShock) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(100,
                        VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                // Before API 26 the pattern waits 10 ms and then vibrates for 100 ms; -1 means no
                // repeat.
                vibrator.vibrate(new long[]{10, 100}, -1);
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void torchOff() {
        if (cameraManager != null) {
            try {
                // Only the first camera id is used for the torch.
                String[] ids = cameraManager.getCameraIdList();
                if (ids.length > 0) {
                    cameraManager.setTorchMode(ids[0], false);
                }
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Handle for the running beat timer; it is null when no timer is active.
     */
    Disposable subscription;

    private void startBeatObserve() {
        // Any earlier timer is disposed first, so only one timer drives the listener.
        cancelBeatObserve();
        Log.e(TAG, "startBeatObserve: "+getBpm());
        // The period uses integer division: 120 bpm gives 500 ms and 400 bpm gives 150 ms. The
        // first emission comes at once, so the downbeat is signalled immediately.
        Observable.interval(0, 60000 / getBpm(), TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {
                        subscription = d;
                    }

                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull Long tick) {
                        if (beatListener != null) {
                            // The tick is wrapped by the beat count, so with 4 beats, ticks 0 to 5
                            // give 0, 1, 2, 3, 0, 1.
                            beatListener.onBeat((int) (tick % getBeats()));
                        }
                        vibrate();
                        pulseFlash();
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void flashOn() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            torchOn();
        } else {
            cameraFlashOn();
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void torchOn() {
        if (cameraManager != null) {
            try {
                String[] ids = cameraManager.getCameraIdList();
                if (ids.length > 0) {
                    cameraManager.setTorchMode(ids[0], true);
                }
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void cameraFlashOff() {
        if (camera != null) {
            Camera.Parameters params = camera.getParameters();
            params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(params);
        }
    }

    public void setBpm(int bpm) {
        // The thread's bpm is swapped while it is paused; start then rebuilds the bar and resets
        // the timer from tick zero to match the new tempo.
        if (playing) {
            beatThread.pause();
        }
        beatThread.setBpm(bpm);
        if (playing) {
            start();
        }
    }

    public void saveBpm() {
        // Saves the thread's current tempo, since setBpm itself does not write to the profile.
        profile.setBpm(beatThread.getBpm());
    }

    public boolean getFlashLight(){
        return flashLight;
    }



    public void initialize() {
        profile = new Profile(context);
        keepScreen = profile.getKeepScreen();
        soundBooster = profile.getSoundBooster();
        keyShock = profile.getKeyShock();
        flashLight = profile.getKeyFlashLight();

        audioManager = new AudioManager(context);

        // This handler acts on no message, so the tickTime messages from BeatThread are not used.
        handler = new Handler(Looper.getMainLooper(), msg -> false);

        audioPosition = audioManager.getPosition(profile.getAudioKey());

        if (beatThread != null && beatThread.isAlive()) {
            beatThread.releaseTrack();
        }
        beatThread = new BeatThread(handler);
        beatThread.setBpm(profile.getBPM());
        beatThread.setBoosted(soundBooster);
        // The thread starts idle and does nothing until play sets playing.
        beatThread.start();

        // loadAudio runs after the thread exists, because it hands the samples to the thread.
        loadAudio(profile.getAudioKey());

        // From API 23 the torch goes through CameraManager. Otherwise the legacy Camera is opened
        // here and held until destroy.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            cameraManager = ContextCompat.getSystemService(context, CameraManager.class);
        } else {
            Log.d(TAG, "camera");
            camera = Camera.open();
        }
        vibrator = ContextCompat.getSystemService(context, Vibrator.class);
    }

    public void destroy() {
        // Releasing the track first ends the thread's loop; the timer and the flash are handled
        // after it.
        beatThread.releaseTrack();
        cancelBeatObserve();
        turnFlashOff();
        if (camera != null) {
            camera.release();
            // A flash-off still posted from the last beat then finds no camera to reach.
            camera = null;
        }
        ((Activity)context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

  

    public void stop() {
        beatThread.pause();
        // The thread is paused, not released, so a later start can resume it.
        playing = false;

        cancelBeatObserve();

        ((Activity)context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public int getBeats() {
        return beatThread.getBeats();
    }



    public void start() {

        // play rebuilds the bar and resets the tick count, so each start begins on the downbeat.
        beatThread.play();
        playing = true;

        startBeatObserve();

        ((Activity)context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public void setAudioKey(String audio){
        // Only stores the key; the samples change when loadAudio or reloadAudio runs.
        profile.setAudioKey(audio);
    }

    public boolean getKeyShock(){
        return  keyShock;
    }

    public void setFlashLight(boolean flash){
        // Each toggle is written to the profile at once, unlike the tempo.
        flashLight=flash;
        profile.setFlashLight(flashLight);
    }

    public int getBpm() {
        return beatThread.getBpm();
    }

    public void setBeatListener(BeatListener listener) {
        this.beatListener = listener;
    }

    public void setBeats(int beats) {
        if (playing) {
            beatThread.pause();
        }
        beatThread.setBeats(beats);
        if (playing) {
            start();
        }
    }

    public void loadAudio(String audioKey) {
        try {
            // Upbeat and downbeat are set together, so the next rebuild uses a matching pair. If
            // the key is unknown or the audio cannot be read, the previous samples stay in place,
            // the key is not saved, and the error message is shown in a toast.
            AudioData data = audioManager.getAudio(audioKey);
            beatThread.setUpbeat(data.getUpbeat());
            beatThread.setDownbeat(data.getDownbeat());
            profile.setAudioKey(audioKey);
        } catch (AudioManager.AudioDataNotFound | IOException e) {
            e.printStackTrace();
            Toast.makeText(context, e.getMessage(),Toast.LENGTH_LONG).show();
        }
    }

    public void reloadAudio() {
        // Does nothing until initialize has created the profile.
        if (profile != null) {
            loadAudio(profile.getAudioKey());
        }
    }

 

    public void setKeyShock(boolean keyShock){
        this.keyShock=keyShock;
        profile.setKeyShock(keyShock);
    }

 
    /**
     * Receives the beat index within the bar, from 0 to beats - 1, on the main thread.
     */
    public interface BeatListener {
        void onBeat(int beat);
    }


}
