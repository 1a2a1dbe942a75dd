/*
 * Fragment base that lazily reads the preferences, the saved theme and the progress dialog, then
 * keeps each for the fragment's life.
 */
package com.apps.project.ui.base;

import android.app.Dialog;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.apps.project.data.responses.ThemeResponse;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import preferences.AppPreferences;

/**
 * The screens' base: a page when added to a container, a bottom sheet when shown with show().
 * It hands out the saved preferences and the theme that the splash saved.
 */
public abstract class BaseFragment extends BottomSheetDialogFragment {
    private AppPreferences appPreferences;
    private ThemeResponse themeResponse;
    private boolean themeRead;
    private Dialog progressDialog;

    public AppPreferences getAppPreferences() {
        // requireContext throws IllegalStateException when the fragment is not attached, so call
        // this only while attached. The application context keeps the preferences from holding on
        // to the activity.
        if (appPreferences == null) appPreferences = new AppPreferences(requireContext().getApplicationContext());
        return appPreferences;
    }

    /** The saved theme, or null before one is saved. */
    @Nullable
    public ThemeResponse getThemeResponse() {
        // A flag marks the read instead of a null check, so a missing theme is cached as null and
        // the blocking read runs once per fragment. A theme saved later is not seen by this
        // fragment.
        if (!themeRead) {
            themeResponse = BaseHelpersKt.savedTheme(getAppPreferences());
            themeRead = true;
        }
        return themeResponse;
    }

    /** The saved theme, or the default one before one is saved. */
    @NonNull
    public ThemeResponse getThemeData() {
        ThemeResponse theme = getThemeResponse();
        return theme != null ? theme : new ThemeResponse();
    }

    public Dialog getProgressDialog() {
        if (progressDialog == null) progressDialog = BaseHelpersKt.newProgressDialog(requireContext());
        return progressDialog;
    }
}
