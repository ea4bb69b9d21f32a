/*
 * Boots the app under Robolectric the way the launcher does, prints the shown guide's title,
 * category and page, then draws the window into a PNG. NATIVE graphics mode makes Robolectric
 * render real pixels, so the file is an actual picture of the screen.
 */
package com.vellalor.alienguideslide;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowWebView;

import java.io.FileOutputStream;

/**
 * Starts the app as the launcher does (`mvn -q test -Dtest=StartApp`): prints the guide it opens
 * and saves a screenshot to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        GuideApplication app = (GuideApplication) RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup takes the activity through resume to a visible, laid-out window, so the decor view
        // has a size; createBitmap throws on a zero width or height.
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class, launch).setup().get();

        ShadowWebView web = shadowOf((WebView) activity.findViewById(R.id.webguide));
        System.out.println("title:    " + ((TextView) activity.findViewById(R.id.txttitledetail)).getText());
        System.out.println("category: " + ((TextView) activity.findViewById(R.id.txttitlecat)).getText());
        // An address guide shows its loaded URL; a raw-HTML guide has none, so its styled data is
        // printed instead.
        System.out.println("page:     " + (web.getLastLoadedUrl() != null ? web.getLastLoadedUrl()
                : web.getLastLoadDataWithBaseURL().data));

        View screen = activity.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new android.graphics.Canvas(shot));
        // The path is relative to the working directory, the module root under Maven, and the
        // target folder must already exist.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/start.png");
    }
}
