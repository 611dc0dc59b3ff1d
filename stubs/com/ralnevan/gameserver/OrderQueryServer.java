package com.ralnevan.gameserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the game's server that answers the pay screen's order query: a small HTTP server
 * on this machine's loopback address. GET /queryOrder?orderId=... answers {"paid": true} only for
 * an order that a test's own call to markPaid marked, {"paid": false} for any other.
 */
public class OrderQueryServer {
    private final HttpServer server;
    private final Set<String> paidOrders = new HashSet<>();
    private final List<String> queriedOrders = new ArrayList<>();

    public OrderQueryServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/queryOrder", new HttpHandler() {

            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String query = exchange.getRequestURI().getRawQuery();
                String orderId = query != null && query.startsWith("orderId=")
                        ? URLDecoder.decode(query.substring("orderId=".length()), "UTF-8") : null;
                boolean paid;
                synchronized (OrderQueryServer.this) {
                    queriedOrders.add(orderId);
                    paid = paidOrders.contains(orderId);
                }
                byte[] body = ("{\"paid\": " + paid + "}").getBytes("UTF-8");
                exchange.getResponseHeaders().set("Content-Type", "application/json");
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        });
        server.start();
    }

    /** The address to set as BaseActivity.QUERY_ORDER_RESULT_URL. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/queryOrder";
    }

    /** For tests only: the game's server now knows orderId as paid. */
    public synchronized void markPaid(String orderId) {
        paidOrders.add(orderId);
    }

    /** The orderIds asked about, in order. */
    public synchronized List<String> queriedOrders() {
        return new ArrayList<>(queriedOrders);
    }

    public void stop() {
        server.stop(0);
    }
}
