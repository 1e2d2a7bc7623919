// Stand-in for ExoPlayer 2.15's DefaultExtractorsFactory (ExoPlayer is not served here).
package com.google.android.exoplayer2.extractor;

/**
 * Creates no extractors, unlike ExoPlayer's factory.
 */
public final class DefaultExtractorsFactory implements ExtractorsFactory {
    public DefaultExtractorsFactory() {}
}
