/*
 * Bottom sheet with a single wheel whose item list depends on the type given to the constructor;
 * on save it reports the selected item as a string. onCreate sets up the window, inflates the
 * bound layout and sends clicks to onButtonClick. populateWheel then fills the title and wheel and
 * resets the selection to the first item. Scrolling the wheel updates selectedValue through
 * onWheelItemSelected, and save passes that value to the listener set by setOnSaveListener.
 */
package com.garraro.newmusicalpiano1570.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.gyqs.fhyc.R;
import com.garraro.newmusicalpiano1570.databinding.LayoutJcChooseBinding;
import com.zyyoona7.wheel.WheelView;
import com.zyyoona7.wheel.adapter.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 底部选择
 */
public class WheelPickerDialog extends Dialog implements DialogInterface.OnDismissListener {

    private final Context context;
    String title;
    /**
     * 保存时回调
     */
    private OnValueSaveListener listener;

    // 当前左轮选中的项
    private String selectedValue = "1";
    // 默认选项
    private String defaultValue = "1";
    // 列表类型
    private int type = 0;
    private LayoutJcChooseBinding binding;

    public WheelPickerDialog(@NonNull Context context, String title, int type) {
        super(context, R.style.anim_dialog);
        this.context = context;
        // Types 0, 1 and 2 select the lists built in populateWheel.
        this.type=type;
        this.title= title;
    }

    /**
     * 左轮选项变化时记录选中项
     */
    private void onWheelItemSelected(WheelView wheelView, ArrayWheelAdapter adapter, int position) {
        // Reads the item from the wheel's own adapter, so the value is the string shown at that
        // position.
        selectedValue = (String) adapter.getItem(position);
    }

    /**
     * 初始化标题、轮盘数据和监听器
     */
    private void populateWheel() {
        binding.title.setText(title);
        // 左轮数据
        List<String> leftItems = new ArrayList<>();
        // Type 0 gives "1" to "16" (16 items), type 1 gives "1", "2", "4", "6" and "8", and type 2
        // gives seven instrument names.
        if(type==0){
            for (int i = 1; i <= 16; i++) {
                leftItems.add(String.valueOf(i));
            }
        }else if(type==1){
            // Arrays.asList returns a fixed-size list, which works here because the list is only
            // read afterwards.
            leftItems = Arrays.asList("1","2","4","6","8");
        }else if(type==2){
            ArrayList<String> instruments = new ArrayList<>();
            instruments.add("木块");
            instruments.add("低音鼓");
            instruments.add("拍手");
            instruments.add("响棒");
            instruments.add("电子");
            instruments.add("架子鼓小鼓");
            instruments.add("架子鼓节奏镲");
            leftItems.addAll(instruments);
        }
        binding.wheelLeft.setData(leftItems);
        binding.wheelLeft.setOnItemSelectedListener((wheelView, adapter, position) -> onWheelItemSelected(wheelView, adapter, position));
        // Replaces the initial "1" with the first entry, so saving without scrolling reports that
        // entry, for example "1" for types 0 and 1.
        selectedValue =leftItems.get(0);
    }

    // ==================== 事件点击 ====================

    public void onButtonClick(View view) {
        // The cancel and save cases both leave the switch and reach the dismiss call below, so
        // every click sent here closes the dialog.
        switch (view.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;

            case R.id.btn_save:
                if (listener != null) {
                    listener.onValueSaved(selectedValue);
                }
                break;
        }
        dismiss();

    }

    // ==================== 数据回调 ====================

    public void setOnSaveListener(OnValueSaveListener listener) {
        // The listener is not a constructor argument; without this call, save just closes the
        // dialog.
        this.listener = listener;
    }


    /**
     * 数据回调
     */
    public interface OnValueSaveListener {
        void onValueSaved(String content);
    }

    // ==================== 屏幕配置等 ====================

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Anchored to the bottom at full screen width, using the anim_dialog style passed in the
        // constructor.
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.requestFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ScreenUtils.getScreenWidth();
        window.setAttributes(lp);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_jc_choose, null, false);
        setContentView(binding.getRoot());
        binding.setOnClickListener(this::onButtonClick);
        setOnDismissListener(this);
        // Runs after setContentView because it writes to the bound title and wheel views.
        populateWheel();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {

    }
}
