/*
 * Stand-in for the school's web service (WebServiceAndroid.asmx and its image folders), which
 * can't be had here; it is not the real server. It answers the web methods that the app calls from
 * JSON files in a data folder (methods/<Method>.json), keeping in each array only the records that
 * match the request's query parameters, and serves every other path as a file of that folder.
 * The app keeps its URLs: its JVM sets http.proxyHost=127.0.0.1 and http.proxyPort to this port.
 */
package webservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class WebServiceStub {

    private final HttpServer server;

    /** Serves the data folder on the loopback address; port 0 takes a free one. */
    public WebServiceStub(Path data, int port) throws IOException {
        final Path root = data.toAbsolutePath().normalize();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            try {
                answer(root, exchange);
            } catch (JSONException e) {
                send(exchange, 500, ("Bad data: " + e.getMessage()).getBytes(StandardCharsets.UTF_8));
            }
        });
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Arguments: the data folder and the port. */
    public static void main(String[] args) throws IOException {
        WebServiceStub stub = new WebServiceStub(Paths.get(args[0]), Integer.parseInt(args[1]));
        System.out.println("Web service stand-in on 127.0.0.1:" + stub.port());
    }

    private static void answer(Path root, HttpExchange exchange) throws IOException, JSONException {
        // A proxy request carries the absolute URL, e.g. http://app-host.example//webservice/...
        URI uri = exchange.getRequestURI();
        String path = uri.getPath();
        int method = path.indexOf(".asmx/");
        if (method >= 0) {
            Path file = root.resolve("methods").resolve(path.substring(method + 6) + ".json").normalize();
            if (!file.startsWith(root) || !Files.isRegularFile(file)) {
                send(exchange, 500, ("Unknown web method: " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            JSONObject reply = new JSONObject(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
            matching(reply, query(uri.getRawQuery()));
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            send(exchange, 200, reply.toString().getBytes(StandardCharsets.UTF_8));
            return;
        }
        Path file = root.resolve(path.replaceFirst("^/+", "")).normalize();
        if (file.startsWith(root) && Files.isRegularFile(file)) {
            send(exchange, 200, Files.readAllBytes(file));
        } else {
            send(exchange, 404, ("Not found: " + path).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Keeps in each array the records whose fields equal every non-empty parameter they have. */
    private static void matching(JSONObject reply, Map<String, String> params) throws JSONException {
        for (Iterator<String> keys = reply.keys(); keys.hasNext(); ) {
            Object value = reply.get(keys.next());
            if (!(value instanceof JSONArray)) {
                continue;
            }
            JSONArray records = (JSONArray) value;
            for (int i = records.length() - 1; i >= 0; i--) {
                JSONObject record = records.getJSONObject(i);
                for (Map.Entry<String, String> param : params.entrySet()) {
                    if (record.has(param.getKey()) && !record.getString(param.getKey()).equals(param.getValue())) {
                        records.remove(i);
                        break;
                    }
                }
            }
        }
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> params = new HashMap<>();
        if (raw == null) {
            return params;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && eq < pair.length() - 1) {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return params;
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
