// Stand-in for ExoPlayer 2.15's DataSource (ExoPlayer is not served here): only the Factory type is used.
package com.google.android.exoplayer2.upstream;

public interface DataSource {
    /**
     * ExoPlayer's Factory declares createDataSource(); this one has no members.
     */
    interface Factory {}
}
