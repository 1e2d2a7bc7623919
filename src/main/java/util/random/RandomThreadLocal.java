/*
 * Thread-local that lazily gives each thread its own java.util.Random the first time that thread
 * reads it.
 */
package util.random;

import java.util.Random;

public final class RandomThreadLocal extends ThreadLocal {
   public RandomThreadLocal() {
   }

   @Override
   public final Object initialValue() {
      return new Random();
   }

   public RandomThreadLocal(int unused) {
   }
}
