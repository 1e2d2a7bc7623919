/*
 * Serializable singleton whose deserialization resolves to the shared RandomBase.Companion instead
 * of producing a new copy.
 */
package util.random;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public final class DefaultRandom implements Serializable {
   private static final long serialVersionUID = 0L;
   @NotNull
   public static final DefaultRandom INSTANCE = new DefaultRandom();

   private final Object readResolve() {
      return RandomBase.Companion;
   }
}
