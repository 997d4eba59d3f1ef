// Stand-in for the MobileCore ad SDK's callback: told when an interstitial is done.
package com.ironsource.mobilcore;

public interface CallbackResponse {
    enum TYPE {
        AD_DONE
    }

    void onConfirmation(TYPE type);
}
