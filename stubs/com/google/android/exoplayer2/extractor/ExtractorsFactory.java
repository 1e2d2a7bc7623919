// Stand-in for ExoPlayer 2.15's ExtractorsFactory (ExoPlayer is not served here).
package com.google.android.exoplayer2.extractor;

/**
 * ExoPlayer's interface declares createExtractors(); this one declares nothing.
 */
public interface ExtractorsFactory {}
