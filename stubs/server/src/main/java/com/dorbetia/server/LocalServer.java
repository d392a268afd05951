// Local stand-in for the app's server: HTTP(S) entry point, request parsing and the reply envelope.
package com.dorbetia.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * Ports: HTTP on port, HTTPS on port+1, hall WebSocket on port+2 (ws) and port+3 (wss), and on port+4 an
 * HTTP proxy for the app's hosts ({@link #HOSTS}): the app's JVM points its proxy settings there, so its
 * own URLs reach this server with no DNS lookup; the proxy refuses every other host.
 * The TLS key, whose certificate names the app's hosts, is made once with the JDK's keytool in
 * {@link #dir()}; trust.p12 there (password "changeit") is the trust store that a client of the TLS ports uses.
 */
public final class LocalServer {
    public static final int DEFAULT_PORT = 8765;
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** A handler returns the reply's data (null means an empty object) or throws {@link Fail}. */
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** An error reply: result code and message. */
    public static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** Returned by a handler whose reply carries "data": null. */
    static final Object NONE = new Object();

    /** Returned by a handler whose reply is this object itself, with no envelope. */
    record Raw(Object body) {
    }

    /** Returned by a handler whose reply is a web page (the app opens it in its web view). */
    record Page(String html) {
    }

    /** The hosts of the app's server as its code names them (API, hall, time and policy pages): the proxy serves these. */
    static final Set<String> HOSTS = Set.of("api-release.example", "api-test.example", "api.example",
            "open3.service.example", "policy-site.example");

    static final Map<String, Handler> ROUTES = new HashMap<>();
    private static HttpServer http;
    private static HttpsServer https;
    private static Hall hall;
    private static Hall hallTls;
    private static int port;
    private static java.util.concurrent.ExecutorService pool;
    private static ServerSocket proxy;

    static void on(String path, Handler h) {
        ROUTES.put(norm(path), h);
    }

    static String norm(String path) {
        String p = path.startsWith("/") ? path : "/" + path;
        while (p.length() > 1 && p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }

    public static void main(String[] args) throws Exception {
        int p = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("server.port", DEFAULT_PORT);
        start(p);
        System.out.println("Local server: http://127.0.0.1:" + p + "  https://127.0.0.1:" + (p + 1)
                + "  ws://127.0.0.1:" + (p + 2) + "/hall  wss://127.0.0.1:" + (p + 3) + "/hall");
        System.out.println("Trust store for the TLS ports: " + trustStore() + " (password changeit)");
        System.out.println("Proxy for the app's hosts: 127.0.0.1:" + (p + 4));
    }

    public static synchronized void start(int p) throws Exception {
        if (http != null) {
            return;
        }
        port = p;
        if (ROUTES.isEmpty()) {
            AccountRoutes.register();
            RoomRoutes.register();
            CoinRoutes.register();
            MiscRoutes.register();
            GrowthRoutes.register();
            GameRoutes.register();
        }
        pool = Executors.newFixedThreadPool(8, run -> {
            Thread t = new Thread(run, "local-server");
            t.setDaemon(true);
            return t;
        });
        InetSocketAddress lo = new InetSocketAddress("127.0.0.1", p);
        http = HttpServer.create(lo, 0);
        http.createContext("/", LocalServer::serve);
        http.setExecutor(pool);
        http.start();
        SSLContext ssl = sslContext();
        https = HttpsServer.create(new InetSocketAddress("127.0.0.1", p + 1), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.createContext("/", LocalServer::serve);
        https.setExecutor(pool);
        https.start();
        hall = Hall.open(p + 2, null);
        hallTls = Hall.open(p + 3, ssl);
        proxy = new ServerSocket(p + 4, 50, InetAddress.getLoopbackAddress());
        thread("proxy", () -> {
            while (!proxy.isClosed()) {
                try {
                    Socket client = proxy.accept();
                    thread("proxy-tunnel", () -> tunnel(client));
                } catch (IOException e) {
                    // closed by stop()
                }
            }
        });
    }

    private static Thread thread(String name, Runnable run) {
        Thread t = new Thread(run, name);
        t.setDaemon(true);
        t.start();
        return t;
    }

    /**
     * One proxied connection. A CONNECT to an app host is answered here with this server's certificate;
     * the request inside goes to the hall when it asks for a WebSocket, else to the HTTPS port. A plain
     * request for an app host goes to the HTTP port (or the hall). Any other host is refused and logged.
     */
    private static void tunnel(Socket client) {
        try (client) {
            String head = head(client.getInputStream());
            String[] line = head.split(" ", 3);
            boolean connect = line[0].equals("CONNECT");
            String host = connect ? line[1].substring(0, line[1].lastIndexOf(':')) : URI.create(line[1]).getHost();
            if (!HOSTS.contains(host)) {
                System.out.println("[proxy] refused " + line[0] + " " + line[1]);
                client.getOutputStream().write("HTTP/1.1 403 Forbidden\r\nContent-Length: 0\r\nConnection: close\r\n\r\n"
                        .getBytes(StandardCharsets.ISO_8859_1));
                return;
            }
            Socket app = client;
            if (connect) {
                client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                app = sslContext().getSocketFactory().createSocket(client, null, true);
                head = head(app.getInputStream());
            }
            InetAddress lo = InetAddress.getLoopbackAddress();
            Socket server = head.toLowerCase(Locale.ROOT).contains("\r\nupgrade: websocket") ? new Socket(lo, port + 2)
                    : connect ? selfTls.createSocket(lo, port + 1) : new Socket(lo, port);
            server.getOutputStream().write(head.getBytes(StandardCharsets.ISO_8859_1));
            Socket from = app;
            thread("proxy-tunnel", () -> pump(from, server));
            pump(server, app);
        } catch (Exception e) {
            // the client or this server closed the connection
        }
    }

    /** A request's head, up to and with the blank line. */
    private static String head(InputStream in) throws IOException {
        StringBuilder b = new StringBuilder();
        for (int c; !b.toString().endsWith("\r\n\r\n") && (c = in.read()) >= 0; ) {
            b.append((char) c);
        }
        return b.toString();
    }

    /** Copies one way until either end closes, then closes both. */
    private static void pump(Socket from, Socket to) {
        try (from; to) {
            from.getInputStream().transferTo(to.getOutputStream());
        } catch (IOException e) {
            // closed
        }
    }

    public static synchronized void stop() {
        if (http == null) {
            return;
        }
        http.stop(0);
        https.stop(0);
        hall.close();
        hallTls.close();
        try {
            proxy.close();
        } catch (IOException e) {
            // already closed
        }
        pool.shutdown();
        http = null;
        https = null;
        Store.reset();
    }

    public static int port() {
        return port;
    }

    /** The last code that get_code sent to this phone (the SMS stand-in), or null. */
    public static String smsCode(String countryCode, String mobile) {
        synchronized (Store.LOCK) {
            return Store.codes.get(countryCode.trim().toUpperCase() + ":" + mobile.replaceAll("\\D", ""));
        }
    }

    /** The folder of the TLS key and trust store, made whole by one server (others wait for it). */
    static File dir() throws Exception {
        File d = new File(System.getProperty("server.dir", System.getProperty("java.io.tmpdir") + "/dorbetia-server"),
                "hosts-" + Integer.toHexString(HOSTS.hashCode())); // a certificate per set of hosts it names
        if (!d.exists()) {
            d.getParentFile().mkdirs();
            File tmp = Files.createTempDirectory(d.getParentFile().toPath(), "hosts").toFile();
            String keytool = System.getProperty("java.home") + "/bin/keytool";
            File ks = new File(tmp, "server.p12");
            File cert = new File(tmp, "server.cer");
            String san = "SAN=ip:127.0.0.1,dns:localhost,dns:" + String.join(",dns:", HOSTS);
            run(keytool, "-genkeypair", "-alias", "server", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                    "-dname", "CN=127.0.0.1", "-ext", san, "-storetype", "PKCS12",
                    "-keystore", ks.getPath(), "-storepass", "changeit", "-keypass", "changeit");
            run(keytool, "-exportcert", "-rfc", "-alias", "server", "-keystore", ks.getPath(), "-storepass", "changeit",
                    "-file", cert.getPath());
            run(keytool, "-importcert", "-noprompt", "-alias", "server", "-file", cert.getPath(), "-storetype", "PKCS12",
                    "-keystore", new File(tmp, "trust.p12").getPath(), "-storepass", "changeit");
            try {
                Files.move(tmp.toPath(), d.toPath(), StandardCopyOption.ATOMIC_MOVE);
            } catch (IOException e) {
                // another server made the folder first: use its key
                for (File f : tmp.listFiles()) {
                    f.delete();
                }
                tmp.delete();
            }
        }
        return d;
    }

    /** Path of the PKCS12 trust store (password "changeit") that trusts the TLS ports. */
    public static String trustStore() throws Exception {
        return new File(dir(), "trust.p12").getAbsolutePath();
    }

    private static SSLContext sslCtx;
    /** Opens TLS connections to this server's own HTTPS port (the proxy's tunnels end there). */
    private static SSLSocketFactory selfTls;

    static synchronized SSLContext sslContext() throws Exception {
        if (sslCtx != null) {
            return sslCtx;
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore("server.p12"), "changeit".toCharArray());
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(keyStore("trust.p12"));
        SSLContext self = SSLContext.getInstance("TLS");
        self.init(null, tmf.getTrustManagers(), null);
        selfTls = self.getSocketFactory();
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        sslCtx = ctx;
        return ctx;
    }

    private static KeyStore keyStore(String name) throws Exception {
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(new File(dir(), name))) {
            store.load(in, "changeit".toCharArray());
        }
        return store;
    }

    private static void run(String... cmd) throws Exception {
        Process pr = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(pr.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (pr.waitFor() != 0) {
            throw new IOException("keytool failed: " + out);
        }
    }

    private static void serve(HttpExchange ex) throws IOException {
        try (ex) {
            Req r = new Req(ex);
            if (r.path.startsWith("/files/")) {
                byte[] body;
                synchronized (Store.LOCK) {
                    body = Store.files.get(r.path.substring(7));
                }
                if (body == null) {
                    ex.sendResponseHeaders(404, -1);
                } else {
                    ex.sendResponseHeaders(200, body.length);
                    ex.getResponseBody().write(body);
                }
                return;
            }
            Handler h = ROUTES.get(norm(r.path));
            Object reply;
            Runnable push = null;
            if (h == null) {
                reply = envelope(404, "not served: " + r.path, null);
            } else {
                try {
                    Object data;
                    synchronized (Store.LOCK) {
                        Store.afterReply = null;
                        Map<Integer, List<String>> cards = CoinRoutes.cards();
                        try {
                            data = h.handle(r);
                            CoinRoutes.cardsChanged(cards);
                            push = Store.afterReply;
                        } finally {
                            Store.afterReply = null;
                        }
                    }
                    reply = data instanceof Raw raw ? raw.body() : data instanceof Page ? data
                            : envelope(0, "", data == NONE ? null : data == null ? new LinkedHashMap<>() : data);
                } catch (Fail f) {
                    reply = envelope(f.code, f.getMessage(), null);
                } catch (Exception e) {
                    reply = envelope(500, String.valueOf(e), null);
                }
            }
            if (push != null) {
                synchronized (Store.LOCK) {
                    push.run();
                }
            }
            boolean page = reply instanceof Page;
            byte[] out = (page ? ((Page) reply).html() : GSON.toJson(reply)).getBytes(StandardCharsets.UTF_8);
            if (ex.getResponseCode() < 0) { // a waiting handler may have sent them (Req.waiting)
                ex.getResponseHeaders().set("Content-Type", (page ? "text/html" : "application/json") + "; charset=utf-8");
                ex.sendResponseHeaders(200, out.length);
            }
            OutputStream os = ex.getResponseBody();
            os.write(out);
        }
    }

    private static Map<String, Object> envelope(int result, String message, Object data) {
        Map<String, Object> env = new LinkedHashMap<>();
        env.put("result", result);
        env.put("message", message);
        env.put("toast", result == 0 ? "" : message);
        if (result == 0) {
            env.put("data", data);
        }
        return env;
    }

    /** One request: query, form-encoded and multipart fields in one map, uploaded files apart. */
    public static final class Req {
        final String method;
        final String path;
        final String base;
        final Map<String, String> p = new HashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        final String headerSession;
        private final HttpExchange ex;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath();
            String host = ex.getRequestHeaders().getFirst("Host");
            base = (ex instanceof com.sun.net.httpserver.HttpsExchange ? "https://" : "http://")
                    + (host == null ? "127.0.0.1:" + port : host);
            headerSession = ex.getRequestHeaders().getFirst("X-CLI-TK");
            parseForm(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
            } else if (body.length > 0) {
                parseForm(new String(body, StandardCharsets.UTF_8));
            }
        }

        private void parseForm(String s) {
            if (s == null || s.isEmpty()) {
                return;
            }
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
                // a list field (images=a&images=b) is kept whole, comma-separated
                p.merge(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8), (a, b) -> a + "," + b);
            }
        }

        private void parseMultipart(byte[] body, String boundary) {
            byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, sep, 0);
            while (pos >= 0) {
                int start = pos + sep.length + 2;
                int next = indexOf(body, sep, start);
                if (next < 0 || start >= body.length) {
                    break;
                }
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                ByteArrayOutputStream part = new ByteArrayOutputStream();
                part.write(body, headEnd + 4, Math.max(0, next - 2 - headEnd - 4));
                String name = attr(head, "name");
                String file = attr(head, "filename");
                if (file != null) {
                    files.put(name, part.toByteArray());
                    fileNames.put(name, file);
                } else if (name != null) {
                    p.put(name, part.toString(StandardCharsets.UTF_8));
                }
                pos = next;
            }
        }

        private static String attr(String head, String key) {
            int i = head.indexOf(" " + key + "=\"");
            if (i < 0) {
                i = head.indexOf(";" + key + "=\"");
            }
            if (i < 0) {
                return null;
            }
            int s = i + key.length() + 3;
            return head.substring(s, head.indexOf('"', s));
        }

        private static int indexOf(byte[] a, byte[] b, int from) {
            outer:
            for (int i = from; i <= a.length - b.length; i++) {
                for (int j = 0; j < b.length; j++) {
                    if (a[i + j] != b[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }

        /**
         * Whether the caller still waits for a long answer: an app that cancels its call closes the connection, which a
         * space written ahead of the JSON answer (its reader skips it) finds. The first call sends the headers.
         */
        boolean waiting() {
            try {
                if (ex.getResponseCode() < 0) {
                    ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                    ex.sendResponseHeaders(200, 0);
                }
                ex.getResponseBody().write(' ');
                ex.getResponseBody().flush();
                return true;
            } catch (IOException e) {
                return false;
            }
        }

        String s(String k) {
            String v = p.get(k);
            return v == null ? "" : v;
        }

        int i(String k, int def) {
            try {
                return Integer.parseInt(s(k).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        long l(String k, long def) {
            try {
                return Long.parseLong(s(k).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        boolean b(String k) {
            String v = s(k);
            return v.equals("1") || v.equalsIgnoreCase("true");
        }

        boolean has(String k) {
            return p.containsKey(k);
        }

        String session() {
            String k = s("session_key");
            return k.isEmpty() && headerSession != null ? headerSession : k;
        }

        /** The signed-in caller, or the -10000 reply that makes the app sign out. */
        Store.User me() {
            Store.User u = Store.bySession(session());
            if (u == null) {
                throw new Fail(-10000, "session expired");
            }
            return u;
        }

        Store.User meOrNull() {
            return Store.bySession(session());
        }

        /** The uid named by field k, or the caller when it is absent or 0. */
        Store.User user(String k) {
            int uid = i(k, 0);
            if (uid == 0) {
                return me();
            }
            return Store.user(uid);
        }
    }
}
