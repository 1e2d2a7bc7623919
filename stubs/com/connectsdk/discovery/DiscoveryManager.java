// Stand-in for Connect SDK's DiscoveryManager (Connect SDK is not served here). Its discovery really searches
// by SSDP: it sends M-SEARCH requests (media renderers and Samsung TVs) to the search address - the system
// property "ssdp.address" (one address or several separated by commas), default the multicast group
// 239.255.255.250, port "ssdp.port" (default 1900) - reads the answers' LOCATION, fetches each device
// description and reports the devices it builds from them to its listeners on the main thread.
package com.connectsdk.discovery;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.command.ServiceCommandError;
import java.io.IOException;
import java.io.InputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class DiscoveryManager {
    private static final String MULTICAST_ADDRESS = "239.255.255.250";
    private static final int SSDP_PORT = 1900;
    private static final String[] SEARCH_TARGETS = {
            "urn:schemas-upnp-org:device:MediaRenderer:1",
            "urn:samsung.com:device:RemoteControlReceiver:1"
    };
    private static final long SEARCH_INTERVAL_MS = 10_000;

    private static DiscoveryManager instance;

    private final Context context;
    private final CopyOnWriteArrayList<DiscoveryManagerListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, ConnectableDevice> devices = new ConcurrentHashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile Thread searchThread;

    private DiscoveryManager(Context context) {
        this.context = context;
    }

    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new DiscoveryManager(context == null ? null : context.getApplicationContext());
        }
    }

    public static synchronized DiscoveryManager getInstance() {
        // Without init this builds an instance with no context, while Connect SDK's getInstance
        // throws an Error asking for init to be called first.
        if (instance == null) instance = new DiscoveryManager(null);
        return instance;
    }

    public Context getContext() {
        return context;
    }

    /** Adds a listener; the devices found so far are reported to it at once. */
    public void addListener(DiscoveryManagerListener listener) {
        if (!listeners.addIfAbsent(listener)) return;
        for (ConnectableDevice d : devices.values()) {
            main.post(() -> listener.onDeviceAdded(this, d));
        }
    }

    public void removeListener(DiscoveryManagerListener listener) {
        listeners.remove(listener);
    }

    public Map<String, ConnectableDevice> getAllDevices() {
        return devices;
    }

    /**
     * Returns the same unfiltered map as getAllDevices, while Connect SDK narrows compatible
     * devices to those that match the capability filters that were set.
     */
    public Map<String, ConnectableDevice> getCompatibleDevices() {
        return devices;
    }

    public synchronized void start() {
        if (searchThread != null) return;
        Thread t = new Thread(this::searchLoop, "connectsdk-ssdp");
        t.setDaemon(true);
        searchThread = t;
        t.start();
    }

    public synchronized void stop() {
        Thread t = searchThread;
        searchThread = null;
        if (t != null) t.interrupt();
    }

    public void rescan() {
        stop();
        start();
    }

    private void searchLoop() {
        Thread self = Thread.currentThread();
        while (searchThread == self) {
            try {
                searchOnce();
            } catch (IOException e) {
                ServiceCommandError err = new ServiceCommandError(0, String.valueOf(e.getMessage()));
                main.post(() -> { for (DiscoveryManagerListener l : listeners) l.onDiscoveryFailed(this, err); });
            }
            try {
                Thread.sleep(SEARCH_INTERVAL_MS);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private static List<InetAddress> searchAddresses() throws IOException {
        List<InetAddress> out = new ArrayList<>();
        for (String a : System.getProperty("ssdp.address", MULTICAST_ADDRESS).split(",")) {
            if (!a.trim().isEmpty()) out.add(InetAddress.getByName(a.trim()));
        }
        if (out.isEmpty()) out.add(InetAddress.getByName(MULTICAST_ADDRESS));
        return out;
    }

    private static int searchPort() {
        try {
            return Integer.parseInt(System.getProperty("ssdp.port", String.valueOf(SSDP_PORT)).trim());
        } catch (NumberFormatException e) {
            return SSDP_PORT;
        }
    }

    private void searchOnce() throws IOException {
        int port = searchPort();
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(3000);
            for (InetAddress address : searchAddresses()) {
                for (String st : SEARCH_TARGETS) {
                    String msg = "M-SEARCH * HTTP/1.1\r\nHOST: " + MULTICAST_ADDRESS + ":" + SSDP_PORT
                            + "\r\nMAN: \"ssdp:discover\"\r\nMX: 2\r\nST: " + st + "\r\n\r\n";
                    byte[] data = msg.getBytes(StandardCharsets.UTF_8);
                    socket.send(new DatagramPacket(data, data.length, address, port));
                }
            }
            byte[] buf = new byte[4096];
            while (true) {
                DatagramPacket p = new DatagramPacket(buf, buf.length);
                try {
                    socket.receive(p);
                } catch (SocketTimeoutException e) {
                    return;
                }
                String answer = new String(p.getData(), 0, p.getLength(), StandardCharsets.UTF_8);
                String location = header(answer, "LOCATION");
                if (location != null) onLocation(location, p.getAddress().getHostAddress());
            }
        }
    }

    private void onLocation(String location, String fromAddress) {
        ConnectableDevice known = devices.get(location);
        if (known != null) {
            main.post(() -> { for (DiscoveryManagerListener l : listeners) l.onDeviceUpdated(this, known); });
            return;
        }
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(location).openConnection();
            c.setConnectTimeout(3000);
            c.setReadTimeout(3000);
            String xml;
            try (InputStream in = c.getInputStream()) {
                xml = readAll(in);
            } finally {
                c.disconnect();
            }
            String host = new URL(location).getHost();
            ConnectableDevice device = ConnectableDevice.fromDescription(location,
                    host == null || host.isEmpty() ? fromAddress : host, xml);
            if (device == null) return;
            if (devices.putIfAbsent(location, device) == null) {
                main.post(() -> { for (DiscoveryManagerListener l : listeners) l.onDeviceAdded(this, device); });
            }
        } catch (IOException ignored) {
            // An unreachable description is skipped; the next round tries again.
        }
    }

    private static String readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] b = new byte[4096];
        int n;
        while ((n = in.read(b)) != -1) out.write(b, 0, n);
        return out.toString("UTF-8");
    }

    private static String header(String message, String name) {
        for (String line : message.split("\r?\n")) {
            int colon = line.indexOf(':');
            if (colon > 0 && line.substring(0, colon).trim().toUpperCase(Locale.ROOT).equals(name)) {
                return line.substring(colon + 1).trim();
            }
        }
        return null;
    }
}
