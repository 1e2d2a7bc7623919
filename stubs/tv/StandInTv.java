// Stand-in for a Samsung smart TV on the local network, for runs and tests on this machine only: it listens on
// a loopback address (127.0.0.x, so several can run side by side) and speaks what the app speaks to a TV.
//
// SSDP: a UDP socket on <address>:<ssdpPort> (default 1900). Each M-SEARCH whose ST is
//   urn:samsung.com:device:RemoteControlReceiver:1 (the remote's search), urn:schemas-upnp-org:device:MediaRenderer:1
//   (casting) or ssdp:all gets a unicast answer from <address>: "HTTP/1.1 200 OK" with CACHE-CONTROL: max-age=1800,
//   ST: <the request's ST>, USN: uuid:<udn>::<ST>, LOCATION: http://<address>:<httpPort>/desc.xml and EXT.
//   The app sends its search to the addresses in the system property ssdp.address, port ssdp.port.
// HTTP on <address>:<httpPort> (default 7676):
//   GET /desc.xml: the UPnP device description (deviceType urn:schemas-upnp-org:device:MediaRenderer:1,
//   friendlyName, manufacturer "Samsung Electronics", manufacturerURL, modelDescription, modelName, modelNumber,
//   serialNumber, UDN uuid:<udn>) with one service: serviceType urn:schemas-upnp-org:service:AVTransport:1,
//   serviceId urn:upnp-org:serviceId:AVTransport, controlURL /upnp/control/AVTransport1.
// Remote channel: TLS websocket (a self-signed certificate for <address>, IP subject alternative name included, made
//   at start-up with the JDK's keytool, once per address and process) on <address>:8002,
//   path /api/v2/channels/samsung.remote.control?name=<name>[&token=<token>]. No token: it hands out a new one,
//   {"event":"ms.channel.connect","data":{"id":"<uuid>","clients":[],"token":"<new token>"}}; a token it handed
//   out before: the same event with that token; any other token: {"event":"ms.channel.unauthorized"}, then close.
//   Every text message is recorded; key messages
//   {"method":"ms.remote.control","params":{"Cmd":"Click","DataOfCmd":"KEY_HOME",...}} also as "Click KEY_HOME".
// Cast protocol (UPnP AVTransport, what the Connect SDK stand-in speaks): POST http://<address>:<httpPort>
//   /upnp/control/AVTransport1, Content-Type text/xml, header
//   SOAPAction: "urn:schemas-upnp-org:service:AVTransport:1#<Action>", body a SOAP envelope whose Body holds
//   <u:<Action> xmlns:u="urn:schemas-upnp-org:service:AVTransport:1"><InstanceID>0</InstanceID>...</u:<Action>>.
//   SetAVTransportURI takes <CurrentURI>media URL</CurrentURI> (CurrentURIMetaData is ignored); the next Play
//   makes the TV fetch that URL (one plain HTTP GET of the whole body, on a URL of this machine only) in the
//   background and record the URL and the number of bytes read. Every action (Pause, Stop, Seek ... too) is
//   answered 200 with an empty <u:<Action>Response/> envelope.
//
// Use: StandInTv tv = StandInTv.start("127.0.0.1", "[TV] Living room", "uuid:..."); ... tv.keys(); tv.close();
// or as a program: java tv.StandInTv <address> <friendly name> <udn> [ssdpPort [httpPort]]
package tv;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.SocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.xml.parsers.DocumentBuilderFactory;
import org.java_websocket.WebSocket;
import org.java_websocket.drafts.Draft;
import org.java_websocket.exceptions.InvalidDataException;
import org.java_websocket.framing.CloseFrame;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.handshake.ServerHandshakeBuilder;
import org.java_websocket.server.DefaultSSLWebSocketServerFactory;
import org.java_websocket.server.WebSocketServer;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public final class StandInTv implements Closeable {
    public static final String REMOTE_TARGET = "urn:samsung.com:device:RemoteControlReceiver:1";
    public static final String MEDIA_RENDERER = "urn:schemas-upnp-org:device:MediaRenderer:1";
    public static final String AV_TRANSPORT = "urn:schemas-upnp-org:service:AVTransport:1";
    public static final String CONTROL_PATH = "/upnp/control/AVTransport1";
    public static final String REMOTE_PATH = "/api/v2/channels/samsung.remote.control";
    /**
     * Only the TLS port is served; real TVs also offer this channel as plain ws on port 8001.
     */
    public static final int REMOTE_PORT = 8002;
    public static final int DEFAULT_SSDP_PORT = 1900;
    public static final int DEFAULT_HTTP_PORT = 7676;

    private static final Map<String, SSLContext> sslContexts = new HashMap<>();

    private final InetAddress address;
    private final String name;
    private final String udn;
    private final PrintStream log;
    private final SecureRandom random = new SecureRandom();

    private final List<String> messages = new CopyOnWriteArrayList<>();
    private final List<String> keys = new CopyOnWriteArrayList<>();
    /**
     * Kept per instance only: a new instance rejects every earlier token, whereas a real TV
     * remembers its paired remotes across restarts.
     */
    private final List<String> tokensIssued = new CopyOnWriteArrayList<>();
    private final List<String> tokensSeen = new CopyOnWriteArrayList<>();
    private final List<String> castUrls = new CopyOnWriteArrayList<>();
    private final Map<String, Long> fetched = new HashMap<>();
    private volatile String transportUri;

    private DatagramSocket ssdp;
    private Thread ssdpThread;
    private HttpServer http;
    private ExecutorService httpThreads;
    private ExecutorService fetcher;
    private Remote remote;

    private StandInTv(String address, String name, String udn, int ssdpPort, int httpPort, PrintStream log)
            throws Exception {
        this.address = InetAddress.getByName(address);
        if (!this.address.isLoopbackAddress()) {
            throw new IllegalArgumentException("The stand-in TV runs on a loopback address only: " + address);
        }
        this.name = name;
        this.udn = udn.startsWith("uuid:") ? udn.substring(5) : udn;
        this.log = log;

        try {
            httpThreads = Executors.newFixedThreadPool(2, daemon("tv-http"));
            fetcher = Executors.newSingleThreadExecutor(daemon("tv-fetch"));
            http = HttpServer.create(new InetSocketAddress(this.address, httpPort), 8);
            http.createContext("/desc.xml", this::description);
            http.createContext(CONTROL_PATH, this::control);
            http.setExecutor(httpThreads);
            http.start();

            ssdp = new DatagramSocket(new InetSocketAddress(this.address, ssdpPort));
            ssdpThread = daemon("tv-ssdp").newThread(this::answerSearches);
            ssdpThread.start();

            remote = new Remote(new InetSocketAddress(this.address, REMOTE_PORT));
            remote.begin();
        } catch (Exception e) {
            close();
            throw e;
        }
    }

    public static StandInTv start(String address, String name, String udn) throws Exception {
        return start(address, name, udn, DEFAULT_SSDP_PORT, DEFAULT_HTTP_PORT);
    }

    /** httpPort 0 takes a free port (see location()). */
    public static StandInTv start(String address, String name, String udn, int ssdpPort, int httpPort)
            throws Exception {
        return new StandInTv(address, name, udn, ssdpPort, httpPort, null);
    }

    /** The description URL that the SSDP answers carry. */
    public String location() {
        return "http://" + address.getHostAddress() + ":" + http.getAddress().getPort() + "/desc.xml";
    }

    /** Every text message received on the remote channel, in order. */
    public List<String> messages() {
        return List.copyOf(messages);
    }

    /** The key messages received, in order, as "Cmd KEY", e.g. "Click KEY_HOME". */
    public List<String> keys() {
        return List.copyOf(keys);
    }

    /** The pairing tokens handed out, in order. */
    public List<String> tokensIssued() {
        return List.copyOf(tokensIssued);
    }

    /** The tokens that connecting remotes presented (accepted or not), in order. */
    public List<String> tokensSeen() {
        return List.copyOf(tokensSeen);
    }

    /** The media URLs that Play started, in order. */
    public List<String> castUrls() {
        return List.copyOf(castUrls);
    }

    /** Bytes read by the last finished fetch of url; -1 while none has finished, or when it failed. */
    public long bytesFetched(String url) {
        synchronized (fetched) {
            return fetched.getOrDefault(url, -1L);
        }
    }

    /** Waits up to timeoutMillis for the fetch of url to finish; then as bytesFetched(url). */
    public long awaitFetch(String url, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        synchronized (fetched) {
            long left;
            while (!fetched.containsKey(url) && (left = end - System.currentTimeMillis()) > 0) fetched.wait(left);
            return fetched.getOrDefault(url, -1L);
        }
    }

    @Override
    public void close() {
        try {
            if (remote != null) remote.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (http != null) http.stop(0);
        if (httpThreads != null) httpThreads.shutdownNow();
        if (fetcher != null) fetcher.shutdownNow();
        if (ssdp != null) ssdp.close();
        try {
            if (ssdpThread != null) ssdpThread.join(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    // ---- SSDP

    private void answerSearches() {
        byte[] buffer = new byte[4096];
        while (!ssdp.isClosed()) {
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            try {
                ssdp.receive(packet);
            } catch (IOException e) {
                continue; // closed: the loop ends; otherwise wait for the next search
            }
            String[] lines = new String(packet.getData(), packet.getOffset(), packet.getLength(),
                    StandardCharsets.UTF_8).split("\r?\n");
            if (!lines[0].toUpperCase(Locale.ROOT).startsWith("M-SEARCH ")) continue;
            String st = null;
            for (String line : lines) {
                int colon = line.indexOf(':');
                if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase("ST")) {
                    st = line.substring(colon + 1).trim();
                }
            }
            // UPnP devices also answer upnp:rootdevice, uuid:<udn> and their service types, and
            // answer ssdp:all with one reply per target carrying its own ST; here only these three
            // targets are answered, each with a single reply that echoes the request's ST,
            // ssdp:all included.
            if (!REMOTE_TARGET.equals(st) && !MEDIA_RENDERER.equals(st) && !"ssdp:all".equals(st)) continue;
            // Built and sent at once, without the random wait of up to MX seconds and without the
            // SERVER header that UPnP asks of a device's answer.
            String answer = "HTTP/1.1 200 OK\r\n"
                    + "CACHE-CONTROL: max-age=1800\r\n"
                    + "ST: " + st + "\r\n"
                    + "USN: uuid:" + udn + "::" + st + "\r\n"
                    + "LOCATION: " + location() + "\r\n"
                    + "EXT:\r\n\r\n";
            byte[] data = answer.getBytes(StandardCharsets.UTF_8);
            SocketAddress sender = packet.getSocketAddress();
            try {
                ssdp.send(new DatagramPacket(data, data.length, sender));
            } catch (IOException e) {
                say("SSDP answer to " + sender + " failed: " + e);
            }
        }
    }

    // ---- HTTP: description and AVTransport

    private void description(HttpExchange exchange) throws IOException {
        if (!exchange.getRequestURI().getPath().equals("/desc.xml") || !"GET".equals(exchange.getRequestMethod())) {
            reply(exchange, 404, "");
            return;
        }
        // The service lacks SCPDURL and eventSubURL, which UPnP requires of every service, and the
        // RenderingControl and ConnectionManager services that a MediaRenderer:1 device must have
        // are absent, so a control point that reads them finds nothing.
        reply(exchange, 200, "<?xml version=\"1.0\"?>\n"
                + "<root xmlns=\"urn:schemas-upnp-org:device-1-0\">\n"
                + "<specVersion><major>1</major><minor>0</minor></specVersion>\n"
                + "<device>\n"
                + "<deviceType>" + MEDIA_RENDERER + "</deviceType>\n"
                + "<friendlyName>" + xml(name) + "</friendlyName>\n"
                + "<manufacturer>Samsung Electronics</manufacturer>\n"
                + "<manufacturerURL>http://www.samsung.com/sec</manufacturerURL>\n"
                + "<modelDescription>Samsung TV stand-in</modelDescription>\n"
                + "<modelName>UE50 stand-in</modelName>\n"
                + "<modelNumber>1.0</modelNumber>\n"
                + "<serialNumber>" + xml(udn) + "</serialNumber>\n"
                + "<UDN>uuid:" + xml(udn) + "</UDN>\n"
                + "<serviceList><service>\n"
                + "<serviceType>" + AV_TRANSPORT + "</serviceType>\n"
                + "<serviceId>urn:upnp-org:serviceId:AVTransport</serviceId>\n"
                + "<controlURL>" + CONTROL_PATH + "</controlURL>\n"
                + "</service></serviceList>\n"
                + "</device>\n"
                + "</root>\n");
    }

    private void control(HttpExchange exchange) throws IOException {
        if (!exchange.getRequestURI().getPath().equals(CONTROL_PATH) || !"POST".equals(exchange.getRequestMethod())) {
            reply(exchange, 404, "");
            return;
        }
        Element call;
        try (InputStream in = exchange.getRequestBody()) {
            call = soapCall(new String(in.readNBytes(1 << 20), StandardCharsets.UTF_8));
        } catch (Exception e) {
            call = null;
        }
        String action = call == null ? null : call.getLocalName();
        String header = exchange.getRequestHeaders().getFirst("SOAPAction");
        if (header != null && header.indexOf('#') >= 0) {
            action = header.substring(header.indexOf('#') + 1).replace("\"", "").trim();
        }
        if (call == null || action == null || !action.matches("[A-Za-z]+")) {
            // A plain 400 with no body; UPnP reports a control error as HTTP 500 with a SOAP
            // fault.
            reply(exchange, 400, "");
            return;
        }
        // InstanceID is never read, so every value acts on the one transport; AVTransport answers
        // an unknown InstanceID with error 718.
        if (action.equals("SetAVTransportURI")) {
            NodeList uri = call.getElementsByTagNameNS("*", "CurrentURI");
            transportUri = uri.getLength() == 0 ? null : uri.item(0).getTextContent().trim();
            say("cast: SetAVTransportURI " + transportUri);
        } else if (action.equals("Play")) {
            String url = transportUri;
            // Play consumes the URI: a second Play, or Play after Pause, starts nothing, whereas a
            // renderer keeps its AVTransportURI until it is replaced and resumes on Play.
            transportUri = null;
            if (url != null && !url.isEmpty()) {
                castUrls.add(url);
                synchronized (fetched) {
                    fetched.remove(url);
                }
                say("cast: Play " + url);
                fetcher.execute(() -> fetch(url));
            }
        } else {
            say("cast: " + action);
        }
        // Query actions such as GetTransportInfo or GetPositionInfo get no output arguments, and
        // an unknown action still gets 200 where UPnP gives error 401 Invalid Action.
        reply(exchange, 200, "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\" "
                + "s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body>"
                + "<u:" + action + "Response xmlns:u=\"" + AV_TRANSPORT + "\"/></s:Body></s:Envelope>");
    }

    /** The action element: the first element inside the SOAP Body. */
    private static Element soapCall(String body) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        Document document = factory.newDocumentBuilder().parse(new InputSource(new StringReader(body)));
        NodeList bodies = document.getElementsByTagNameNS("*", "Body");
        if (bodies.getLength() == 0) return null;
        for (Node n = bodies.item(0).getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) return (Element) n;
        }
        return null;
    }

    private void fetch(String url) {
        long count = -1;
        try {
            URL target = new URL(url);
            if (!"http".equals(target.getProtocol()) || !onThisMachine(target.getHost())) {
                throw new IOException("not an http URL on this machine");
            }
            HttpURLConnection connection = (HttpURLConnection) target.openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(15000);
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[16384];
                long n = 0;
                for (int r; (r = in.read(buffer)) != -1; ) n += r;
                count = n;
            } finally {
                connection.disconnect();
            }
            say("cast: fetched " + count + " bytes of " + url);
        } catch (IOException e) {
            say("cast: fetching " + url + " failed: " + e);
        }
        synchronized (fetched) {
            fetched.put(url, count);
            fetched.notifyAll();
        }
    }

    private static boolean onThisMachine(String host) throws IOException {
        InetAddress a = InetAddress.getByName(host);
        return a.isLoopbackAddress() || a.isAnyLocalAddress() || NetworkInterface.getByInetAddress(a) != null;
    }

    private static void reply(HttpExchange exchange, int code, String body) throws IOException {
        byte[] data = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=\"utf-8\"");
        exchange.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(data);
        }
    }

    private static String xml(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    // ---- Remote channel

    private final class Remote extends WebSocketServer {
        private final CountDownLatch started = new CountDownLatch(1);
        private volatile Exception failure;
        private final ExecutorService tlsTasks = Executors.newSingleThreadExecutor(daemon("tv-tls"));

        Remote(InetSocketAddress where) {
            super(where, 1);
            setReuseAddr(true);
            setDaemon(true);
        }

        void begin() throws Exception {
            setWebSocketFactory(new DefaultSSLWebSocketServerFactory(ssl(address.getHostAddress()), tlsTasks));
            start();
            if (!started.await(10, TimeUnit.SECONDS)) throw new IOException("remote channel did not start");
            if (failure != null) throw failure;
        }

        @Override
        public ServerHandshakeBuilder onWebsocketHandshakeReceivedAsServer(WebSocket conn, Draft draft,
                ClientHandshake request) throws InvalidDataException {
            if (!REMOTE_PATH.equals(request.getResourceDescriptor().split("\\?", 2)[0])) {
                throw new InvalidDataException(CloseFrame.POLICY_VALIDATION, "no such channel");
            }
            return super.onWebsocketHandshakeReceivedAsServer(conn, draft, request);
        }

        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
            String token = query(handshake.getResourceDescriptor()).get("token");
            if (token == null || token.isEmpty()) {
                // Paired at once, and the name parameter is never read; a real TV first asks the
                // viewer to allow the new remote, showing its name, and answers
                // ms.channel.unauthorized when it is denied.
                token = String.valueOf(10_000_000 + random.nextInt(90_000_000));
                tokensIssued.add(token);
                say("remote: paired " + conn.getRemoteSocketAddress() + ", token " + token);
            } else {
                tokensSeen.add(token);
                if (!tokensIssued.contains(token)) {
                    say("remote: refused token " + token);
                    conn.send("{\"event\":\"ms.channel.unauthorized\"}");
                    conn.close(CloseFrame.NORMAL);
                    return;
                }
                say("remote: accepted token " + token);
            }
            JsonObject data = new JsonObject();
            data.addProperty("id", UUID.randomUUID().toString());
            data.add("clients", new com.google.gson.JsonArray());
            data.addProperty("token", token);
            JsonObject event = new JsonObject();
            event.addProperty("event", "ms.channel.connect");
            event.add("data", data);
            conn.send(event.toString());
        }

        @Override
        public void onMessage(WebSocket conn, String message) {
            messages.add(message);
            try {
                JsonObject json = JsonParser.parseString(message).getAsJsonObject();
                JsonElement params = json.get("params");
                if (json.has("method") && "ms.remote.control".equals(json.get("method").getAsString())
                        && params != null && params.isJsonObject()) {
                    JsonObject p = params.getAsJsonObject();
                    String key = p.get("Cmd").getAsString() + " " + p.get("DataOfCmd").getAsString();
                    keys.add(key);
                    say("key: " + key);
                    return;
                }
            } catch (RuntimeException e) {
                // not a key message
            }
            say("remote message: " + message);
        }

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        }

        @Override
        public void onError(WebSocket conn, Exception ex) {
            if (conn == null) {
                failure = ex;
                started.countDown();
            } else {
                say("remote: " + ex);
            }
        }

        @Override
        public void onStart() {
            started.countDown();
        }
    }

    private static Map<String, String> query(String resource) {
        Map<String, String> result = new HashMap<>();
        int q = resource.indexOf('?');
        if (q < 0) return result;
        for (String pair : resource.substring(q + 1).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                result.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return result;
    }

    /**
     * A self-signed certificate for the address (its subject alternative name, so that clients that check the
     * host name accept it too), made once per address and process with the JDK's keytool.
     */
    private static synchronized SSLContext ssl(String ip) throws Exception {
        SSLContext known = sslContexts.get(ip);
        if (known != null) return known;
        Path dir = Files.createTempDirectory("standin-tv");
        Path store = dir.resolve("tv.p12");
        char[] password = UUID.randomUUID().toString().toCharArray();
        try {
            String keytool = Path.of(System.getProperty("java.home"), "bin", "keytool").toString();
            Process process = new ProcessBuilder(keytool, "-genkeypair", "-alias", "tv", "-keyalg", "RSA",
                    "-keysize", "2048", "-validity", "3650", "-dname", "CN=" + ip, "-ext", "SAN=ip:" + ip,
                    "-storetype", "PKCS12", "-keystore", store.toString(),
                    "-storepass", new String(password), "-keypass", new String(password))
                    .redirectErrorStream(true).start();
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            process.getInputStream().transferTo(output);
            if (!process.waitFor(60, TimeUnit.SECONDS) || process.exitValue() != 0) {
                throw new IOException("keytool failed: " + output);
            }
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(store.toFile())) {
                keys.load(in, password);
            }
            KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            factory.init(keys, password);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(factory.getKeyManagers(), null, null);
            sslContexts.put(ip, context);
            return context;
        } finally {
            Files.deleteIfExists(store);
            Files.deleteIfExists(dir);
        }
    }

    private static java.util.concurrent.ThreadFactory daemon(String name) {
        return r -> {
            Thread t = new Thread(r, name);
            t.setDaemon(true);
            return t;
        };
    }

    private void say(String line) {
        if (log != null) log.println("[" + name + "] " + line);
    }

    /** java tv.StandInTv <address> <friendly name> <udn> [ssdpPort [httpPort]]: runs one TV until killed. */
    public static void main(String[] args) throws Exception {
        if (args.length < 3) {
            System.err.println("usage: java tv.StandInTv <address 127.0.0.x> <friendly name> <udn> [ssdpPort [httpPort]]");
            System.exit(2);
        }
        int ssdpPort = args.length > 3 ? Integer.parseInt(args[3]) : DEFAULT_SSDP_PORT;
        int httpPort = args.length > 4 ? Integer.parseInt(args[4]) : DEFAULT_HTTP_PORT;
        StandInTv tv = new StandInTv(args[0], args[1], args[2], ssdpPort, httpPort, System.out);
        Runtime.getRuntime().addShutdownHook(new Thread(tv::close));
        System.out.println("[" + tv.name + "] SSDP " + args[0] + ":" + ssdpPort + ", description " + tv.location()
                + ", remote wss://" + args[0] + ":" + REMOTE_PORT + REMOTE_PATH);
        new CountDownLatch(1).await();
    }
}
