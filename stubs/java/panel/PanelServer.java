// Stand-in for the panel server: a small HTTP server on 127.0.0.1 serving the panel's files from stubs/panel.
package panel;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class PanelServer {
    private static String baseUrl;

    private PanelServer() {
    }

    /** Starts the server once and gives its base URL, e.g. http://127.0.0.1:41234/. */
    public static synchronized String start() throws IOException {
        if (baseUrl == null) {
            File root = new File(System.getProperty("user.dir"), "stubs/panel");
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", exchange -> serve(root, exchange));
            server.start();
            baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        }
        return baseUrl;
    }

    private static void serve(File root, HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body;
        if (path.endsWith("/RTXRebrand.php")) {
            File portals = new File(root, path.replace("RTXRebrand.php", "portals.json"));
            body = portals.isFile() ? ("{\"piterparker\":\"" + encode(read(portals)) + "\"}").getBytes(StandardCharsets.UTF_8) : null;
        } else {
            File file = new File(root, path);
            body = file.isFile() ? Files.readAllBytes(file.toPath()) : null;
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    private static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    /** The panel protocol's encoding of the portal list: each char as two hex digits, the whole reversed. */
    private static String encode(String text) {
        StringBuilder hex = new StringBuilder();
        for (char c : text.toCharArray()) {
            hex.append(String.format("%02x", (int) c));
        }
        return hex.reverse().toString();
    }
}
