// Stand-in for the consent SDK's ConsentFormListener (com.google.ads.consent, not served): the
// steps of a ConsentForm, ending in the choice the user made.
package com.google.ads.consent;

public abstract class ConsentFormListener {
    public void onConsentFormLoaded() {
    }

    public void onConsentFormOpened() {
    }

    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
    }

    public void onConsentFormError(String reason) {
    }
}
