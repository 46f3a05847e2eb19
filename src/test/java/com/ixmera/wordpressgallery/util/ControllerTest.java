/*
 * Checks that Controller.fetchWPImage reports exactly the files of a temporary folder, which a
 * separate stub server process lists as the gallery.
 */
package com.ixmera.wordpressgallery.util;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashSet;
import org.junit.Test;

public class ControllerTest {
    @Test
    public void fetchWPImageListsTheGalleryFolder() throws Exception {
        final Path folder = Files.createTempDirectory(Paths.get("target"), "gallery");
        Files.createFile(folder.resolve("a.jpg"));
        Files.createFile(folder.resolve("b.png"));
        // Launches the stub as a single-file source program on the running JDK, with the folder
        // and port as arguments.
        final Process stub = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "stubs/GalleryServer.java", folder.toString(), "18080").start();
        try {
            // Blocks until the stub prints, which it does only after server.start, so no request
            // precedes listening.
            stub.getInputStream().read();
            // Sends the gallery request through the stub as HTTP proxy.
            System.setProperty("http.proxyHost", "localhost");
            System.setProperty("http.proxyPort", "18080");
            // Sets, because File.list returns names in no guaranteed order.
            assertEquals(new HashSet<>(Arrays.asList("a.jpg", "b.png")),
                    new HashSet<>(Controller.fetchWPImage().getImages()));
        } finally {
            stub.destroy();
        }
    }
}
