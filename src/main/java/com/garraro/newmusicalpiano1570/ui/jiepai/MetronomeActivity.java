/*
 * Hosts the metronome screen: it builds a MetronomePresenter for audio and timing and a
 * MetronomeViewPresenter for the beat display, then routes button taps and picker dialogs into
 * them. The presenter's beat callback drives the view's highlight, and beats only begin after a
 * play tap, by which time the view presenter exists. Tempo is clamped here before it is passed on.
 * Beat count and note value arrive from wheel pickers as strings, and pausing the screen saves the
 * tempo and stops playback.
 */
package com.garraro.newmusicalpiano1570.ui.jiepai;

import static android.content.ContentValues.TAG;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.gyqs.fhyc.R;
import com.brarefen.basecore.BaseCoreManager;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.garraro.newmusicalpiano1570.databinding.ActivityMetronomeBinding;
import com.garraro.newmusicalpiano1570.ui.jiepai.metronome.MetronomePresenter;
import com.garraro.newmusicalpiano1570.ui.jiepai.metronome.MetronomeViewPresenter;
import com.garraro.newmusicalpiano1570.widget.dialog.SetBeatDialog;
import com.garraro.newmusicalpiano1570.widget.dialog.WheelPickerDialog;

public class MetronomeActivity extends BaseActivity<ActivityMetronomeBinding, BasePresenter> {

    private MetronomePresenter metronomePresenter;
    private MetronomeViewPresenter viewPresenter;

    /**
     * Holds the last beat count chosen in the picker, kept as text until changeBeat parses it.
     */
    private String beatInput="";

    @Override
    public void initView() {
        binding.include.setTitleStr("节拍器");
        // initialize must run before any other presenter call, because it creates the profile and
        // the beat thread that the getters read.
        metronomePresenter = new MetronomePresenter(mContext);
        metronomePresenter.initialize();
        metronomePresenter.setBeatListener(beat -> {
            viewPresenter.highlightBeat(beat);
            viewPresenter.showBeat(beat);
        });
        viewPresenter = new MetronomeViewPresenter(mContext,binding);
        // Both the note value and the beat count start from the thread's current beat count.
        viewPresenter.setNoteValue(metronomePresenter.getBeats());
        viewPresenter.setBeatCount(metronomePresenter.getBeats());
        binding.tvBpmValue.setText(String.valueOf(metronomePresenter.getBpm()));

        BaseCoreManager.getInstance().attachToContainer(this,binding.container);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        int viewId = view.getId();
        switch (viewId){
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.iv_bpm_add:
                changeBpm(true);
                break;
            case R.id.iv_bpm_reduce:
                changeBpm(false);
                break;
            case R.id.v_metronome_play:
                // Starting or stopping is deferred to the callback passed to beforeAction, so it
                // happens only if that call invokes onAction.
                BaseCoreManager.getInstance().beforeAction(this, new BaseCoreManager.OnActionListener() {
                    @Override
                    public void onAction() {
                        changePlay();
                    }
                });

                break;
            case R.id.iv_03:
                showMoreDialog("节拍",0);
                break;
            case R.id.iv_01:
                showMoreDialog("音符",1);
                break;
            case R.id.iv_02:
                showMoreDialog("音色",2);
                break;
            case R.id.iv_04:
                showBeatSet();
                break;
        }
    }




    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_metronome);
        // statusBarDarkFont(false) keeps light status-bar icons over this screen.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded against a presenter that was never created; destroy releases the audio track,
        // the timer and the camera.
        if (metronomePresenter!=null){
            metronomePresenter.destroy();
        }
    }
    

    private void showMoreDialog(String title,int type){
        WheelPickerDialog wheelPickerDialog = new WheelPickerDialog(mContext,title,type);
        wheelPickerDialog.setOnSaveListener(new WheelPickerDialog.OnValueSaveListener() {
            @Override
            public void onValueSaved(String result) {
                // type selects where the picked value goes. Type 0 sets the beat count, type 1
                // sets the note value for the display only, and type 2 stores the sound key and
                // reloads the samples, so the new sound enters the next bar that is built.
                switch (type){
                    case 0:
                        beatInput=result;
                        changeBeat();
                        break;
                    case 1:
                        // parseInt throws NumberFormatException if the picker returns text that is
                        // not a decimal integer.
                        viewPresenter.setNoteValue(Integer.parseInt(result));
                        break;
                    case 2:
                        metronomePresenter.setAudioKey(result);
                        metronomePresenter.reloadAudio();
                        break;
                }
            }
        });
        wheelPickerDialog.show();
    }



    @Override
    public void onPause() {
        super.onPause();
        // The tempo is saved on every pause, whether or not it changed.
        metronomePresenter.saveBpm();

        if (metronomePresenter.playing) {
            stopMetronome();
        }
    }

    private void changePlay() {
        if (metronomePresenter.playing) {
            stopMetronome();
        } else {
            startMetronome();
        }
    }

    private void showBeatSet() {

        SetBeatDialog dialog = new SetBeatDialog(mContext, metronomePresenter.getFlashLight(), metronomePresenter.getKeyShock(), new SetBeatDialog.OnBeatSaveListener() {
            @Override
            public void onSave(boolean flashLight, boolean keyShock) {
                metronomePresenter.setFlashLight(flashLight);
                metronomePresenter.setKeyShock(keyShock);
            }
        });
        dialog.show();

    }

    private void startMetronome() {
        metronomePresenter.start();
        // The play button shows this icon while playing and goes back to the other icon in
        // stopMetronome; the screen is kept on for the whole run.
        binding.vMetronomePlay.setImageResource(R.mipmap.aa_jpq_ic8);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    private void stopMetronome() {
        metronomePresenter.stop();
        binding.vMetronomePlay.setImageResource(R.mipmap.aa_jpq_ic7);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    private void changeBeat() {
        int beat=Integer.parseInt(beatInput);
        Log.e(TAG, "changeBeat: "+beat );
        viewPresenter.setBeatCount(beat);
        metronomePresenter.setBeats(beat);
    }

    /**
     * Steps the tempo by one and clamps it to the range 60 to 400. At 400, an increase gives 401,
     * which is clamped back to 400, so the presenter receives the same value again and still
     * restarts playback if it is running.
     */
    private void changeBpm(boolean increase) {
        int value = metronomePresenter.getBpm();
        if (increase) {
            ++value;
        } else {
            --value;
        }
        if (value < 60) {
            value = 60;
        } else if (value > 400) {
            value = 400;
        }
        binding.tvBpmValue.setText(String.valueOf(value));
        metronomePresenter.setBpm(value);
    }
}
