// Stand-in for the AdMob mediation adapter class (play-services-ads, not served): only the key
// under which a request carries its AdMob extras (e.g. "npa" for non-personalised ads).
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
