// Stand-in for the gallery server: service.php lists the files of FOLDER at each request.
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.net.InetSocketAddress;
import java.util.StringJoiner;

public class GalleryServer {
    public static void main(String[] args) throws Exception {
        final HttpServer server = HttpServer.create(
                new InetSocketAddress("localhost", Integer.parseInt(args[1])), 0);
        server.createContext("/media.example/wp-content/karate/service.php", exchange -> {
            final StringJoiner json = new StringJoiner(",", "{\"images\":[", "]}");
            for (String name : new File(args[0]).list()) {
                json.add('"' + name + '"');
            }
            final byte[] body = json.toString().getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.out.println("Listening on port " + args[1]);
    }
}
