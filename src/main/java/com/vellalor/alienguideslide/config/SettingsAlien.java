package com.vellalor.alienguideslide.config;

/**
 * The app's settings: the first-use balloon tour, the ad networks with their unit ids, and how
 * many steps between two ad gates.
 */
public class SettingsAlien {

    // "1" shows the balloon tour on first use.
    public static String BALOON_GUIDE = "1";

    // ADMOB, MOPUB, STARTAPP, IRON, UNITY, GOOGLE-ADS, FACEBOOK, APPLOVIN-M, APPLOVIN-M-NB,
    // APPLOVIN-D or APPLOVIN-D-NB; the backup network is used when the main one fails.
    public static String SELECT_ADS = "ADMOB";
    public static String SELECT_BACKUP_ADS = "APPLOVIN-M";

    public static String MAIN_ADS_BANNER = "main-banner";
    public static String BACKUP_ADS_BANNER = "backup-banner";
    public static String MAIN_ADS_INTER = "main-interstitial";
    public static String BACKUP_ADS_INTER = "backup-interstitial";
    public static String MAIN_ADS_REWARD = "main-reward";
    public static String BACKUP_ADS_REWARD = "backup-reward";

    public static String HIGH_PAYING_KEYWORD1 = "guide";
    public static String HIGH_PAYING_KEYWORD2 = "game";
    public static String HIGH_PAYING_KEYWORD3 = "walkthrough";
    public static String HIGH_PAYING_KEYWORD4 = "tips";
    public static String HIGH_PAYING_KEYWORD5 = "cheats";

    // The ad gate shows once COUNTER, counted up by each step, reaches INTERVAL.
    public static int INTERVAL = 3;
    /**
     * Static, so the count carries across screens for the life of the process and tests reset it.
     * With INTERVAL 3, three steps leave the gate hidden and the fourth shows it and puts COUNTER
     * back to 0.
     */
    public static int COUNTER = 0;
}
