/*
 * Stands in for the app's account server, which this machine lacks: a plain HTTP server on localhost that keeps its
 * accounts in memory. Start it with: java stubs/AccountServer.java PORT
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AccountServer {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** Each logged-in account's email, with its last synced settings (none until it syncs). */
    private final Map<String, Map<String, String>> accounts = new ConcurrentHashMap<>();

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]));
    }

    public static HttpServer start(int port) throws IOException {
        AccountServer data = new AccountServer();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/login", data::login);
        server.createContext("/sync", data::sync);
        server.createContext("/profile", data::profile);
        server.start();
        return server;
    }

    private void login(HttpExchange exchange) throws IOException {
        String email = form(body(exchange)).get("email");
        if (email == null || email.isEmpty()) {
            answer(exchange, 400, "An email is needed");
            return;
        }
        accounts.putIfAbsent(email, new LinkedHashMap<>());
        answer(exchange, 200, email);
    }

    private void sync(HttpExchange exchange) throws IOException {
        Map<String, String> settings = form(body(exchange));
        String email = settings.remove("email");
        if (email == null || !accounts.containsKey(email)) {
            answer(exchange, 403, "Not logged in");
            return;
        }
        accounts.put(email, settings);
        answer(exchange, 200, LocalDateTime.now().format(TIME));
    }

    private void profile(HttpExchange exchange) throws IOException {
        String email = form(String.valueOf(exchange.getRequestURI().getRawQuery())).get("email");
        Map<String, String> settings = email == null ? null : accounts.get(email);
        if (settings == null) {
            answer(exchange, 404, "No such account");
            return;
        }
        StringBuilder page = new StringBuilder("<html><body><h1>").append(email).append("</h1><ul>");
        settings.forEach((key, value) -> page.append("<li>").append(key).append(": ").append(value).append("</li>"));
        answer(exchange, 200, page.append("</ul></body></html>").toString());
    }

    /** Decodes a form or query string into its fields, in their order. */
    private static Map<String, String> form(String encoded) {
        Map<String, String> fields = new LinkedHashMap<>();
        for (String pair : encoded.split("&")) {
            String[] field = pair.split("=", 2);
            fields.put(URLDecoder.decode(field[0], StandardCharsets.UTF_8), field.length < 2 ? "" : URLDecoder.decode(field[1], StandardCharsets.UTF_8));
        }
        return fields;
    }

    private static String body(HttpExchange exchange) throws IOException {
        return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static void answer(HttpExchange exchange, int code, String text) throws IOException {
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
