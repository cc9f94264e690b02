// Stand-in for the consent SDK's ConsentStatus (com.google.ads.consent, not served; part of the
// ad service): the user's choice about ads.
package com.google.ads.consent;

public enum ConsentStatus {
    UNKNOWN, NON_PERSONALIZED, PERSONALIZED
}
