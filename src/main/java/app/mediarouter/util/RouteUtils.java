/*
 * Pairs an abstract instance contract of focus, active, enable and release hooks with static
 * helpers. The focus helpers compare Rects along the four View focus directions (17 left, 33 up,
 * 66 right, 130 down) and throw IllegalArgumentException for any other code;
 * isBetterFocusCandidate builds on isInFocusBeam and getGapDistance. The media route helpers turn
 * MediaRoute2Info objects into id lists or RouteDescriptor values and merge RouteCollections
 * looked up by key. The remaining helpers create interface proxies, start a DatabaseBuilder and
 * log errors.
 */
package app.mediarouter.util;

import app.descriptor.RouteDescriptor;

import app.database.DatabaseBuilder;

import android.content.Context;
import android.graphics.Rect;
import android.media.MediaRoute2Info;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import app.routes.RouteCollection;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.layout.IncludedLayouts;

public abstract class RouteUtils {
    public abstract void setFocusDirection(int direction);

    public abstract boolean isActive();

    public void onVisibilityChanged(boolean visible) {
    }

    public abstract void setEnabled(boolean enabled);

    public abstract void release();

    public static final int DEFAULT_FLAGS = 0;
    public static int logLevel = 2;

    public static void logError(String message, Exception exception) {
        Log.e("OMIDLIB", message, exception);
    }

    /**
     * Returns false unless dest lies in the beam and best does not, so when both or neither are in
     * the beam no distance is checked. For up and down it returns true when src's leading edge
     * passes best's far edge, or else when the gap to dest is smaller than the span between src's
     * and best's leading edges.
     */
    public static boolean isBetterFocusCandidate(int direction, Rect src, Rect dest, Rect best) {
        boolean isDestInBeam = isInFocusBeam(direction, src, dest);
        boolean isBestInBeam = isInFocusBeam(direction, src, best);

        if (isBestInBeam || !isDestInBeam) {
            return false;
        }

        switch (direction) {
            case 17:  // FOCUS_LEFT
                if (src.left < best.right) return true;
                break;
            case 33:  // FOCUS_UP
                if (src.top < best.bottom) return true;
                break;
            case 66:  // FOCUS_RIGHT
                if (src.right > best.left) return true;
                break;
            case 130: // FOCUS_DOWN
                if (src.bottom > best.top) return true;
                break;
            default:
                throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }

        // Left and right return true here whichever way the edge test went, so the distance test
        // below serves only up and down.
        if (direction == 17 || direction == 66) {
            return true;
        }

        // Example for up (33): src.top 100, best.top 40, best.bottom 90, dest.bottom 80; 100 < 90
        // fails, the gap is 100 - 80 = 20, the span is 100 - 40 = 60, and 20 < 60 gives true.
        int distance = getGapDistance(direction, src, dest);
        int edge1 = 0, edge2 = 0;

        switch (direction) {
            case 17:  // FOCUS_LEFT
                edge1 = src.left;
                edge2 = best.left;
                break;
            case 33:  // FOCUS_UP
                edge1 = src.top;
                edge2 = best.top;
                break;
            case 66:  // FOCUS_RIGHT
                edge1 = best.right;
                edge2 = src.right;
                break;
            case 130: // FOCUS_DOWN
                edge1 = best.bottom;
                edge2 = src.bottom;
                break;
            default:
                throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }

        // Math.max keeps the bound at least 1, so when best's leading edge is not behind src's,
        // only a zero gap passes.
        return distance < Math.max(1, edge1 - edge2);
    }

