/*
 * Activity base that starts the preference warm-up in onCreate. It lazily creates, then reuses,
 * one preferences object and one progress dialog per activity.
 */
package com.apps.project.ui.base;

import android.app.Dialog;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import preferences.AppPreferences;

public abstract class BaseActivity extends AppCompatActivity {
    private AppPreferences appPreferences;
    private Dialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The warm-up runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        BaseHelpersKt.warmUpPreferences(this);
    }

    public AppPreferences getAppPreferences() {
        if (appPreferences == null) appPreferences = new AppPreferences(getApplicationContext());
        return appPreferences;
    }

    public Dialog getProgressDialog() {
        if (progressDialog == null) progressDialog = BaseHelpersKt.newProgressDialog(this);
        return progressDialog;
    }
}
