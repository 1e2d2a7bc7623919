// Stand-in for WorkManager's ContentUriTriggers (androidx.work is not served here): the set of content URIs a
// work request waits on, as WorkManager's type converters read it back.
package androidx.work;

import android.net.Uri;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ContentUriTriggers {
    private final Set<Trigger> triggers = new LinkedHashSet<>();

    public Set<Trigger> getTriggers() {
        return triggers;
    }

    public static final class Trigger {
        private final Uri uri;
        private final boolean triggerForDescendants;

        public Trigger(Uri uri, boolean triggerForDescendants) {
            this.uri = uri;
            this.triggerForDescendants = triggerForDescendants;
        }

        public Uri getUri() {
            return uri;
        }

        public boolean shouldTriggerForDescendants() {
            return triggerForDescendants;
        }
    }
}
