/*
 * Executor that sends each runnable according to the mode fixed at construction: it runs it
 * inline, posts it to the UI thread, or hands it to the disk I/O pool.
 */
package ads.topics;

import com.applovin.sdk.AppLovinSdkUtils;

import java.util.concurrent.Executor;

import androidx.arch.core.executor.ArchTaskExecutor;

public final class ModeExecutor implements Executor {
   public final int mode;

   public ModeExecutor(int mode) {
      this.mode = mode;
   }

   @Override
   public final void execute(Runnable runnable) {
      // Mode 0 runs the task on the caller's thread before returning, and any value other than 0
      // or 1 goes to disk I/O.
      switch(this.mode) {
      case 0:
         runnable.run();
         return;
      case 1:
         AppLovinSdkUtils.runOnUiThread(runnable);
         return;
      default:
         ArchTaskExecutor.getInstance().executeOnDiskIO(runnable);
         return;
      }
   }
}