    /**
     * Tests overlap on the axis across the direction: rows for left and right, columns for up and
     * down. Bounds are inclusive, so touching rects count; for left, src top 0 bottom 50 and dest
     * top 50 bottom 90 are in the beam.
     */
    public static boolean isInFocusBeam(int direction, Rect src, Rect dest) {
        switch (direction) {
            case View.FOCUS_LEFT:
            case View.FOCUS_RIGHT:
                return (dest.bottom >= src.top) && (dest.top <= src.bottom);
            case View.FOCUS_DOWN:
            case View.FOCUS_UP:
                return (dest.right >= src.left) && (dest.left <= src.right);
            default:
                throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
    }

    /**
     * A null handler gives null; otherwise the proxy implements proxyClass alone through
     * RouteUtils' class loader, and Proxy rejects a proxyClass that is not an interface.
     */
    public static Object newProxy(Class proxyClass, InvocationHandler handler) {
        return (handler == null) ? null : proxyClass.cast(Proxy.newProxyInstance(RouteUtils.class.getClassLoader(), new Class[]{proxyClass}, handler));
    }

    /**
     * Rejects a name that is empty or only whitespace; a null name throws NullPointerException
     * from trim before the check.
     */
    public static DatabaseBuilder buildDatabase(Context context, Class databaseClass, String databaseName) {
        if (databaseName.trim().length() == 0) {
            throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
        }
        return new DatabaseBuilder(context, databaseClass, databaseName);
    }

    /**
     * A null list gives an empty list and null elements are skipped; every other element is cast
     * to MediaRoute2Info, so any other type throws ClassCastException.
     */
    public static ArrayList getRouteIds(List list) {
        if (list == null) {
            return new ArrayList();
        }
        ArrayList result = new ArrayList();
        for (Object object : list) {
            MediaRoute2Info info;
            if (object != null && (info = (MediaRoute2Info) object) != null) {
                result.add(info.getId());
            }
        }
        return result;
    }

    /**
     * True when both of rect2's edges on the axis lie further in the direction than rect1's. For
     * left, rect1 spanning 100 to 200 and rect2 spanning 0 to 50: 200 > 50 and 100 > 0, so true.
     */
    public static boolean isFullyInDirection(int direction, Rect rect1, Rect rect2) {
        switch (direction) {
            case 17:
                return (rect1.right > rect2.right || rect1.left >= rect2.right) && rect1.left > rect2.left;
            case 33:
                return (rect1.bottom > rect2.bottom || rect1.top >= rect2.bottom) && rect1.top > rect2.top;
            case 66:
                return (rect1.left < rect2.left || rect1.right <= rect2.left) && rect1.right < rect2.right;
            case 130:
                return (rect1.top < rect2.top || rect1.bottom <= rect2.top) && rect1.bottom < rect2.bottom;
            default:
                throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
    }

    /**
     * Measures the empty space from rect1 to rect2 along the direction, clamped to 0 when they
     * overlap. For left, rect1.left 100 and rect2.right 60 give 40, and rect2.right 120 gives 0.
     */
    public static int getGapDistance(int direction, Rect rect1, Rect rect2) {
        int edge1 = 0;
        int edge2 = 0;

        switch (direction) {
            case 17 /* View.FOCUS_LEFT */:
                edge1 = rect1.left;
                edge2 = rect2.right;
                break;
            case 66 /* View.FOCUS_RIGHT */:
                edge1 = rect2.left;
                edge2 = rect1.right;
                break;
            case 33 /* View.FOCUS_UP */:
                edge1 = rect1.top;
                edge2 = rect2.bottom;
                break;
            case 130 /* View.FOCUS_DOWN */:
                edge1 = rect2.top;
                edge2 = rect1.bottom;
                break;
            default:
                throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }

        return Math.max(0, edge1 - edge2);
    }


    /**
     * Centers are found with integer halving, so a height of 5 at top 10 puts the center at 12.
     */
    public static int getCenterDistance(int direction, Rect rect1, Rect rect2) {
        switch (direction) {
            case View.FOCUS_LEFT:
            case View.FOCUS_RIGHT:
                return Math.abs((rect1.top + rect1.height() / 2) - (rect2.top + rect2.height() / 2));
            case View.FOCUS_UP:
            case View.FOCUS_DOWN:
                return Math.abs((rect1.left + rect1.width() / 2) - (rect2.left + rect2.width() / 2));
            default:
                throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
    }


    /**
     * With no collection, null keys give null, one key returns the mapped value itself, several
     * keys merge into a new RouteCollection, and an empty array returns null. With a collection,
     * each keyed value is passed to its merge and the same object returns; null or empty keys
     * leave it untouched.
     */
    public static RouteCollection collectRoutes(RouteCollection collection, String[] keys, Map data) {
        if (collection == null) {
            if (keys == null) {
                return null;
            }
            if (keys.length == 1) {
                return (RouteCollection) data.get(keys[0]);
            }
            if (keys.length > 1) {
                RouteCollection result = new RouteCollection();
                for (String key : keys) {
                    result.merge((RouteCollection) data.get(key));
                }
                return result;
            }
        } else if (keys != null && keys.length == 1) {
            collection.merge((RouteCollection) data.get(keys[0]));
        } else if (keys != null && keys.length > 1) {
            for (String key : keys) {
                collection.merge((RouteCollection) data.get(key));
            }
        }
        return collection;
    }

    /**
     * A null route gives null. Id, name, connection state, volume data, extras, the description as
     * status and the icon Uri go into the builder's Bundle, with enabled true and canDisconnect
     * false.
     */
    public static RouteDescriptor toRouteDescriptor(MediaRoute2Info route) {
        if (route == null) {
            return null;
        }

        IncludedLayouts builder = new IncludedLayouts(route.getId(), route.getName().toString());
        int connectionState = route.getConnectionState();
        Bundle data = (Bundle) builder.data;
        data.putInt("connectionState", connectionState);
        data.putInt("volumeHandling", route.getVolumeHandling());
        data.putInt("volumeMax", route.getVolumeMax());
        data.putInt("volume", route.getVolume());

        Bundle routeExtras = route.getExtras();
        if (routeExtras != null) {
            // Stores a shallow copy, so later edits to the stored Bundle do not reach the route's
            // own extras.
            data.putBundle("extras", new Bundle(routeExtras));
        } else {
            data.putBundle("extras", null);
        }

        data.putBoolean("enabled", true);
        data.putBoolean("canDisconnect", false);

        CharSequence description = route.getDescription();
        if (description != null) {
            data.putString("status", description.toString());
        }

        Uri iconUri = route.getIconUri();
        if (iconUri != null) {
            data.putString("iconUri", iconUri.toString());
        }

        // A descriptor is built only when the extras hold the extras, device-type and
        // control-filter keys; otherwise the filled Bundle is dropped and null returns. On a
        // match, the stored extras are replaced by the inner bundle, and device type and playback
        // type default to 0 and 1.
        Bundle extras = route.getExtras();
        if (extras != null
                && extras.containsKey("androidx.mediarouter.media.KEY_EXTRAS")
                && extras.containsKey("androidx.mediarouter.media.KEY_DEVICE_TYPE")
                && extras.containsKey("androidx.mediarouter.media.KEY_CONTROL_FILTERS")) {
            Bundle innerExtras = extras.getBundle("androidx.mediarouter.media.KEY_EXTRAS");
            if (innerExtras != null) {
                data.putBundle("extras", new Bundle(innerExtras));
            } else {
                data.putBundle("extras", null);
            }
            data.putInt("deviceType", extras.getInt("androidx.mediarouter.media.KEY_DEVICE_TYPE", 0));
            data.putInt("playbackType", extras.getInt("androidx.mediarouter.media.KEY_PLAYBACK_TYPE", 1));

            ArrayList controlFilters = extras.getParcelableArrayList("androidx.mediarouter.media.KEY_CONTROL_FILTERS");
            if (controlFilters != null) {
                builder.setControlFilters(controlFilters);
            }

            return builder.build();
        }

        return null;
    }

}
