// Stand-in for the app's backend server: starts the HTTP server on 127.0.0.1 and wraps replies in the app's envelope.
package stubs.backend;

import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import stubs.backend.Router.ApiError;

public final class BackendServer {
    private final Store store = new Store();
    private final Router router = new Router();
    private final HttpServer http;
    private final SocketServer sockets;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);

    private BackendServer(int port) throws IOException {
        AccountApi.register(router, store);
        HomeApi.register(router, store);
        RideApi.register(router, store);
        SafetyApi.register(router, store);
        ChatApi.register(router, store);
        TicketApi.register(router, store);
        PromoApi.register(router, store);
        PreBookingApi.register(router, store);
        CarpoolApi.register(router, store);
        // The HTTP server takes a free loopback port of its own; port() and baseUrl() report the
        // SocketServer's port, and the SocketServer is handed this one.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        http.start();
        try { sockets = new SocketServer(port, http.getAddress().getPort(), store, router); } catch (Exception e) { throw new IOException(e); }
        store.chatListener = sockets::chat;
    }

    /** Starts on 127.0.0.1; port 0 picks a free port. */
    public static BackendServer start(int port) throws IOException { return new BackendServer(port); }

    public int port() { return sockets.port(); }

    /** The app's Retrofit base URL; its paths (e.g. "v2.3/init/passenger") resolve under it. */
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/api/"; }

    public void stop() { sockets.stop(); http.stop(0); pool.shutdownNow(); }

    /** The code last "sent" by SMS to this phone number, or null. */
    public String smsCode(String phone) {
        synchronized (store) {
            Store.Otp o = store.otps.get(phone);
            return o == null ? null : o.code;
        }
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getenv().getOrDefault("BACKEND_PORT", "8080"));
        System.out.println("[backend] serving " + start(port).baseUrl());
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        Object out;
        try {
            Router.Req req = new Router.Req(ex);
            // Requests run one at a time under the store's lock, which smsCode also takes, though
            // the pool has four threads.
            synchronized (store) { out = router.dispatch(req, store); }
        } catch (ApiError e) {
            status = e.status;
            out = Router.fail(e);
        } catch (JsonParseException | IllegalStateException | UnsupportedOperationException | ClassCastException | NullPointerException | NumberFormatException e) {
            status = 400;
            out = Router.fail(Router.bad("Malformed request: " + e.getMessage()));
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = Router.fail(new ApiError(500, "INTERNAL_ERROR", String.valueOf(e)));
        }
        byte[] body;
        String type = "application/json; charset=utf-8";
        if (out instanceof Router.Raw r) {
            body = r.body();
            type = r.contentType();
        } else {
            String host = ex.getRequestHeaders().getFirst("Host");
            String server = "http://" + (host != null ? host : "127.0.0.1:" + port());
            // Each {server} in a JSON reply becomes the host the client used, so picture links
            // point back here.
            body = Router.GSON.toJson(out).replace("{server}", server).getBytes(StandardCharsets.UTF_8);
        }
        if (System.getenv("BACKEND_LOG") != null) System.err.println("[backend] " + status + " " + ex.getRequestMethod() + " " + ex.getRequestURI());
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }
}
