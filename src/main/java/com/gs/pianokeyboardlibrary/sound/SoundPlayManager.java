/*
 * Plays the piano samples through one SoundPool and scales each play by the current music-stream
 * volume. The constructor's init creates the pool, registers a broadcast receiver, reads the
 * volume and hands the pool to a one-shot background thread that loads 91 samples, so the
 * constructor returns before loading finishes. The receiver calls onVolumeChanged whenever the
 * music stream's volume changes, and playSound records each play's stream so stopSound can end it.
 * The pool is static, so the newest manager's pool serves every instance; release unregisters the
 * receiver, and vibrate works apart from the sound path.
 */
package com.gs.pianokeyboardlibrary.sound;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;

import com.gs.pianokeyboardlibrary.R;

import java.lang.ref.WeakReference;
import java.util.Objects;

public class SoundPlayManager {

    /**
     * Action of the broadcast sent when a stream's volume changes; the extra below names the
     * stream, and only STREAM_MUSIC changes are acted on.
     */
    private static final String VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION";
    private static final String EXTRA_VOLUME_STREAM_TYPE = "android.media.EXTRA_VOLUME_STREAM_TYPE";

    /**
     * Only a weak reference to the Context is held, and each use calls get() without a null check,
     * so the Context must outlive every call on this manager, including the background loads.
     */
    public SoundPlayManager(Context context){
        contextRef = new WeakReference<>(context);
        init();
    }


    /**
     * Static, so every manager plays and stops through whichever pool the latest init created; all
     * pools are loaded in the same order, so a sample ID means the same sample in each.
     */
    private static SoundPool soundPool ;
    private WeakReference<Context> contextRef;
    private HandlerThread handlerThread;


    /**
     * Read once in updateVolume; onVolumeChanged divides by it again, so volume stays a 0..1
     * fraction of the stream maximum.
     */
    private float maxVolume;
    /**
     * Volatile because the receiver callback rewrites these while playSound reads volume. For
     * example level 6 of a maximum of 15 gives 0.4, used as both the left and right play volume.
     */
    private volatile float currentVolume;
    private volatile float volume;
    private AudioManager audioManager;
    private VolumChangeReciever volumeReceiver;

    private Vibrator vibrator;
    private AudioAttributes audioAttributes;

