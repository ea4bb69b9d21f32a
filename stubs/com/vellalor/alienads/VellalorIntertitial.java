// Stand-in for the maker's ad SDK, which is not served: no network is reached and no ad is shown.
// An interstitial call only logs what it was asked for.
package com.vellalor.alienads;

import android.app.Activity;
import android.util.Log;

public class VellalorIntertitial {

    private static final String TAG = "VellalorIntertitial";

    public static void LoadIntertitialApplovinMax(Activity activity, String selectBackup, String mainId, String backupId) {
        Log.i(TAG, "load APPLOVIN-M interstitial " + mainId);
    }

    public static void LoadIntertitialApplovinDis(Activity activity, String selectBackup, String mainId, String backupId) {
        Log.i(TAG, "load APPLOVIN-D interstitial " + mainId);
    }

    public static void ShowIntertitialFAN(Activity activity, String selectBackup, String mainId, String backupId, int interval) {
        Log.i(TAG, "show FACEBOOK interstitial " + mainId);
    }
}
