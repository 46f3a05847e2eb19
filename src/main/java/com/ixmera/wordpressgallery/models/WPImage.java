/*
 * Carries the list of image names that Controller.fetchWPImage returns.
 */
package com.ixmera.wordpressgallery.models;

import java.util.List;

public class WPImage {
    private List<String> images;

    public List<String> getImages() {
        return images;
    }
}
