// Stand-in for the AdMob SDK's NativeExpressAdView (play-services-ads, not served): built in code
// or from a layout (no custom attributes); stays empty, each load ends in no fill.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

public class NativeExpressAdView extends BaseAdView {
    public NativeExpressAdView(Context context) {
        super(context);
    }

    public NativeExpressAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
