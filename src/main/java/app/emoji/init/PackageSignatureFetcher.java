package app.emoji.init;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

import mapping.ErrorMapper;

public final class PackageSignatureFetcher extends ErrorMapper {
    @Override
    public final Signature[] getSignatures(PackageManager manager, String packageName) throws PackageManager.NameNotFoundException {
        // Flag 64 is GET_SIGNATURES; without it, signatures is null. An unknown package throws
        // NameNotFoundException.
        return manager.getPackageInfo(packageName, 64).signatures;
    }

    public PackageSignatureFetcher(int value) {
        super(value);
    }
}
