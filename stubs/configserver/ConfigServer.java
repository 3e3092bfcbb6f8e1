/*
 * Stand-in for the app's config server (not available here): a small HTTP server on loopback that
 * answers GET .../api/queryConfigByKey?key=K with the {code, msg, obj} stored for K in a JSON data
 * file, read again on every request. A key the file does not hold gets an answer without obj.
 *
 * Run: java configserver.ConfigServer [port] [data file], by default 18080 and config.json beside this file.
 */
package configserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class ConfigServer {

    public static final int DEFAULT_PORT = 18080;
    public static final String DEFAULT_DATA = "stubs/configserver/config.json";

    private final HttpServer server;
    private final File data;

    public ConfigServer(int port, File data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::answer);
    }

    public ConfigServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        int status = 200;
        String body;
        if (!exchange.getRequestURI().getPath().endsWith("/api/queryConfigByKey")) {
            status = 404;
            body = "{\"code\":404,\"msg\":\"no such api\"}";
        } else {
            String key = query(exchange.getRequestURI().getRawQuery(), "key");
            JsonElement entry;
            try (Reader reader = Files.newBufferedReader(data.toPath(), StandardCharsets.UTF_8)) {
                entry = JsonParser.parseReader(reader).getAsJsonObject().get(key);
            }
            body = entry != null ? entry.toString() : "{\"code\":0,\"msg\":\"no config for this key\"}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String query(String rawQuery, String name) {
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] parts = pair.split("=", 2);
                if (parts.length == 2 && URLDecoder.decode(parts[0], StandardCharsets.UTF_8).equals(name)) {
                    return URLDecoder.decode(parts[1], StandardCharsets.UTF_8);
                }
            }
        }
        return null;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        File data = new File(args.length > 1 ? args[1] : DEFAULT_DATA);
        new ConfigServer(port, data).start();
        System.out.println("config server on http://127.0.0.1:" + port + "/m/ answering from " + data);
    }
}
