// Stand-in for ExoPlayer 2.15's DefaultDataSourceFactory (ExoPlayer is not served here): keeps the user agent.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

/**
 * Creates no data sources, unlike ExoPlayer's factory.
 */
public final class DefaultDataSourceFactory implements DataSource.Factory {
    public final Context context;
    public final String userAgent;

    public DefaultDataSourceFactory(Context context, String userAgent) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.userAgent = userAgent;
    }
}
