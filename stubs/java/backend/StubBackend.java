package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Stand-in for the app's backend, which can't be had here: the JDK's HttpServer on loopback,
 * answering only the endpoints that the app calls, with the {"Status", "Message", "Data"} bodies
 * that its models parse. Users are seeded from a data file (stubs/users.json); orders, profile
 * edits and ratings are kept in memory. An unknown UserId or a missing field gets a non-200
 * Status with a message. Run: java backend.StubBackend [port] [data file]
 */
public class StubBackend {
    private final HttpServer server;
    private final Map<String, JsonObject> users = new HashMap<>();
    private final Map<String, JsonArray> orders = new HashMap<>();
    private final List<JsonObject> ratings = new ArrayList<>();
    private int lastOrderId = 1000;

    public StubBackend(int port, String dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(dataFile))) {
            for (JsonElement user : JsonParser.parseReader(reader).getAsJsonArray()) {
                users.put(user.getAsJsonObject().get("UserId").getAsString(), user.getAsJsonObject());
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        handle("/User/MyProfile", this::myProfile);
        handle("/User/UpdateMyProfile", this::updateProfile);
        handle("/CustomerOrder/OrderCreate", this::orderCreate);
        handle("/CustomerOrder/MyOrders", this::myOrders);
        handle("/User/WalletDetails", this::walletDetails);
        handle("/User/AppFeedback", this::appFeedback);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        StubBackend backend = new StubBackend(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                args.length > 1 ? args[1] : "stubs/users.json");
        System.out.println("Stand-in backend on http://127.0.0.1:" + backend.getPort() + "/");
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * Answers POSTs to the path: form fields or a JSON object in, JSON out. The server's one
     * thread runs every handler, so the stores need no locks.
     */
    private void handle(String path, Function<Map<String, String>, JsonObject> endpoint) {
        server.createContext(path, exchange -> {
            byte[] answer = endpoint.apply(fields(exchange)).toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
    }

    private static Map<String, String> fields(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
        }
        String body = bytes.toString("UTF-8");
        Map<String, String> fields = new HashMap<>();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/json")) {
            for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                if (!entry.getValue().isJsonNull()) {
                    fields.put(entry.getKey(), entry.getValue().getAsString());
                }
            }
        } else if (!body.isEmpty()) {
            for (String pair : body.split("&")) {
                String[] parts = pair.split("=", 2);
                fields.put(URLDecoder.decode(parts[0], "UTF-8"), parts.length > 1 ? URLDecoder.decode(parts[1], "UTF-8") : "");
            }
        }
        return fields;
    }

    private static JsonObject reply(int status, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("Status", status);
        reply.addProperty("Message", message);
        return reply;
    }

    /**
     * The first of the keys that the fields lack (or hold empty, unless emptyAllowed), or null.
     */
    private static String missing(Map<String, String> fields, boolean emptyAllowed, String... keys) {
        for (String key : keys) {
            if (fields.get(key) == null || (!emptyAllowed && fields.get(key).isEmpty())) {
                return key;
            }
        }
        return null;
    }

    /**
     * The error reply for a missing field or an unknown user, or null when the request may go on.
     */
    private JsonObject refusal(Map<String, String> fields, boolean emptyAllowed, String... keys) {
        String key = missing(fields, emptyAllowed, keys);
        if (key != null) {
            return reply(400, "Missing field: " + key);
        }
        return users.containsKey(fields.get("UserId")) ? null : reply(404, "Unknown user");
    }

    private JsonObject myProfile(Map<String, String> fields) {
        JsonObject refusal = refusal(fields, false, "UserId");
        if (refusal != null) {
            return refusal;
        }
        JsonObject profile = users.get(fields.get("UserId")).deepCopy();
        profile.remove("Wallet");
        JsonObject reply = reply(200, "Profile found");
        reply.add("Data", profile);
        return reply;
    }

    private JsonObject updateProfile(Map<String, String> fields) {
        String[] editable = {"HomeAddress", "OfficeAddress", "SecondaryAddress", "AlternateMobile", "EmailId"};
        JsonObject refusal = refusal(fields, true, "UserId", editable[0], editable[1], editable[2], editable[3], editable[4]);
        if (refusal != null) {
            return refusal;
        }
        for (String key : editable) {
            users.get(fields.get("UserId")).addProperty(key, fields.get(key));
        }
        return reply(200, "Profile updated");
    }

    private JsonObject orderCreate(Map<String, String> fields) {
        JsonObject refusal = refusal(fields, false, "UserId", "Address", "MobileNo", "PriscriptionOne");
        if (refusal != null) {
            return refusal;
        }
        JsonObject order = new JsonObject();
        order.addProperty("OrderId", ++lastOrderId);
        order.addProperty("OrderDate", LocalDate.now().toString());
        order.addProperty("Address", fields.get("Address"));
        order.addProperty("OrderStatus", "Placed");
        orders.computeIfAbsent(fields.get("UserId"), id -> new JsonArray()).add(order);
        JsonObject data = new JsonObject();
        data.addProperty("OrderId", lastOrderId);
        JsonObject reply = reply(200, "Order placed");
        reply.add("Data", data);
        return reply;
    }

    private JsonObject myOrders(Map<String, String> fields) {
        JsonObject refusal = refusal(fields, false, "UserId");
        if (refusal != null) {
            return refusal;
        }
        JsonObject reply = reply(200, "My orders");
        reply.add("Data", orders.getOrDefault(fields.get("UserId"), new JsonArray()));
        return reply;
    }

    private JsonObject walletDetails(Map<String, String> fields) {
        JsonObject refusal = refusal(fields, false, "UserId");
        if (refusal != null) {
            return refusal;
        }
        JsonObject user = users.get(fields.get("UserId"));
        JsonObject reply = reply(200, "Wallet details");
        reply.add("WalletMoney", user.get("WalletMoney"));
        reply.add("Data", user.get("Wallet"));
        return reply;
    }

    private JsonObject appFeedback(Map<String, String> fields) {
        JsonObject refusal = refusal(fields, false, "UserId", "Rating");
        if (refusal != null) {
            return refusal;
        }
        if (!fields.get("Rating").matches("[1-5]")) {
            return reply(400, "Rating must be 1 to 5");
        }
        JsonObject rating = new JsonObject();
        rating.addProperty("UserId", fields.get("UserId"));
        rating.addProperty("Rating", Integer.parseInt(fields.get("Rating")));
        ratings.add(rating);
        return reply(200, "Thank you for your feedback");
    }
}
