/*
 * Stand-in for the GRUC server, which can't be had here: an HTTP server on 127.0.0.1 at a free
 * port, holding the users it is given. GET /api/v1/user pages through them; POST
 * /api/op/matchmobile answers the users whose mobile was posted. A request without the token in
 * its Authorization header gets 401.
 */
package com.lorbeno.host;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorbeno.contact.gruc.Gruc;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GrucServer {

    private final HttpServer server;
    private final String token;
    private final List<Gruc> users;

    public GrucServer(String token, List<Gruc> users) throws IOException {
        this.token = token;
        this.users = users;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/v1/user", this::userPage);
        server.createContext("/api/op/matchmobile", this::matchMobile);
        server.start();
    }

    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * results_per_page users from the page-th page on, with page, total_pages and num_results.
     */
    private void userPage(HttpExchange exchange) throws IOException {
        if (!authorized(exchange)) {
            return;
        }
        Map<String, Integer> query = new HashMap<>();
        for (String pair : exchange.getRequestURI().getQuery().split("&")) {
            String[] keyValue = pair.split("=");
            query.put(keyValue[0], Integer.parseInt(keyValue[1]));
        }
        int perPage = query.get("results_per_page");
        int page = query.get("page");
        int first = Math.min((page - 1) * perPage, users.size());
        JsonArray objects = new JsonArray();
        for (Gruc user : users.subList(first, Math.min(first + perPage, users.size()))) {
            objects.add(fields(user));
        }
        JsonObject answer = new JsonObject();
        answer.add("objects", objects);
        answer.addProperty("page", page);
        answer.addProperty("total_pages", Math.max(1, (users.size() + perPage - 1) / perPage));
        answer.addProperty("num_results", users.size());
        send(exchange, 200, answer.toString());
    }

    /**
     * For {"mobiles": [...]}: code 200 and, for each posted mobile that a user has, that user's
     * fields with the mobile as m.
     */
    private void matchMobile(HttpExchange exchange) throws IOException {
        if (!authorized(exchange)) {
            return;
        }
        JsonObject request = JsonParser.parseReader(
                new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 200);
        JsonArray matchs = new JsonArray();
        for (JsonElement mobile : request.getAsJsonArray("mobiles")) {
            for (Gruc user : users) {
                if (mobile.getAsString().equals(user.getMobile())) {
                    JsonObject match = fields(user);
                    match.addProperty("m", user.getMobile());
                    matchs.add(match);
                }
            }
        }
        answer.add("matchs", matchs);
        send(exchange, 200, answer.toString());
    }

    private JsonObject fields(Gruc user) {
        JsonObject fields = new JsonObject();
        fields.addProperty("id", user.getId());
        fields.addProperty("name", user.getName());
        fields.addProperty("nickname", user.getNickname());
        fields.addProperty("mobile", user.getMobile());
        fields.addProperty("email", user.getEmail());
        fields.addProperty("icon_url", user.getIcon_url());
        return fields;
    }

    private boolean authorized(HttpExchange exchange) throws IOException {
        if (token.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
            return true;
        }
        send(exchange, 401, "{\"code\":401}");
        return false;
    }

    private void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
