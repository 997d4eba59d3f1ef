// Stand-in for the MobileCore ad SDK, which is not served here: it shows no ad. An interstitial
// with a callback reports at once that it is done.
package com.ironsource.mobilcore;

import android.app.Activity;

public class MobileCore {
    public enum LOG_TYPE {
        PRODUCTION
    }

    public enum AD_UNITS {
        INTERSTITIAL,
        STICKEEZ
    }

    public static void init(Activity activity, String hash, LOG_TYPE logType, AD_UNITS... adUnits) {
    }

    public static void showInterstitial(Activity activity, CallbackResponse callback) {
        if (callback != null) {
            callback.onConfirmation(CallbackResponse.TYPE.AD_DONE);
        }
    }

    public static void showStickee(Activity activity) {
    }
}
