/*
 * Supplies an emoji config helper that looks up a package's signing signatures through the
 * PackageManager.
 */
package app.emoji.init;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

import androidx.emoji2.text.DefaultEmojiCompatConfig;

public final class PackageSignatureFetcher extends DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API19 {
    @Override
    public final Signature[] getSigningSignatures(PackageManager manager, String packageName) throws PackageManager.NameNotFoundException {
        // Returns the signatures array of the PackageInfo fetched with flags 64; an unknown
        // package raises NameNotFoundException.
        return manager.getPackageInfo(packageName, 64).signatures;
    }

    public PackageSignatureFetcher(int value) {
        super();
    }
}
