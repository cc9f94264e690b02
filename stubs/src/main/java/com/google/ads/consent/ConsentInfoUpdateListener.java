// Stand-in for the consent SDK's ConsentInfoUpdateListener (com.google.ads.consent, not served):
// the answer to ConsentInformation.requestConsentInfoUpdate.
package com.google.ads.consent;

public interface ConsentInfoUpdateListener {
    void onConsentInfoUpdated(ConsentStatus consentStatus);

    void onFailedToUpdateConsentInfo(String reason);
}
