/*
 * Keeps the bookmarked guides as one Gson JSON string under a single key in private
 * SharedPreferences; adding and removing each read the whole list, change it and write it all
 * back.
 */
package com.vellalor.alienguideslide.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.vellalor.alienguideslide.model.Guide;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The bookmarked guides, kept in the app's SharedPreferences as a JSON list.
 */
public class SharedPreference {

    public static final String PREFS_NAME = "GUIDE_APP";
    public static final String FAVORITES = "Guide_Favorite";

    private void saveFavorites(Context context, List<Guide> favorites) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // a getFavorites right after sees the change.
        settings.edit().putString(FAVORITES, new Gson().toJson(favorites)).apply();
    }

    public void addFavorite(Context context, Guide guide) {
        List<Guide> favorites = getFavorites(context);
        if (favorites == null)
            favorites = new ArrayList<>();
        favorites.add(guide);
        saveFavorites(context, favorites);
    }

    public void removeFavorite(Context context, Guide guide) {
        List<Guide> favorites = getFavorites(context);
        if (favorites != null) {
            // Matches by Guide.equals, by value, since stored entries are fresh copies; only the
            // first equal entry goes.
            favorites.remove(guide);
            saveFavorites(context, favorites);
        }
    }

    /**
     * The stored favorites, or null while nothing has been stored.
     */
    public List<Guide> getFavorites(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        if (!settings.contains(FAVORITES))
            return null;
        Guide[] favoriteItems = new Gson().fromJson(settings.getString(FAVORITES, null), Guide[].class);
        // Copied because the fixed-size list from Arrays.asList would throw on add or remove.
        return new ArrayList<>(Arrays.asList(favoriteItems));
    }
}
