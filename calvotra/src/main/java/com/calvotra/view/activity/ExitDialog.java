/*
 * Shows a yes/no exit question as a dialog fragment with an ad view that is made visible only once
 * an ad loads. The hosting context must implement InterfaceCommunicator; it is captured at attach
 * time. A tap first dismisses the dialog, then reports the answer code to the host.
 */
package com.calvotra.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;
import com.calvotra.R;

/**
 * Asks whether to leave the app, with a native ad under the question. The answer goes to the
 * activity that shows it, through InterfaceCommunicator: 1 for yes, 0 for no.
 */
public class ExitDialog extends DialogFragment {

    @BindView(R.id.exit_no)
    TextView no;
    @BindView(R.id.exit_yes)
    TextView yes;
    @BindView(R.id.native_ad_banner)
    NativeExpressAdView nativeExpressAdView;
    InterfaceCommunicator interfaceCommunicator;

    public interface InterfaceCommunicator {
        void sendRequestCode(int code);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host context does not implement
        // InterfaceCommunicator.
        interfaceCommunicator = (InterfaceCommunicator) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_exit, container, false);
        // Binding must follow inflation, because the ad view used on the next line is only set
        // here.
        ButterKnife.bind(this, view);
        nativeExpressAdView.loadAd(new AdRequest.Builder().build());
        // The listener only switches the view to VISIBLE on success, so a failed load leaves its
        // visibility as the layout set it.
        nativeExpressAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                nativeExpressAdView.setVisibility(View.VISIBLE);
            }
        });
        return view;
    }

    @OnClick({R.id.exit_no, R.id.exit_yes})
    public void onAnswerClicked(View view) {
        dismiss();
        // The code comes from the tapped view's id, e.g. exit_yes sends 1 and exit_no sends 0.
        interfaceCommunicator.sendRequestCode(view.getId() == R.id.exit_yes ? 1 : 0);
    }
}
