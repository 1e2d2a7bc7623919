package app.inject;

import app.flush.FacebookFlushHandler;
import app.handlers.IndexedHandler;
import app.provider.Provider;
import app.provider.ProviderHandler;

/**
 * A provider that forwards to a delegate. While the delegate is still the placeholder, handlers
 * are chained so they can be given the delegate later.
 */
public final class ScopedProvider implements Provider {
  public static final IndexedHandler zeroFactory = new IndexedHandler(1);
  public static final IndexedProvider uninitialized = new IndexedProvider(1);

  public volatile Provider delegate;

  public ProviderHandler consumer;

  public ScopedProvider(IndexedHandler consumer, Provider delegate) {
    this.consumer = consumer;
    this.delegate = delegate;
  }

  /**
   * Gives the delegate to the handler at once if it is set; otherwise chains the handler to the
   * waiting ones.
   */
  public final void subscribe(ProviderHandler newConsumer) {
    // Reads the volatile field once, so the check and the handoff below see the same value.
    Provider consumedDelegate = delegate;
    if (consumedDelegate != uninitialized) {
      newConsumer.handle(consumedDelegate);
      return;
    }

    Provider finalDelegate;
    synchronized (this) {
      // Read again under the lock, because the delegate may have been set after the unlocked
      // check. Chaining at that point would leave the handler waiting.
      finalDelegate = delegate;
      if (finalDelegate == uninitialized) {
        // Wraps the current chain and the new handler together, so earlier handlers stay
        // reachable.
        consumer = new FacebookFlushHandler(1, consumer, newConsumer);
        // Null marks that the handler was chained and gets nothing now.
        finalDelegate = null;
      }
    }

    if (finalDelegate != null) {
      newConsumer.handle(finalDelegate);
    }
  }

  @Override
  public final Object get() {
    return this.delegate.get();
  }
}
