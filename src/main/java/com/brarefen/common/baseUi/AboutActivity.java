/*
 * About screen that fills its title, icon, name and version from the app's own package information
 * once the layout is set.
 */
package com.brarefen.common.baseUi;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.databinding.ActivityAboutBinding;
import com.gyqs.fhyc.R;

/**
 * About us: the app's icon, name and version.
 */
public class AboutActivity extends BaseActivity<ActivityAboutBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_about);
    }

    @Override
    public void initView() {
        binding.include.setTitleStr(getString(R.string.base_about_title));
        PackageManager pm = getPackageManager();
        // Icon and label are read through the PackageManager from this app's own ApplicationInfo.
        binding.ivIcon.setImageDrawable(getApplicationInfo().loadIcon(pm));
        binding.tvName.setText(getApplicationInfo().loadLabel(pm));
        String version;
        try {
            // Flags 0 asks for no extra package details; only versionName is used.
            version = pm.getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An empty version keeps the formatted text, showing the label with no number.
            version = "";
        }
        binding.tvVersion.setText(getString(R.string.base_about_version, version));
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        // The back arrow lives in the title bar include, which got this activity as its listener
        // in bindEvent.
        if (view.getId() == R.id.iv_title_back) {
            finish();
        }
    }
}
