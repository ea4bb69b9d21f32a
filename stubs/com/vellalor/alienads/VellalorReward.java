// Stand-in for the maker's ad SDK, which is not served: no network is reached and no ad is shown.
// A rewarded ad counts as watched at once and sets unlockreward, as the SDK does when the user earns it.
package com.vellalor.alienads;

import android.app.Activity;
import android.util.Log;

public class VellalorReward {

    public static boolean unlockreward = false;

    private static void watched(String network, String mainId) {
        Log.i("VellalorReward", network + " rewarded ad " + mainId + " watched");
        unlockreward = true;
    }

    public static void ShowRewardGoogleAds(Activity activity, String selectBackup, String mainId, String backupId) {
        watched("GOOGLE-ADS", mainId);
    }

    public static void ShowRewardUnity(Activity activity, String selectBackup, String mainId, String backupId) {
        watched("UNITY", mainId);
    }

    public static void ShowRewardAdmob(Activity activity, String selectBackup, String mainId, String backupId) {
        watched("ADMOB", mainId);
    }

    public static void ShowRewardIron(Activity activity, String selectBackup, String mainId, String backupId) {
        watched("IRON", mainId);
    }

    public static void ShowRewardStartApp(Activity activity, String selectBackup, String mainId, String backupId) {
        watched("STARTAPP", mainId);
    }

    public static void ShowRewardMopub(Activity activity, String selectBackup, String mainId, String backupId) {
        watched("MOPUB", mainId);
    }

    public static void ShowRewardApplovinMax(Activity activity, String selectBackup, String mainId, String backupId) {
        watched("APPLOVIN-M", mainId);
    }

    public static void ShowRewardApplovinDis(Activity activity, String selectBackup, String mainId, String backupId) {
        watched("APPLOVIN-D", mainId);
    }
}
