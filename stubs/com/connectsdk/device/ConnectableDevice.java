// Stand-in for Connect SDK's ConnectableDevice (Connect SDK is not served here): a TV found by the stand-in's
// SSDP discovery, built from its UPnP device description. Its MediaPlayer / MediaControl capability hands a
// media URL to the TV the DLNA way (AVTransport SetAVTransportURI + Play, then Pause / Stop / Seek) on the
// control URL that the description names.
package com.connectsdk.device;

import android.os.Handler;
import android.os.Looper;
import com.connectsdk.core.MediaInfo;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ConnectableDevice implements MediaPlayer, MediaControl {
    private static final String AV_TRANSPORT = "urn:schemas-upnp-org:service:AVTransport:1";
    private static final ExecutorService IO = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "connectsdk-io");
        t.setDaemon(true);
        return t;
    });

    private final String id;
    private final String ipAddress;
    private final String location;
    private final String friendlyName;
    private final String modelName;
    private final String manufacturer;
    private final String avTransportControlUrl;
    private final CopyOnWriteArrayList<ConnectableDeviceListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile boolean connected;
    private volatile long lastSeen;

    public ConnectableDevice(String id, String ipAddress, String location, String friendlyName, String modelName,
                             String manufacturer, String avTransportControlUrl) {
        this.id = id;
        this.ipAddress = ipAddress;
        this.location = location;
        this.friendlyName = friendlyName;
        this.modelName = modelName;
        this.manufacturer = manufacturer;
        this.avTransportControlUrl = avTransportControlUrl;
        this.lastSeen = System.currentTimeMillis();
    }

    /** Builds a device from a UPnP device description; null when the XML names no device. */
    public static ConnectableDevice fromDescription(String location, String ipAddress, String xml) {
        String udn = tag(xml, "UDN");
        String name = tag(xml, "friendlyName");
        if (name == null && udn == null) return null;
        String control = null;
        int at = xml.indexOf(AV_TRANSPORT);
        if (at >= 0) {
            int end = xml.indexOf("</service>", at);
            String service = end > 0 ? xml.substring(at, end) : xml.substring(at);
            String c = tag(service, "controlURL");
            if (c != null) control = resolve(location, c);
        }
        return new ConnectableDevice(udn != null ? udn : location, ipAddress, location,
                name != null ? name : ipAddress, tag(xml, "modelName"), tag(xml, "manufacturer"), control);
    }

    public String getId() { return id; }
    public String getIpAddress() { return ipAddress; }
    public String getLocationXML() { return location; }
    public String getFriendlyName() { return friendlyName; }
    public String getModelName() { return modelName; }
    public String getManufacturer() { return manufacturer; }
    public long getLastSeenOnWifi() { return lastSeen; }
    void touch() { lastSeen = System.currentTimeMillis(); }

    public boolean isConnected() { return connected; }

    public void addListener(ConnectableDeviceListener listener) { listeners.addIfAbsent(listener); }

    public void removeListener(ConnectableDeviceListener listener) { listeners.remove(listener); }

    /** Connects: the device is ready once its description named a media renderer (AVTransport). */
    public void connect() {
        if (avTransportControlUrl == null) {
            ServiceCommandError e = new ServiceCommandError(0, "The device offers no media renderer");
            main.post(() -> { for (ConnectableDeviceListener l : listeners) l.onConnectionFailed(this, e); });
            return;
        }
        connected = true;
        main.post(() -> { for (ConnectableDeviceListener l : listeners) l.onDeviceReady(this); });
    }

    public void disconnect() {
        connected = false;
        main.post(() -> { for (ConnectableDeviceListener l : listeners) l.onDeviceDisconnected(this); });
    }

    /**
     * Ignores the capability asked for, so any name gives true once the description named an
     * AVTransport service. Connect SDK instead checks the name against the capabilities of the
     * device's services.
     */
    public boolean hasCapability(String capability) {
        return avTransportControlUrl != null;
    }

    @SuppressWarnings("unchecked")
    public <T> T getCapability(Class<T> controllerClass) {
        if (controllerClass.isInstance(this) && avTransportControlUrl != null) return (T) this;
        return null;
    }

    @Override
    public void displayImage(MediaInfo mediaInfo, LaunchListener listener) {
        load(mediaInfo, "object.item.imageItem", listener);
    }

    @Override
    public void playMedia(MediaInfo mediaInfo, boolean shouldLoop, LaunchListener listener) {
        String mime = mediaInfo.getMimeType() == null ? "" : mediaInfo.getMimeType();
        load(mediaInfo, mime.startsWith("audio") ? "object.item.audioItem" : "object.item.videoItem", listener);
    }

    @Override
    public void closeMedia(ResponseListener<Object> listener) { stop(listener); }

    @Override
    public void play(ResponseListener<Object> listener) { action("Play", "<Speed>1</Speed>", listener); }

    @Override
    public void pause(ResponseListener<Object> listener) { action("Pause", "", listener); }

    @Override
    public void stop(ResponseListener<Object> listener) { action("Stop", "", listener); }

    @Override
    public void seek(long positionMs, ResponseListener<Object> listener) {
        long s = positionMs / 1000;
        String target = String.format(Locale.US, "%02d:%02d:%02d", s / 3600, (s / 60) % 60, s % 60);
        action("Seek", "<Unit>REL_TIME</Unit><Target>" + target + "</Target>", listener);
    }

    private void load(MediaInfo info, String upnpClass, LaunchListener listener) {
        String mime = info.getMimeType() == null ? "application/octet-stream" : info.getMimeType();
        String didl = "<DIDL-Lite xmlns=\"urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/\" "
                + "xmlns:upnp=\"urn:schemas-upnp-org:metadata-1-0/upnp/\" xmlns:dc=\"http://purl.org/dc/elements/1.1/\">"
                + "<item id=\"1000\" parentID=\"0\" restricted=\"0\"><dc:title>" + escape(info.getTitle()) + "</dc:title>"
                + "<res protocolInfo=\"http-get:*:" + escape(mime) + ":DLNA.ORG_OP=01\">" + escape(info.getUrl()) + "</res>"
                + "<upnp:class>" + upnpClass + "</upnp:class></item></DIDL-Lite>";
        IO.execute(() -> {
            try {
                soap("SetAVTransportURI", "<CurrentURI>" + escape(info.getUrl()) + "</CurrentURI><CurrentURIMetaData>"
                        + escape(didl) + "</CurrentURIMetaData>");
                soap("Play", "<Speed>1</Speed>");
                main.post(() -> { if (listener != null) listener.onSuccess(this); });
            } catch (Exception e) {
                ServiceCommandError err = new ServiceCommandError(0, String.valueOf(e.getMessage()));
                main.post(() -> { if (listener != null) listener.onError(err); });
            }
        });
    }

    private void action(String name, String args, ResponseListener<Object> listener) {
        IO.execute(() -> {
            try {
                String body = soap(name, args);
                main.post(() -> { if (listener != null) listener.onSuccess(body); });
            } catch (Exception e) {
                ServiceCommandError err = new ServiceCommandError(0, String.valueOf(e.getMessage()));
                main.post(() -> { if (listener != null) listener.onError(err); });
            }
        });
    }

    private String soap(String action, String args) throws Exception {
        if (avTransportControlUrl == null) throw new IllegalStateException("no AVTransport");
        String envelope = "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<s:Envelope s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\" "
                + "xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body><u:" + action
                + " xmlns:u=\"" + AV_TRANSPORT + "\"><InstanceID>0</InstanceID>" + args + "</u:" + action
                + "></s:Body></s:Envelope>";
        HttpURLConnection c = (HttpURLConnection) new URL(avTransportControlUrl).openConnection();
        try {
            c.setConnectTimeout(5000);
            c.setReadTimeout(10000);
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
            c.setRequestProperty("SOAPAction", "\"" + AV_TRANSPORT + "#" + action + "\"");
            try (OutputStream out = c.getOutputStream()) {
                out.write(envelope.getBytes(StandardCharsets.UTF_8));
            }
            int code = c.getResponseCode();
            InputStream in = code >= 400 ? c.getErrorStream() : c.getInputStream();
            String body = in == null ? "" : readAll(in);
            if (code >= 300) throw new IllegalStateException(action + " failed: HTTP " + code);
            return body;
        } finally {
            c.disconnect();
        }
    }

    static String readAll(InputStream in) throws java.io.IOException {
        try (InputStream i = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = i.read(buf)) != -1) out.write(buf, 0, n);
            return out.toString("UTF-8");
        }
    }

    static String tag(String xml, String name) {
        int s = xml.indexOf("<" + name + ">");
        if (s < 0) return null;
        int e = xml.indexOf("</" + name + ">", s);
        if (e < 0) return null;
        return xml.substring(s + name.length() + 2, e).trim();
    }

    private static String resolve(String location, String path) {
        try {
            return new URL(new URL(location), path).toString();
        } catch (Exception e) {
            return path;
        }
    }

    private static String escape(String s) {
        if (s == null) return "";
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
