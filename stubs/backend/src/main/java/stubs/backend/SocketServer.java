// Stand-in for the app's backend server: the public port (Jetty) with the Socket.IO server on /socket.io/ and the REST API passed through to the HTTP server.
package stubs.backend;

import com.google.gson.JsonObject;
import io.socket.engineio.server.EngineIoServer;
import io.socket.engineio.server.JettyWebSocketHandler;
import io.socket.socketio.server.SocketIoNamespace;
import io.socket.socketio.server.SocketIoServer;
import io.socket.socketio.server.SocketIoSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import org.eclipse.jetty.proxy.ProxyServlet;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.eclipse.jetty.websocket.server.WebSocketUpgradeFilter;
import org.eclipse.jetty.websocket.server.NativeWebSocketServletContainerInitializer;
import org.json.JSONObject;

final class SocketServer {
    private final EngineIoServer engine = new EngineIoServer();
    private final SocketIoNamespace ns = new SocketIoServer(engine).namespace("/");
    private final Server jetty = new Server();
    /** Open sockets by user id: the socket's token names its user. */
    private final Map<Integer, Integer> connected = new ConcurrentHashMap<>();

    SocketServer(int port, int apiPort, Store s, Router r) throws Exception {
        r.admin("GET", "sockets", q -> connected);
        ns.on("connection", args -> {
            SocketIoSocket socket = (SocketIoSocket) args[0];
            Store.User u;
            synchronized (s) { u = s.userByToken(socket.getInitialQuery().get("token")); }
            if (u == null) { socket.send("v1/error", json("{\"message\":\"Invalid token\"}")); socket.disconnect(true); return; }
            socket.joinRoom("user-" + u.id);
            connected.merge(u.id, 1, Integer::sum);
            socket.on("disconnect", a -> connected.merge(u.id, -1, Integer::sum));
        });
        ServerConnector connector = new ServerConnector(jetty);
        connector.setHost(InetAddress.getLoopbackAddress().getHostAddress());
        connector.setPort(port);
        jetty.addConnector(connector);
        ServletContextHandler h = new ServletContextHandler(ServletContextHandler.NO_SESSIONS);
        ServletHolder api = new ServletHolder(ProxyServlet.Transparent.class);
        api.setInitParameter("proxyTo", "http://127.0.0.1:" + apiPort);
        api.setInitParameter("preserveHost", "true");
        h.addServlet(api, "/*");
        h.addServlet(new ServletHolder(new HttpServlet() {
            @Override protected void service(HttpServletRequest rq, HttpServletResponse rs) throws java.io.IOException { engine.handleRequest(rq, rs); }
        }), "/socket.io/*");
        NativeWebSocketServletContainerInitializer.configure(h, (c, ws) -> ws.addMapping("/socket.io/*", (rq, rs) -> new JettyWebSocketHandler(engine)));
        WebSocketUpgradeFilter.configure(h);
        jetty.setHandler(h);
        jetty.start();
    }

    int port() { return ((ServerConnector) jetty.getConnectors()[0]).getLocalPort(); }

    /** A chat event to the user's open sockets, as the app's chat socket service reads it. */
    void chat(JsonObject message, int userId) {
        JsonObject chat = Router.obj("method", "NEW_MESSAGE", "message", message);
        ns.broadcast("user-" + userId, "v1/chat", json(Router.obj("params", Router.obj("chat", chat)).toString()));
    }

    private static JSONObject json(String s) {
        try { return new JSONObject(s); } catch (org.json.JSONException e) { throw new IllegalArgumentException(e); }
    }

    void stop() {
        try { jetty.stop(); } catch (Exception ignored) { }
        engine.shutdown();
    }
}
