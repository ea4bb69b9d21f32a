/*
 * Parses the bundled guides.json with Gson and stores the guides in the static
 * GuideAdapter.mFilteredList from Application.onCreate, which Android runs before any activity, so
 * every screen finds the list ready.
 */
package com.vellalor.alienguideslide;

import android.app.Application;

import com.google.gson.Gson;
import com.vellalor.alienguideslide.adapter.GuideAdapter;
import com.vellalor.alienguideslide.model.Guide;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Loads the guides shipped in assets/guides.json into GuideAdapter.mFilteredList before any
 * screen opens.
 */
public class GuideApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        try (Reader reader = new InputStreamReader(getAssets().open("guides.json"), "UTF-8")) {
            Guide[] guides = new Gson().fromJson(reader, Guide[].class);
            // A new ArrayList, because Arrays.asList alone gives a fixed-size view over the array.
            GuideAdapter.mFilteredList = new ArrayList<>(Arrays.asList(guides));
        } catch (IOException e) {
            throw new IllegalStateException("assets/guides.json can't be read", e);
        }
    }
}
