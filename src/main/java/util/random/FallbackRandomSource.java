/*
 * random() returns the calling thread's own instance from RandomThreadLocal, so threads never
 * share a Random.
 */
package util.random;

import java.util.Random;

/** The random source below API 34: one java.util.Random per thread. */
public final class FallbackRandomSource extends RandomSource {
    private final RandomThreadLocal perThread = new RandomThreadLocal();

    @Override
    public Random random() {
        return (Random) perThread.get();
    }
}
