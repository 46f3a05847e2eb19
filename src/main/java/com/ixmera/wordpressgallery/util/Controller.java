/*
 * Downloads a JSON document over HTTP and maps it with Gson onto a WPImage. fetchWPImage builds
 * the service URL from ROOT_URL, opens a reader through getInputStream, parses it, and closes the
 * reader in a finally block even when parsing throws.
 */
package com.ixmera.wordpressgallery.util;

import com.ixmera.wordpressgallery.models.WPImage;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class Controller {
    private static final int CONNECTION_TIMEOUT = 45000;
    public static final String ROOT_URL = "http://gallery.example/";
    public static final String WPIMAGE_URL = "http://gallery.example/media.example/wp-content/karate/";

    private static BufferedReader getInputStream(final String urlString) throws IOException{
        // Only spaces are percent-encoded, so "a b" becomes "a%20b"; all other characters pass
        // through unchanged.
        final String escapedUrl = urlString.replaceAll(" ", "%20");
        final URL url = new URL(escapedUrl);
        final HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        // Limits only connection setup to 45 seconds.
        conn.setConnectTimeout(CONNECTION_TIMEOUT);
        return new BufferedReader(new InputStreamReader(conn.getInputStream()));
    }


    public static WPImage fetchWPImage() throws IOException {
        final String urlString = ROOT_URL + "media.example/wp-content/karate/service.php";
        final BufferedReader in = getInputStream(urlString);
        try {
            final Gson gson = new GsonBuilder().create();
            return gson.fromJson(in, WPImage.class);
        } finally {
            closeReader(in);
        }
    }


    private static void closeReader(BufferedReader in) {
        if (in != null) {
            try {
                // Any IOException from close is discarded, so it cannot replace the parsed result
                // or an exception already thrown by fromJson.
                in.close();
            } catch (IOException e) {}
        }
    }
}
