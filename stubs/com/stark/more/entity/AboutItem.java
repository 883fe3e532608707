package com.stark.more.entity;

/**
 * Stand-in for the outside library's about-page row, which can't be had: a row's title.
 */
public class AboutItem {

    private final String title;

    public AboutItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
