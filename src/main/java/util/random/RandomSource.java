package util.random;

import java.util.Random;

public abstract class RandomSource extends RandomBase {
   public RandomSource() {
   }

   /**
    * Subclasses supply the Random; the int constructor below ignores its argument.
    */
   public abstract Random random();

   public RandomSource(int unused) {
   }

   /** The next double in [0, 1) from the platform random. */
   public double nextDouble() {
      return random().nextDouble();
   }
}
