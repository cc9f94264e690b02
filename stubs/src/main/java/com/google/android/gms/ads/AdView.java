// Stand-in for the AdMob SDK's banner AdView (play-services-ads, not served): built in code or
// from a layout (no custom attributes); stays empty, each load ends in no fill.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

public class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
