package ads.topics;

import com.applovin.sdk.AppLovinSdkUtils;

import java.util.concurrent.Executor;

import tasks.TaskExecutors;

public final class ModeExecutor implements Executor {
   public final int mode;

   public ModeExecutor(int mode) {
      this.mode = mode;
   }

   @Override
   public final void execute(Runnable runnable) {
      switch(this.mode) {
      case 0:
         runnable.run();
         return;
      case 1:
         AppLovinSdkUtils.runOnUiThread(runnable);
         return;
      default:
         TaskExecutors.getInstance().delegate.executor.execute(runnable);
         return;
      }
   }
}
