package com.vellalor.alienguideslide.adapter;

import com.vellalor.alienguideslide.model.Guide;

import java.util.List;

/**
 * Holds the guides shown by DetailActivity; GuideApplication fills it when the app starts.
 */
public class GuideAdapter {

    /**
     * Null until GuideApplication.onCreate runs; the tests assign it directly.
     */
    public static List<Guide> mFilteredList;
}
