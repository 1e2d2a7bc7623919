/*
 * Static helpers, each wrapping a single platform call: building Topics API requests tagged with
 * an ads SDK name, adjusting activity and broadcast options, and sending a broadcast with an
 * options bundle.
 */
package ads.topics;

import android.adservices.topics.GetTopicsRequest;
import android.app.ActivityOptions;
import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public abstract class TopicsCompat {
   public static GetTopicsRequest.Builder newTopicsRequestBuilder() {
      return new GetTopicsRequest.Builder();
   }

   public static GetTopicsRequest.Builder setAppLovinSdk(GetTopicsRequest.Builder builder) {
      // Tags the request with the AppLovin SDK name and returns the same builder, so calls can be
      // chained.
      return builder.setAdsSdkName("AppLovin");
   }

   public static ActivityOptions allowBackgroundActivityStart(ActivityOptions options) {
      // Passes background-start mode 1 and returns the options object so calls can be chained.
      return options.setPendingIntentBackgroundActivityStartMode(1);
   }

   public static BroadcastOptions enableShareIdentity(BroadcastOptions options) {
      return options.setShareIdentityEnabled(true);
   }

   public static void sendBroadcastWithOptions(Context context, Intent intent, Bundle options) {
      // A null receiver permission lets any receiver get the broadcast, and the bundle carries the
      // delivery options.
      context.sendBroadcast(intent, null, options);
   }

   public static GetTopicsRequest.Builder setGoogleAdsSdk(GetTopicsRequest.Builder builder) {
      // Tags the request with the Google ads SDK name and returns the same builder.
      return builder.setAdsSdkName("com.google.android.gms.ads");
   }
}
