// Stand-in for Firebase encoders' encoder-config builder (Firebase is not served): keeps the encoder
// registered for each class, as app.rollout.RolloutAssignmentBase registers them.
package app.encoding;

import java.util.HashMap;
import java.util.Map;

public final class EncoderRegistry {
    public final Map<Class<?>, Object> encoders = new HashMap<>();

    public EncoderRegistry register(Class<?> type, Object encoder) {
        encoders.put(type, encoder);
        return this;
    }
}
