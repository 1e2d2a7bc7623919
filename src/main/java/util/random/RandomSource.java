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
}
