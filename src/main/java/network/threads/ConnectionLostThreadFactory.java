/*
 * Thread factory that takes each thread from the JDK default factory and only renames it, using
 * the connectionLostChecker prefix, a hyphen and the counter value.
 */
package network.threads;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class ConnectionLostThreadFactory implements ThreadFactory {
   public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
   public final String threadName = "connectionLostChecker";
   public final AtomicInteger threadCounter = new AtomicInteger(1);

   @Override
   public final Thread newThread(Runnable runnable) {
      // The default factory sets the thread group, normal priority and non-daemon status, and this
      // method keeps all of them.
      Thread thread = this.defaultFactory.newThread(runnable);
      StringBuilder name = new StringBuilder();
      name.append(this.threadName);
      name.append('-');
      // Appends the counter's current value, so the name is connectionLostChecker-1 while the
      // counter holds 1.
      name.append(this.threadCounter);
      thread.setName(name.toString());
      return thread;
   }
}
