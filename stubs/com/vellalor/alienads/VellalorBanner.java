// Stand-in for the maker's ad SDK, which is not served: no network is reached and no ad is loaded.
// A banner call puts one plain placeholder, naming the network and the unit id, into the layout given.
package com.vellalor.alienads;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class VellalorBanner {

    private static void placeholder(Activity activity, RelativeLayout layout, String network, String unitId) {
        TextView banner = new TextView(activity);
        banner.setText(network + " banner: " + unitId);
        banner.setGravity(Gravity.CENTER);
        banner.setBackgroundColor(Color.parseColor("#FFE082"));
        banner.setTextColor(Color.BLACK);
        int height = (int) (50 * activity.getResources().getDisplayMetrics().density);
        layout.addView(banner, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height));
    }

    public static void SmallBannerAdmob(Activity activity, RelativeLayout layout, String selectBackup, String mainId,
                                        String backupId, String keyword1, String keyword2, String keyword3,
                                        String keyword4, String keyword5) {
        placeholder(activity, layout, "ADMOB", mainId);
    }

    public static void SmallBannerMopub(Activity activity, RelativeLayout layout, String selectBackup, String mainId, String backupId) {
        placeholder(activity, layout, "MOPUB", mainId);
    }

    public static void SmallBannerStartApp(Activity activity, RelativeLayout layout, String selectBackup, String mainId, String backupId) {
        placeholder(activity, layout, "STARTAPP", mainId);
    }

    public static void SmallBannerIron(Activity activity, RelativeLayout layout, String selectBackup, String mainId, String backupId) {
        placeholder(activity, layout, "IRON", mainId);
    }

    public static void SmallBannerUnity(Activity activity, RelativeLayout layout, String selectBackup, String mainId, String backupId) {
        placeholder(activity, layout, "UNITY", mainId);
    }

    public static void SmallBannerGoogleAds(Activity activity, RelativeLayout layout, String selectBackup, String mainId, String backupId) {
        placeholder(activity, layout, "GOOGLE-ADS", mainId);
    }

    public static void SmallBannerFAN(Activity activity, RelativeLayout layout, String selectBackup, String mainId, String backupId) {
        placeholder(activity, layout, "FACEBOOK", mainId);
    }

    public static void SmallBannerApplovinMax(Activity activity, RelativeLayout layout, String selectBackup, String mainId, String backupId) {
        placeholder(activity, layout, "APPLOVIN-M", mainId);
    }

    public static void SmallBannerApplovinDis(Activity activity, RelativeLayout layout, String selectBackup, String mainId, String backupId) {
        placeholder(activity, layout, "APPLOVIN-D", mainId);
    }
}
