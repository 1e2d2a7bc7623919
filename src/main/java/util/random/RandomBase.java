/*
 * Chooses the shared default random source once, in the static initializer, based on the platform
 * SDK version.
 */
package util.random;

import org.jetbrains.annotations.NotNull;

import platform.PlatformVersion;
import app.random.ThreadLocalRandomSource;

public abstract class RandomBase {
   @NotNull
   public static final RandomCompanion Companion = new RandomCompanion(null);
   public static final RandomSource Default;

   static {
      Integer sdkVersion = PlatformVersion.sdkVersion;
      boolean useFallback;
      // Only a known version below 34 uses the fallback. For example, 33 gives
      // FallbackRandomSource, while 34 or a null version gives ThreadLocalRandomSource.
      if(sdkVersion != null) {
         if(sdkVersion.intValue() < 34) {
            useFallback = true;
         } else {
            useFallback = false;
         }
      } else {
         useFallback = false;
      }

      Object source;
      if(useFallback) {
         source = new FallbackRandomSource();
      } else {
         source = new ThreadLocalRandomSource(0);
      }

      Default = (RandomSource)source;
   }
}
