package com.pelvenex.view.custom;

import android.app.Activity;
import android.support.v7.app.AlertDialog;

import com.pelvenex.R;
import com.pelvenex.listener.CloseAppListener;

/**
 * Asks before leaving the app. Yes calls closeApp() on the activity, which must implement
 * CloseAppListener; no only closes the dialog.
 */
public class ShowExitDialog {

    private Activity activity;

    public ShowExitDialog(Activity activity) {
        this.activity = activity;
    }

    public void showDialog() {
        new AlertDialog.Builder(activity)
                .setMessage(activity.getString(R.string.exit_text))
                .setPositiveButton(activity.getString(R.string.text_yes), (dialog, which) ->
                        ((CloseAppListener) activity).closeApp())
                .setNegativeButton(activity.getString(R.string.text_no), (dialog, which) ->
                        dialog.dismiss())
                .show();
    }
}
