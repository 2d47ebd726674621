/*
 * Hosts four tab fragments in one container and switches them from the bottom tab texts. Each
 * fragment is created on first use and afterwards only hidden or shown, so it keeps its state. A
 * click is matched against the tab views by identity. showTab then hides the current fragment,
 * adds or shows the chosen one, commits at once and recolours the tab texts.
 */
package com.garraro.newmusicalpiano1570.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.gyqs.fhyc.R;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.garraro.newmusicalpiano1570.databinding.ActivityMainBinding;
import com.garraro.newmusicalpiano1570.ui.mime.main.fra.MyMainFragment;
import com.garraro.newmusicalpiano1570.ui.mime.main.fra.OneMainFragment;
import com.garraro.newmusicalpiano1570.ui.mime.main.fra.ThreeMainFragment;
import com.garraro.newmusicalpiano1570.ui.mime.main.fra.TwoMainFragment;

/**
 * The launcher: four tabs (home, audio tools, tools, mine) in one frame, switched by the bottom bar.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> {

    private final Fragment[] fragments = new Fragment[4];
    private TextView[] tabs;
    /**
     * -1 means no tab is shown yet, so the first showTab has nothing to hide.
     */
    private int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
        // tabs is null until this runs. Indexes 0 to 3 here match the cases in newTab.
        tabs = new TextView[]{binding.tvTabHome, binding.tvTabAudio, binding.tvTabTool, binding.tvTabMine};
        showTab(0);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == view) {
                showTab(i);
            }
        }
    }

    private void showTab(int index) {
        // Re-selecting the visible tab returns before any transaction starts.
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments[current]);
        }
        if (fragments[index] == null) {
            fragments[index] = newTab(index);
            transaction.add(R.id.fl_content, fragments[index]);
        } else {
            transaction.show(fragments[index]);
        }
        // commitNow runs the transaction synchronously instead of scheduling it.
        transaction.commitNow();
        current = index;
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(ContextCompat.getColor(this, i == index ? R.color.text_tab_selected : R.color.text_tab));
        }
    }

    private static Fragment newTab(int index) {
        switch (index) {
            case 0:
                return OneMainFragment.newInstance();
            case 1:
                return TwoMainFragment.newInstance();
            case 2:
                return ThreeMainFragment.newInstance();
            // Index 3, and any other value, gives MyMainFragment.
            default:
                return MyMainFragment.newInstance();
        }
    }
}
