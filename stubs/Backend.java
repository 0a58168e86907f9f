/*
 * Stand-in for the app's backend (CsgoBlogService), for running the app here: a small HTTP server
 * on this machine that serves a store folder given on its command line.
 *
 *   GET /api.php?type=T[&page=..&id=..]  -> <store>/api/T.json
 *   GET /achievements.php?id=I           -> <store>/achievements/I.json
 *   GET /<path>                          -> <store>/<path> (pictures)
 *   anything not stored                  -> 404
 *
 * "{base}" in a served JSON document becomes this server's own address, so pictures in the store
 * are fetched from it too.
 *
 * Run: java stubs/Backend.java stubs/data 8080
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class Backend {

    public static void main(String[] args) throws IOException {
        Path store = Paths.get(args[0]).toAbsolutePath().normalize();
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8080;
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            try {
                respond(exchange, store);
            } finally {
                exchange.close();
            }
        });
        server.start();
        System.out.println("Backend stand-in on http://127.0.0.1:" + port + "/ serving " + store);
    }

    private static void respond(HttpExchange exchange, Path store) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        Path file;
        if (path.equals("/api.php") && query.containsKey("type")) {
            file = store.resolve("api").resolve(query.get("type") + ".json");
        } else if (path.equals("/achievements.php") && query.containsKey("id")) {
            file = store.resolve("achievements").resolve(query.get("id") + ".json");
        } else {
            file = store.resolve(path.substring(1));
        }
        System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI());
        if (!Files.isRegularFile(file)) {
            exchange.sendResponseHeaders(404, -1);
            return;
        }
        byte[] body = Files.readAllBytes(file);
        if (file.toString().endsWith(".json")) {
            String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
            body = new String(body, StandardCharsets.UTF_8).replace("{base}", base).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        } else {
            exchange.getResponseHeaders().set("Content-Type", Files.probeContentType(file) == null ? "application/octet-stream" : Files.probeContentType(file));
        }
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> values = new HashMap<>();
        if (raw == null) return values;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                values.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }
}
