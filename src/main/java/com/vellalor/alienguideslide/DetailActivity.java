/*
 * Shows one guide entry from the shared filtered list held by GuideAdapter and lets the user step
 * forward and back through that list, wrapping at both ends. The index comes from saved state or
 * the launch intent. Each entry's detail string is either loaded as a URL or wrapped as inline
 * HTML in a WebView, which also handles downloads, back navigation within its own history and
 * fullscreen video. A bookmark button toggles the entry in the SharedPreference favorites store,
 * and the button's tag tracks the current state. When enabled, a first-run chain of balloon hints
 * walks through the bookmark, back and next buttons; ad loading and display follow the network
 * string in SettingsAlien, and a shared counter paces when the ads layout is revealed.
 */
package com.vellalor.alienguideslide;

import android.app.DownloadManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.vellalor.alienads.VellalorBanner;
import com.vellalor.alienads.VellalorIntertitial;
import com.vellalor.alienads.VellalorReward;
import com.vellalor.alienguideslide.adapter.GuideAdapter;
import com.vellalor.alienguideslide.config.SettingsAlien;
import com.vellalor.alienguideslide.config.SharedPreference;
import com.vellalor.alienguideslide.model.Guide;

import java.util.List;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity;
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

/**
 * Every index read here goes through GuideAdapter.mFilteredList, so that list must be filled and
 * non-empty before launch, and position must stay inside its bounds for the whole life of the
 * screen.
 */
public class DetailActivity extends AppCompatActivity {

    SharedPreference sharedPreference;
    private WebView mWebView;
    TextView txttitle,txtcat;
    /**
     * Index of the shown entry in GuideAdapter.mFilteredList; after onCreate only next and back
     * change it, and it is saved across recreation.
     */
    private int position=0;
    /**
     * mGuideView holds the balloon currently on screen, so the focus listener can reposition that
     * one.
     */
    private GuideView mGuideView,AdsView;
    private GuideView.Builder builder,builder2;
    /**
     * In-memory copy of the "open" value in the "MyAwesomeScore" preferences; 0 means the balloon
     * tour has not been completed yet.
     */
    private int openapp=0;
    View imgback,imgnext,imgbook,btads,cdads,mainbar;
    /**
     * Container that next and back make visible when the pacing counter reaches the interval, and
     * that onResume hides again after a reward.
     */
    RelativeLayout layoutAds;

    /**
     * Container handed to the banner loaders.
     */
    private RelativeLayout layAds;
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one read in onCreate, or a recreated screen falls back to the
        // intent extra.
        outState.putInt("position", position);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        sharedPreference = new SharedPreference();
        Bundle extras = getIntent().getExtras();
        if (savedInstanceState != null) {
            // Saved state wins over intent extras, so a recreated activity that still has its
            // launch intent reopens at the last position shown, not the launch one. With neither,
            // index 0 is used.
            position = savedInstanceState.getInt("position");
        } else if (extras != null) {
            position = extras.getInt("position");
        } else {
            position = 0;
        }
        txttitle = findViewById(R.id.txttitledetail);
        txtcat = findViewById(R.id.txttitlecat);
         // get(position) throws IndexOutOfBoundsException when the list is empty or smaller than
         // the passed index.
         txttitle.setText(GuideAdapter.mFilteredList.get(position).getTitle());
        txtcat.setText(GuideAdapter.mFilteredList.get(position).getCategory());
        imgback = findViewById(R.id.imgback);
        imgnext = findViewById(R.id.imgnext);
        imgbook = findViewById(R.id.imgbookmark);
        mainbar = findViewById(R.id.mainbar);
        cdads = findViewById(R.id.cdads);
        btads = findViewById(R.id.btads);

        //ADS
        layoutAds = findViewById(R.id.layoutads);


        mWebView = findViewById(R.id.webguide);
        // MyBrowser keeps link navigation inside this view; ChromeClient supplies fullscreen video
        // support.
        mWebView.setWebViewClient(new MyBrowser());
        mWebView.setWebChromeClient(new ChromeClient());
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.getSettings().setDisplayZoomControls(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);

        mWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // The download is handed to the system DownloadManager, so it runs outside this
                // activity. The file name is guessed from the URL, Content-Disposition and MIME
                // type and used both as the title and as the name in the public Downloads folder,
                // with a notification that stays after completion.
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));

                request.setDescription("Download file...");
                request.setTitle(URLUtil.guessFileName(url, contentDisposition, mimetype));

                request.allowScanningByMediaScanner();
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimetype));

                DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                dm.enqueue(request);
                Toast.makeText(getApplicationContext(), "Downloading File", Toast.LENGTH_LONG).show();
            }
        });
        String content=GuideAdapter.mFilteredList.get(position).getDetail_url();
        if (content.startsWith("https://"))
            mWebView.loadUrl(content);
        else  if (content.startsWith("http://"))
            mWebView.loadUrl(content);
        else  if (content.startsWith("file:///android_asset"))
                mWebView.loadUrl(content);
        else
        mWebView.loadDataWithBaseURL(null,"<head><style>img{max-width: 100%; width:auto; height: auto;}</style></head>" + content, "text/html", "UTF-8", null);

        mWebView.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting only on ACTION_UP and only when the WebView has history consumes the key;
                // returning false otherwise lets the activity's normal back handling close the
                // screen.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && mWebView.canGoBack()) {
                    mWebView.goBack();
                    return true;
                }
                return false;
            }
        });

        // The tour runs only when BALOON_GUIDE is exactly "1".
        if (SettingsAlien.BALOON_GUIDE.equals("1")) {
            //first-run guide balloons
            SharedPreferences tourPrefs = getSharedPreferences("MyAwesomeScore", Context.MODE_PRIVATE);
            // When the key is absent, the current value 0 is the default, so a first launch starts
            // the tour.
            openapp = tourPrefs.getInt("open", openapp);
            if (openapp == 0) {
                // One builder is reused for the whole chain; each dismissal retargets it and
                // builds a new balloon from it.
                builder = new GuideView.Builder(this)
                        .setTitle(getString(R.string.bookmark))
                        .setContentText(getString(R.string.detail_bookmark_select))
                        .setGravity(Gravity.center)
                        .setDismissType(DismissType.anywhere)
                        .setTargetView(imgbook)
                        .setGuideListener(new GuideListener() {
                            @Override
                            public void onDismiss(View view) {
                                // Chain order: dismissing the bookmark balloon moves to back, and
                                // back moves to next. The view built on the retarget line is not
                                // kept; the one shown is built after the switch, once the title
                                // and text are updated.
                                switch (view.getId()) {
                                    case R.id.imgbookmark:
                                        builder.setTargetView(imgback)
                                                .build();
                                        builder.setTitle(getString(R.string.back));
                                        builder.setContentText(getString(R.string.detail_back));

                                        break;
                                    case R.id.imgback:
                                        builder.setTargetView(imgnext)
                                                .build();
                                        builder.setTitle(getString(R.string.next));
                                        builder.setContentText(getString(R.string.detail_next));

                                        break;
                                    case R.id.imgnext:
                                        // Storing 1 makes later openings skip the tour. If the
                                        // screen closes before the last balloon is dismissed, the
                                        // stored value stays 0 and the tour starts again next
                                        // time.
                                        openapp = openapp + 1;
                                        SharedPreferences myScore = getSharedPreferences("MyAwesomeScore", Context.MODE_PRIVATE);
                                        SharedPreferences.Editor myEditor = myScore.edit();
                                        myEditor.putInt("open", openapp);
                                        myEditor.apply();
                                        // Returning here skips the build-and-show below, which
                                        // ends the chain.
                                        return;
                                    default:
                                        break;

                                }
                                mGuideView = builder.build();
                                mGuideView.show();

                            }
                        });
                mGuideView = builder.build();
                mGuideView.show();
                // Keeps the first balloon anchored when the back button's focus changes.
                updatingForDynamicLocationViews();
            } else {
                // Only the in-memory copy changes here; the stored value stays as read.
                openapp = openapp + 1;

            }
        }
        // Must run before any click so the listener finds a "red" or "gray" tag to read.
        updateBookmarkIcon();
        imgbook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Store, tag and icon change together, so the tag stays in step with the favorites
                // store for the next tap.
                if (imgbook.getTag().toString().equalsIgnoreCase("gray")) {
                    sharedPreference.addFavorite(DetailActivity.this, GuideAdapter.mFilteredList.get(position));
                    imgbook.setTag("red");
                    imgbook.setBackground(getResources().getDrawable(R.drawable.ic_baseline_bookmark_24));
                } else {
                    sharedPreference.removeFavorite(DetailActivity.this, GuideAdapter.mFilteredList.get(position));
                    imgbook.setTag("gray");
                    imgbook.setBackground(getResources().getDrawable(R.drawable.ic_baseline_bookmark_border_24_white));
                }
            }
        });

        layAds=findViewById(R.id.layads);
        // The two "-NB" selectors load an interstitial instead of a banner and leave layAds empty;
        // a selector matching no case loads nothing.
        switch (SettingsAlien.SELECT_ADS){
            case "ADMOB":
                VellalorBanner.SmallBannerAdmob(this,layAds,SettingsAlien.SELECT_BACKUP_ADS,SettingsAlien.MAIN_ADS_BANNER,SettingsAlien.BACKUP_ADS_BANNER,SettingsAlien.HIGH_PAYING_KEYWORD1,SettingsAlien.HIGH_PAYING_KEYWORD2,
                        SettingsAlien.HIGH_PAYING_KEYWORD3,SettingsAlien.HIGH_PAYING_KEYWORD4, SettingsAlien.HIGH_PAYING_KEYWORD5);
                break;
            case "MOPUB":
                VellalorBanner.SmallBannerMopub(this,layAds, SettingsAlien.SELECT_BACKUP_ADS,SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
                break;
            case "STARTAPP":
                VellalorBanner.SmallBannerStartApp(this,layAds,SettingsAlien.SELECT_BACKUP_ADS,SettingsAlien.MAIN_ADS_BANNER,SettingsAlien.BACKUP_ADS_BANNER);
                break;
            case "IRON":
                VellalorBanner.SmallBannerIron(this,layAds, SettingsAlien.SELECT_BACKUP_ADS,SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
                break;
            case "UNITY":
                VellalorBanner.SmallBannerUnity(this,layAds,SettingsAlien.SELECT_BACKUP_ADS,SettingsAlien.MAIN_ADS_BANNER,SettingsAlien.BACKUP_ADS_BANNER);
                break;
            case "GOOGLE-ADS":
                VellalorBanner.SmallBannerGoogleAds(this,layAds,SettingsAlien.SELECT_BACKUP_ADS,SettingsAlien.MAIN_ADS_BANNER,SettingsAlien.BACKUP_ADS_BANNER);
                break;
            case "FACEBOOK":
                VellalorBanner.SmallBannerFAN(this,layAds, SettingsAlien.SELECT_BACKUP_ADS,SettingsAlien.MAIN_ADS_BANNER,SettingsAlien.BACKUP_ADS_BANNER);
                break;
            case "APPLOVIN-M":
                VellalorBanner.SmallBannerApplovinMax(this,layAds, SettingsAlien.SELECT_BACKUP_ADS,SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
                break;
            case "APPLOVIN-M-NB":
                VellalorIntertitial.LoadIntertitialApplovinMax(this,SettingsAlien.SELECT_BACKUP_ADS,SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER);
                break;
            case "APPLOVIN-D":
                VellalorBanner.SmallBannerApplovinDis(this,layAds, SettingsAlien.SELECT_BACKUP_ADS,SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
                break;
            case "APPLOVIN-D-NB":
                VellalorIntertitial.LoadIntertitialApplovinDis(this,SettingsAlien.SELECT_BACKUP_ADS,SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER);
                break;
        }
    }
    /**
     * Repositions the tour balloon whenever the back button gains or loses focus.
     */
    private void updatingForDynamicLocationViews() {
        imgback.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View view, boolean b) {
                mGuideView.updateGuideViewLocation();
            }
        });
    }

    /**
     * Same repositioning for the AdsView balloon, tied to focus changes on btads.
     */
    private void updatingForDynamicLocationViews2() {

        btads.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                AdsView.updateGuideViewLocation();
            }
        });

    }
    /**
     * The tag mirrors the bookmark state of the shown guide ("red" saved, "gray" not). The click
     * handler reads the tag, not the preference store, to decide whether to add or remove.
     */
    private void updateBookmarkIcon() {
        if (checkFavoriteItem(GuideAdapter.mFilteredList.get(position))) {
            imgbook.setBackground(getResources().getDrawable(R.drawable.ic_baseline_bookmark_24));
            imgbook.setTag("red");
        } else {
            imgbook.setBackground(getResources().getDrawable(R.drawable.ic_baseline_bookmark_border_24_white));
            imgbook.setTag("gray");
        }
    }
    /**
     * Linear scan of the stored favorites using Guide.equals, stopping at the first match; a null
     * list gives false.
     */
    public boolean checkFavoriteItem(Guide checkGuide) {
        boolean check = false;
        List<Guide> favorites = sharedPreference.getFavorites(this);
        if (favorites != null) {
            for (Guide favorite : favorites) {
                if (favorite.equals(checkGuide)) {
                    check = true;
                    break;
                }
            }
        }
        return check;
    }
    /**
     * Returning true after loadUrl keeps every followed link in this WebView instead of passing it
     * to another app.
     */
    private class MyBrowser extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
       @Override
       public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            Toast.makeText(
                    DetailActivity.this,
                    "please activate internet !! ", Toast.LENGTH_SHORT).show();
            view.loadUrl("about:blank");
         }
    }

    public void next(View v) {
        // Wraps forward: with 5 entries, position 4 becomes (4 + 1) % 5 = 0.
        position = (position + 1) % GuideAdapter.mFilteredList.size();
        txttitle.setText(GuideAdapter.mFilteredList.get(position).getTitle());
        txtcat.setText(GuideAdapter.mFilteredList.get(position).getCategory());

        String content=GuideAdapter.mFilteredList.get(position).getDetail_url();
        // Same URL-or-HTML dispatch as in onCreate and back; a change to one must be repeated in
        // all three.
        if (content.startsWith("https://"))
            mWebView.loadUrl(content);
        else  if (content.startsWith("http://"))
            mWebView.loadUrl(content);
        else  if (content.startsWith("file:///android_asset"))
            mWebView.loadUrl(content);
        else
            mWebView.loadDataWithBaseURL(null,"<head><style>img{max-width: 100%; width:auto; height: auto;}</style></head>" + content, "text/html", "UTF-8", null);
        // Refreshes icon and tag for the new entry so the next bookmark tap acts on the right
        // state.
        updateBookmarkIcon();

        //ADS Controller
        if (SettingsAlien.COUNTER >= SettingsAlien.INTERVAL){
            layoutAds.setVisibility(View.VISIBLE);
            SettingsAlien.COUNTER=0;
        }else {
            SettingsAlien.COUNTER++;
        }
    }

    public void back(View v) {
        // Adding the size before the modulo keeps the result non-negative: at position 0 of 5, (0
        // - 1 + 5) % 5 = 4.
        position = (position - 1 + GuideAdapter.mFilteredList.size()) % GuideAdapter.mFilteredList.size();
        txttitle.setText(GuideAdapter.mFilteredList.get(position).getTitle());
        txtcat.setText(GuideAdapter.mFilteredList.get(position).getCategory());

        String content=GuideAdapter.mFilteredList.get(position).getDetail_url();
        if (content.startsWith("https://"))
            mWebView.loadUrl(content);
        else  if (content.startsWith("http://"))
            mWebView.loadUrl(content);
        else  if (content.startsWith("file:///android_asset"))
            mWebView.loadUrl(content);
        else
            mWebView.loadDataWithBaseURL(null,"<head><style>img{max-width: 100%; width:auto; height: auto;}</style></head>" + content, "text/html", "UTF-8", null);
        updateBookmarkIcon();

        //ADS Controller
        if (SettingsAlien.COUNTER >= SettingsAlien.INTERVAL){
            layoutAds.setVisibility(View.VISIBLE);
            SettingsAlien.COUNTER=0;
        }else {
            SettingsAlien.COUNTER++;
        }

    }


    /**
     * Click handler showing a reward ad for the selected network. The "-NB" selectors reuse the
     * reward call of their base selector, and one selector shows an interstitial instead;
     * unmatched selectors do nothing.
     */
    public void showinter(View view) {
        switch (SettingsAlien.SELECT_ADS) {
            case "GOOGLE-ADS":
                VellalorReward.ShowRewardGoogleAds(DetailActivity.this,SettingsAlien.SELECT_BACKUP_ADS,SettingsAlien.MAIN_ADS_REWARD, SettingsAlien.BACKUP_ADS_REWARD);
                break;
            case "UNITY":
                VellalorReward.ShowRewardUnity(DetailActivity.this, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_REWARD, SettingsAlien.BACKUP_ADS_REWARD);
                break;
            case "FACEBOOK":
                VellalorIntertitial.ShowIntertitialFAN(DetailActivity.this,SettingsAlien.SELECT_BACKUP_ADS,SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER,0);
                break;
            case "ADMOB":
                VellalorReward.ShowRewardAdmob(DetailActivity.this,SettingsAlien.SELECT_BACKUP_ADS,SettingsAlien.MAIN_ADS_REWARD, SettingsAlien.BACKUP_ADS_REWARD);
                break;
            case "IRON":
                VellalorReward.ShowRewardIron(DetailActivity.this, SettingsAlien.SELECT_BACKUP_ADS,SettingsAlien.MAIN_ADS_REWARD, SettingsAlien.BACKUP_ADS_REWARD);
                break;
            case "STARTAPP":
                VellalorReward.ShowRewardStartApp(DetailActivity.this,SettingsAlien.SELECT_BACKUP_ADS,SettingsAlien.MAIN_ADS_REWARD, SettingsAlien.BACKUP_ADS_REWARD);
                break;
            case "MOPUB":
                VellalorReward.ShowRewardMopub(DetailActivity.this, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_REWARD, SettingsAlien.BACKUP_ADS_REWARD);
                break;
            case "APPLOVIN-M":
                VellalorReward.ShowRewardApplovinMax(DetailActivity.this, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_REWARD, SettingsAlien.BACKUP_ADS_REWARD);
                break;
            case "APPLOVIN-M-NB":
                VellalorReward.ShowRewardApplovinMax(DetailActivity.this, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_REWARD, SettingsAlien.BACKUP_ADS_REWARD);
                break;
            case "APPLOVIN-D":
                VellalorReward.ShowRewardApplovinDis(DetailActivity.this,SettingsAlien.SELECT_BACKUP_ADS,SettingsAlien.MAIN_ADS_REWARD,SettingsAlien.BACKUP_ADS_REWARD);
                break;
            case "APPLOVIN-D-NB":
                VellalorReward.ShowRewardApplovinDis(DetailActivity.this,SettingsAlien.SELECT_BACKUP_ADS,SettingsAlien.MAIN_ADS_REWARD,SettingsAlien.BACKUP_ADS_REWARD);
                break;
        }
    }

    /**
     * Fullscreen video is done by laying the WebView's custom view over the whole window through
     * the decor view.
     */
    private class ChromeClient extends WebChromeClient {
        private View mCustomView;
        private WebChromeClient.CustomViewCallback mCustomViewCallback;
        protected FrameLayout mFullscreenContainer;
        private int mOriginalOrientation;
        private int mOriginalSystemUiVisibility;

        ChromeClient() {}

        /**
         * Returns a poster bitmap only while a custom view is showing, and null otherwise.
         */
        public Bitmap getDefaultVideoPoster()
        {
            if (mCustomView == null) {
                return null;
            }
            return BitmapFactory.decodeResource(DetailActivity.this.getApplicationContext().getResources(), R.drawable.video_poster);
        }

        /**
         * Undoes onShowCustomView in order: removes the view, restores the saved UI flags and
         * orientation, then tells the WebView through the stored callback that the view is gone.
         */
        public void onHideCustomView()
        {
            ((FrameLayout)DetailActivity.this.getWindow().getDecorView()).removeView(this.mCustomView);
            this.mCustomView = null;
            DetailActivity.this.getWindow().getDecorView().setSystemUiVisibility(this.mOriginalSystemUiVisibility);
            DetailActivity.this.setRequestedOrientation(this.mOriginalOrientation);
            this.mCustomViewCallback.onCustomViewHidden();
            this.mCustomViewCallback = null;
        }

        public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback)
        {
            // A second show request while one is up hides the current view instead of stacking
            // another.
            if (this.mCustomView != null)
            {
                onHideCustomView();
                return;
            }
            this.mCustomView = view;
            // UI flags and orientation are saved before they change so onHideCustomView can
            // restore them.
            this.mOriginalSystemUiVisibility = DetailActivity.this.getWindow().getDecorView().getSystemUiVisibility();
            this.mOriginalOrientation = DetailActivity.this.getRequestedOrientation();
            this.mCustomViewCallback = callback;
            ((FrameLayout)DetailActivity.this.getWindow().getDecorView()).addView(this.mCustomView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            // These flags draw the video under the system bars and hide the status and navigation
            // bars.
            DetailActivity.this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE);
        }
    }

    @Override
    public void onResume() {
        //ADS
        if (VellalorReward.unlockreward) {
            layoutAds.setVisibility(View.GONE);
            VellalorReward.unlockreward=false;

        }

        super.onResume();

    }
}
