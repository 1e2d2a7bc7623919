package coroutines;

// A frame that can hand out the frame of its caller.
public interface CallerFrame {
    /**
     * Following these links climbs the call chain one frame at a time.
     */
    CallerFrame getCallerFrame();
}
