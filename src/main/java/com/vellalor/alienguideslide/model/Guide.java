package com.vellalor.alienguideslide.model;

import java.util.Objects;

/**
 * One guide: its title, its category and its content, which is either an address (http, https or
 * file:///android_asset) or raw HTML. Filled by Gson from the shipped list and the stored favorites.
 */
public class Guide {

    private String title;
    private String category;
    /**
     * Field names must match the JSON keys, as Gson fills them by name for both the shipped list
     * and stored favorites.
     */
    private String detail_url;

    public String getTitle() {
        return title;
    }

    public String getCategory() {
        return category;
    }

    public String getDetail_url() {
        return detail_url;
    }

    // A stored favorite is a copy, so it is matched to the shown guide by value.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Guide)) return false;
        Guide guide = (Guide) o;
        return Objects.equals(title, guide.title)
                && Objects.equals(category, guide.category)
                && Objects.equals(detail_url, guide.detail_url);
    }

    @Override
    public int hashCode() {
        // Built from the same three fields as equals, as hash-based collections require.
        return Objects.hash(title, category, detail_url);
    }
}