    /**
     * Bound to handlerThread's looper, so handleMessage, and with it every load, runs off the
     * constructing thread.
     */
    private Handler handler;
    /** Sample ID to the stream of its latest play. */
    private final SparseIntArray streamIds = new SparseIntArray();
    /**
     * Also stores the AudioManager that onVolumeChanged reuses, so this must run before any volume
     * broadcast is handled; requireNonNull fails at once if the service is absent.
     */
    private void updateVolume(){
        audioManager = (AudioManager) contextRef.get().getSystemService(Context.AUDIO_SERVICE);
        Objects.requireNonNull(audioManager);
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        volume = currentVolume/maxVolume ;
    }
    private void init(){
        // At most 10 streams sound at once. Further play calls compete by priority. The pool an
        // earlier manager made is released, as nothing plays through it any more.
        if (soundPool != null) {
            soundPool.release();
        }
        soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 5);
        registerVolumeReceiver();
        updateVolume();
        // Must follow pool creation: the thread's only message carries the pool just assigned to
        // the static field.
        startHandlerThread();
        // Built only on Lollipop and later, where the builder exists; vibrate reads it only on
        // those versions, so it is never read while null.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_ALARM)
                    .build();
        }
    }
    /**
     * The load() return values are not kept. Callers use IDs in load order instead: p01 is 1
     * through p88 as 88, then start 89, finish 90 and over 91. Inserting or reordering loads
     * changes which sample every caller gets. The pool is the one made with this manager, so a
     * newer manager's pool gets only its own loads.
     */
    private void loadSounds(SoundPool soundPool){
        // Each load uses priority 1 and calls contextRef.get() on the background thread, so the
        // Context must stay reachable until all 91 loads are queued.
        soundPool.load(contextRef.get(), R.raw.p01, 1);
        soundPool.load(contextRef.get(), R.raw.p02, 1);
        soundPool.load(contextRef.get(), R.raw.p03, 1);
        soundPool.load(contextRef.get(), R.raw.p04, 1);
        soundPool.load(contextRef.get(), R.raw.p05, 1);
        soundPool.load(contextRef.get(), R.raw.p06, 1);
        soundPool.load(contextRef.get(), R.raw.p07, 1);
        soundPool.load(contextRef.get(), R.raw.p08, 1);
        soundPool.load(contextRef.get(), R.raw.p09, 1);
        soundPool.load(contextRef.get(), R.raw.p10, 1);
        soundPool.load(contextRef.get(), R.raw.p11, 1);
        soundPool.load(contextRef.get(), R.raw.p12, 1);
        soundPool.load(contextRef.get(), R.raw.p13, 1);
        soundPool.load(contextRef.get(), R.raw.p14, 1);
        soundPool.load(contextRef.get(), R.raw.p15, 1);
        soundPool.load(contextRef.get(), R.raw.p16, 1);
        soundPool.load(contextRef.get(), R.raw.p17, 1);
        soundPool.load(contextRef.get(), R.raw.p18, 1);
        soundPool.load(contextRef.get(), R.raw.p19, 1);
        soundPool.load(contextRef.get(), R.raw.p20, 1);
        soundPool.load(contextRef.get(), R.raw.p21, 1);
        soundPool.load(contextRef.get(), R.raw.p22, 1);
        soundPool.load(contextRef.get(), R.raw.p23, 1);
        soundPool.load(contextRef.get(), R.raw.p24, 1);
        soundPool.load(contextRef.get(), R.raw.p25, 1);
        soundPool.load(contextRef.get(), R.raw.p26, 1);
        soundPool.load(contextRef.get(), R.raw.p27, 1);
        soundPool.load(contextRef.get(), R.raw.p28, 1);
        soundPool.load(contextRef.get(), R.raw.p29, 1);
        soundPool.load(contextRef.get(), R.raw.p30, 1);
        soundPool.load(contextRef.get(), R.raw.p31, 1);
        soundPool.load(contextRef.get(), R.raw.p32, 1);
        soundPool.load(contextRef.get(), R.raw.p33, 1);
        soundPool.load(contextRef.get(), R.raw.p34, 1);
        soundPool.load(contextRef.get(), R.raw.p35, 1);
        soundPool.load(contextRef.get(), R.raw.p36, 1);
        soundPool.load(contextRef.get(), R.raw.p37, 1);
        soundPool.load(contextRef.get(), R.raw.p38, 1);
        soundPool.load(contextRef.get(), R.raw.p39, 1);
        soundPool.load(contextRef.get(), R.raw.p40, 1);
        soundPool.load(contextRef.get(), R.raw.p41, 1);
        soundPool.load(contextRef.get(), R.raw.p42, 1);
        soundPool.load(contextRef.get(), R.raw.p43, 1);
        soundPool.load(contextRef.get(), R.raw.p44, 1);
        soundPool.load(contextRef.get(), R.raw.p45, 1);
        soundPool.load(contextRef.get(), R.raw.p46, 1);
        soundPool.load(contextRef.get(), R.raw.p47, 1);
        soundPool.load(contextRef.get(), R.raw.p48, 1);
        soundPool.load(contextRef.get(), R.raw.p49, 1);
        soundPool.load(contextRef.get(), R.raw.p50, 1);
        soundPool.load(contextRef.get(), R.raw.p51, 1);
        soundPool.load(contextRef.get(), R.raw.p52, 1);
        soundPool.load(contextRef.get(), R.raw.p53, 1);
        soundPool.load(contextRef.get(), R.raw.p54, 1);
        soundPool.load(contextRef.get(), R.raw.p55, 1);
        soundPool.load(contextRef.get(), R.raw.p56, 1);
        soundPool.load(contextRef.get(), R.raw.p57, 1);
        soundPool.load(contextRef.get(), R.raw.p58, 1);
        soundPool.load(contextRef.get(), R.raw.p59, 1);
        soundPool.load(contextRef.get(), R.raw.p60, 1);
        soundPool.load(contextRef.get(), R.raw.p61, 1);
        soundPool.load(contextRef.get(), R.raw.p62, 1);
        soundPool.load(contextRef.get(), R.raw.p63, 1);
        soundPool.load(contextRef.get(), R.raw.p64, 1);
        soundPool.load(contextRef.get(), R.raw.p65, 1);
        soundPool.load(contextRef.get(), R.raw.p66, 1);
        soundPool.load(contextRef.get(), R.raw.p67, 1);
        soundPool.load(contextRef.get(), R.raw.p68, 1);
        soundPool.load(contextRef.get(), R.raw.p69, 1);
        soundPool.load(contextRef.get(), R.raw.p70, 1);
        soundPool.load(contextRef.get(), R.raw.p71, 1);
        soundPool.load(contextRef.get(), R.raw.p72, 1);
        soundPool.load(contextRef.get(), R.raw.p73, 1);
        soundPool.load(contextRef.get(), R.raw.p74, 1);
        soundPool.load(contextRef.get(), R.raw.p75, 1);
        soundPool.load(contextRef.get(), R.raw.p76, 1);
        soundPool.load(contextRef.get(), R.raw.p77, 1);
        soundPool.load(contextRef.get(), R.raw.p78, 1);
        soundPool.load(contextRef.get(), R.raw.p79, 1);
        soundPool.load(contextRef.get(), R.raw.p80, 1);
        soundPool.load(contextRef.get(), R.raw.p81, 1);
        soundPool.load(contextRef.get(), R.raw.p82, 1);
        soundPool.load(contextRef.get(), R.raw.p83, 1);
        soundPool.load(contextRef.get(), R.raw.p84, 1);
        soundPool.load(contextRef.get(), R.raw.p85, 1);
        soundPool.load(contextRef.get(), R.raw.p86, 1);
        soundPool.load(contextRef.get(), R.raw.p87, 1);
        soundPool.load(contextRef.get(), R.raw.p88, 1);
        // PianoGameView plays ID 91, the last of these three, when a block is missed.
        soundPool.load(contextRef.get(), R.raw.start,1);
        soundPool.load(contextRef.get(), R.raw.finish, 1);
        soundPool.load(contextRef.get(), R.raw.over, 1);
    }

    private void startHandlerThread(){
        handlerThread = new HandlerThread("sound_play_thread");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper()){
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                // Only message 1 is handled, and it is sent once below; the thread ends after it.
                if(msg.what==1){
                    loadSounds((SoundPool) msg.obj);
                    // quitSafely lets already-queued messages finish first; after it the looper
                    // ends.
                    handlerThread.quitSafely();
                }
            }
        };
        // Message 1 is the only message sent to this handler, so loading runs once per manager.
        handler.obtainMessage(1, soundPool).sendToTarget();
    }


    /**
     * Each call creates and registers a new receiver and overwrites volumeReceiver, so release
     * unregisters only the latest; the constructor calls this once.
     */
    public void registerVolumeReceiver() {
        final IntentFilter filter = new IntentFilter();
        filter.addAction(VOLUME_CHANGED_ACTION);    // 监听音量变化广播
        volumeReceiver = new VolumChangeReciever(this);
        contextRef.get().registerReceiver(volumeReceiver, filter);
    }

    /**
     * SoundPool.stop takes a stream ID returned by play, not a sample ID: this stops the stream
     * of the sample's latest play.
     */
    public void stopSound(int sound){
        // streamIds.get returns 0 for a sample never played, and each play overwrites the entry,
        // so earlier streams of the same sample are not reached here.
        soundPool.stop(streamIds.get(sound));
    }

    public void playSound(int sound){
        // Plays the load-order sample ID with equal left and right volume, priority 1, no loop (0)
        // and normal rate (1); the returned stream ID, 0 if the play failed, replaces any earlier
        // one for that sample.
        streamIds.put(sound, soundPool.play(sound, volume, volume, 1, 0, 1));
    }

    /**
     * Unregisters the volume receiver: call it when the Context the manager was made with goes
     * away.
     */
    public void release(){
        contextRef.get().unregisterReceiver(volumeReceiver);
    }
    /**
     * Holds the manager weakly, so the registered receiver alone does not keep the manager
     * reachable.
     */
    public static class VolumChangeReciever extends BroadcastReceiver{

        private final WeakReference<SoundPlayManager> managerRef;

        public VolumChangeReciever(SoundPlayManager manager){
           managerRef = new WeakReference<>(manager);
        }
        /**
         * True only for the volume action whose stream-type extra is STREAM_MUSIC; a missing extra
         * reads as -1 and fails the match.
         */
        private  boolean isMusicVolumeChange(Intent intent) {
            return  (intent.getAction() != null)
                    && (intent.getAction().equals(VOLUME_CHANGED_ACTION))
                    &&(intent.getIntExtra(EXTRA_VOLUME_STREAM_TYPE,-1) == AudioManager.STREAM_MUSIC);
        }
        @Override
        public void onReceive(Context context, Intent intent) {
            // A manager already collected has nothing to update.
            SoundPlayManager manager = managerRef.get();
            if(isMusicVolumeChange(intent) && manager != null){
                manager.onVolumeChanged();
            }
        }
    }
    /**
     * Reuses the AudioManager and maxVolume from updateVolume and recomputes only the level:
     * lowering from 9 to 6 of 15 moves volume from 0.6 to 0.4 for later plays, while streams
     * already playing keep their volume.
     */
    public void onVolumeChanged(){
        currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);  // 获取当前值
        volume = currentVolume/maxVolume;
    }
    /**
     * The vibrator service is fetched once, on first use. On O and later this is one 1000 ms pulse
     * at default amplitude; earlier the pattern waits 100 ms, vibrates 10 ms, pauses 100 ms and
     * vibrates 200 ms, and -1 means no repeat.
     */
    public void vibrate(){
        if(vibrator==null)
            vibrator = (Vibrator) contextRef.get().getSystemService(Context.VIBRATOR_SERVICE);
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
            vibrator.vibrate(VibrationEffect.createOneShot(1000, VibrationEffect.DEFAULT_AMPLITUDE)
                    ,new AudioAttributes.Builder().build());
        }else if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            vibrator.vibrate(new long[]{100, 10, 100, 200},-1,audioAttributes);
        }else {
            vibrator.vibrate(new long[]{100, 10, 100, 200},-1);
        }
    }
}
