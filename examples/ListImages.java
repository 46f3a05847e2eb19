/*
 * Prints every image name from the fetched gallery listing, prefixed with Controller.WPIMAGE_URL.
 */
import com.ixmera.wordpressgallery.util.Controller;

public class ListImages {
    public static void main(String[] args) throws Exception {
        for (String name : Controller.fetchWPImage().getImages()) {
            System.out.println(Controller.WPIMAGE_URL + name);
        }
    }
}
