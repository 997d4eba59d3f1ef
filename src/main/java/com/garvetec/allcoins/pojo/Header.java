/*
 * Immutable pair built by ContentParser.loadHeader; either field is null when the header element
 * or its attribute is absent.
 */
package com.garvetec.allcoins.pojo;

import android.net.Uri;

/**
 * Title and optional image of the menu screen, read from the content resource's header element.
 */
public class Header {
    private String title;
    private Uri imageUri;

    public Header(String title, Uri imageUri) {
        this.title = title;
        this.imageUri = imageUri;
    }

    public String getTitle() {
        return title;
    }

    public Uri getImageUri() {
        return imageUri;
    }
}
