// Stand-in for the DMP ingest service (the analytics backend that DMP.setup's URL points at), which cannot
// be had: a JDK HTTP server on 127.0.0.1 that answers every POST with 200 and keeps what arrived, so a run
// can see which records the client sent.
package com.tortaren.ingest;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class IngestStandIn implements AutoCloseable {

    /** One call as it arrived. */
    public static final class Call {
        public final String method;
        public final String path;
        public final String userAgent;
        public final String body;

        Call(String method, String path, String userAgent, String body) {
            this.method = method;
            this.path = path;
            this.userAgent = userAgent;
            this.body = body;
        }
    }

    private final HttpServer server;
    private final BlockingQueue<Call> calls = new LinkedBlockingQueue<>();

    public IngestStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String body;
            try (InputStream in = exchange.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            calls.add(new Call(exchange.getRequestMethod(), exchange.getRequestURI().getPath(),
                    exchange.getRequestHeaders().getFirst("User-Agent"), body));
            byte[] answer = "{}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
    }

    /** The URL to give DMP.setup. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/ingest/";
    }

    /** The next call that arrived, waiting up to the given time; null when none came. */
    public Call next(long timeout, TimeUnit unit) throws InterruptedException {
        return calls.poll(timeout, unit);
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
