/*
 * Implements a zero-argument function whose behaviour is picked by an integer id fixed at
 * construction, with one captured receiver. Most ids either cast the receiver to a fragment class,
 * or invoke a nested DispatchingLambda and cast its result to ViewModelStoreOwner, so these
 * lambdas can be chained to supply a fragment as a view-model store owner. Id 2 treats the
 * receiver as a ClassLoader and collects file-system roots for class-path directories and for each
 * jar found through its manifest, parsing that jar's zip central directory on the way. Id 3
 * returns the peer certificates of a TLS connection's handshake.
 */
package app.dispatch

import androidx.lifecycle.ViewModelStoreOwner

import closeables.Closeables
import com.utility.remotetv.ui.main.fragment.changetyperemote.ChangeTypeRemoteFragment
import com.utility.remotetv.ui.main.fragment.connecteddeviceinfo.ConnectedDeviceInfoFragment
import com.utility.remotetv.ui.main.fragment.discovery.DiscoveryFragment
import com.utility.remotetv.ui.main.fragment.discovery.DiscoverySuccessFragment
import com.utility.remotetv.ui.main.fragment.discovery.ScanningDiscoveryFragment
import com.utility.remotetv.ui.main.fragment.language.LanguageFragment
import com.utility.remotetv.ui.main.fragment.settings.SettingsFragment
import connection.TlsConnection
import fileio.FilePath
import fileio.FileStores
import fileio.ZipArchiveFileSystem
import kotlin.jvm.internal.Lambda
import androidx.fragment.app.Fragment
import pathutil.PathFactory
import streams.Streams
import zip.CentralDirectoryRecord
import zip.ClasspathResources
import zip.EntryPredicate
import zip.ZipEntryInfo
import zip.ZipFormat

import java.io.File
import java.io.IOException
import java.net.URI
import java.security.cert.X509Certificate
import java.util.Collections

/**
 * Extends Lambda with arity 0; id and receiver are the only state, both set once, and invoke
 * recomputes its result on every call without caching.
 */
class DispatchingLambda(receiver: Any?, id: Int) : Lambda<Any?>(0), Function0<Any?> {
    @JvmField
    val id: Int = id

    @JvmField
    val receiver: Any? = receiver

    /**
     * Each branch casts the receiver to what that id expects, so a receiver of the wrong type, or
     * null where a non-null cast is made, throws only when invoked. Ids not listed, including
     * negatives and anything above 16, take the else branch.
     */
    override fun invoke(): Any? {
        val receiver = this.receiver
        return when (id) {
            // Ids 0, 4, 6, 8, 10, 12, 14 and 16 return the receiver itself, checked against one
            // fragment class.
            0 -> receiver as Fragment
            // Odd ids delegate: the receiver must be another DispatchingLambda, which is invoked
            // now, and its result must be a ViewModelStoreOwner.
            1 -> (receiver as DispatchingLambda).invoke() as ViewModelStoreOwner
            2 -> {
                val loader = receiver as ClassLoader

                // Plain directories on the class path.
                val directoryRoots = ArrayList<Pair<Any, FilePath>>()
                // An empty resource name yields class-path roots; only file: URLs become directory
                // roots and any other protocol is skipped.
                for (url in Collections.list(loader.getResources(""))) {
                    val pair = if (url.protocol != "file") {
                        null
                    } else {
                        // Each kept directory is paired with the system file store;
                        // File(url.toURI()) throws if the URL is not a valid URI.
                        Pair(FileStores.system, PathFactory.fromFile(File(url.toURI())))
                    }
                    if (pair != null) {
                        directoryRoots.add(pair)
                    }
                }

                // Jar files on the class path, found through their manifests.
                val jarRoots = ArrayList<Pair<Any, FilePath>>()
                // A jar without a manifest produces no URL here and so gets no root.
                for (url in Collections.list(loader.getResources("META-INF/MANIFEST.MF"))) {
                    val text = url.toString()
                    var pair: Pair<Any, FilePath>? = null
                    if (text.startsWith("jar:file:")) {
                        // lastIndexOf takes the final '!', so
                        // jar:file:/libs/a.jar!/META-INF/MANIFEST.MF splits before /META-INF; a
                        // URL with no '!' yields no pair.
                        val separatorIndex = text.lastIndexOf("!")
                        if (separatorIndex != -1) {
                            // substring(4, ...) drops the leading "jar:", leaving
                            // file:/libs/a.jar, which URI.create and File turn back into a local
                            // path.
                            val zipPath = PathFactory.fromFile(File(URI.create(text.substring(4, separatorIndex))))
                            val fileSystem = FileStores.system
                            val predicate = EntryPredicate.instance
                            // The handle stays open until the archive index is built and is closed
                            // on both the success and the failure path below.
                            val handle = fileSystem.openReadOnly(zipPath)
                            val zipFileSystem = try {
                                // The end-of-central-directory record is 22 bytes in the zip
                                // format, so a shorter file cannot be a zip; for a 1000-byte file
                                // scanning starts at offset 978.
                                var scanOffset = handle.size() - 22
                                if (scanOffset < 0L) {
                                    throw IOException("not a zip: size=" + handle.size())
                                }
                                // A trailing comment can be up to 65535 bytes, so the backward
                                // scan covers at most 65536 bytes and never goes below 0; for the
                                // 1000-byte file the stop offset is 0.
                                val stopOffset = Math.max(scanOffset - 65536L, 0L)
                                var record: CentralDirectoryRecord? = null
                                var commentByteCount = 0
                                // Scan backwards for the end of central directory record.
                                while (true) {
                                    val source = Streams.buffer(handle.sourceAt(scanOffset))
                                    try {
                                        // Each candidate offset opens a fresh buffered source; a
                                        // signature mismatch closes it and the loop moves one byte
                                        // back.
                                        if (source.readIntLe() == 101010256) {
                                            // Unsigned 16-bit fields are masked with 0xffff so a
                                            // raw -1 becomes 65535 instead of a negative count.
                                            val diskNumber = source.readShortLe().toInt() and 0xffff
                                            val diskWithCentralDirectory = source.readShortLe().toInt() and 0xffff
                                            val entryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                            val totalEntryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                            // Only single-disk archives are accepted: per-disk and
                                            // total entry counts must match and both disk numbers
                                            // must be 0.
                                            if (entryCount != totalEntryCount || diskNumber != 0 || diskWithCentralDirectory != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            // Skips the 4-byte central-directory size; entries are
                                            // later read by count instead.
                                            source.skip(4L)
                                            val centralDirectoryOffset = source.readIntLe().toLong() and 0xffffffffL
                                            commentByteCount = source.readShortLe().toInt() and 0xffff
                                            record = CentralDirectoryRecord(entryCount, centralDirectoryOffset, commentByteCount)
                                            // The comment is consumed but discarded; only its
                                            // length goes into the record.
                                            source.readText(commentByteCount)
                                            break
                                        }
                                    } finally {
                                        source.close()
                                    }
                                    scanOffset += -1L
                                    if (scanOffset < stopOffset) {
                                        throw IOException("not a zip: end of central directory signature not found")
                                    }
                                }
                                // The loop leaves only by break after record is set, every other
                                // exit throws, so the assertion holds.
                                var centralDirectory = record!!

                                var entryIndex = 0L
                                // A zip64 locator may precede the record and point to a zip64 record.
                                val locatorOffset = scanOffset - 20
                                if (locatorOffset > 0L) {
                                    val locatorSource = Streams.buffer(handle.sourceAt(locatorOffset))
                                    try {
                                        if (locatorSource.readIntLe() == 117853008) {
                                            val diskWithCentralDirectory = locatorSource.readIntLe()
                                            val zip64RecordOffset = locatorSource.readLongLe()
                                            // The last locator field is the total disk count,
                                            // which must be 1, and the zip64 record must be on
                                            // disk 0.
                                            if (locatorSource.readIntLe() != 1 || diskWithCentralDirectory != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            // The locator's 64-bit offset points at the zip64 end
                                            // record, whose counts and offset replace the 16- and
                                            // 32-bit ones.
                                            val zip64Source = Streams.buffer(handle.sourceAt(zip64RecordOffset))
                                            val zip64Record = try {
                                                val signature = zip64Source.readIntLe()
                                                if (signature != 101075792) {
                                                    throw IOException(
                                                        "bad zip: expected " + ZipFormat.toHex(101075792) +
                                                            " but was " + ZipFormat.toHex(signature)
                                                    )
                                                }
                                                // Skips the 8-byte record size and two 2-byte
                                                // version fields to reach the disk numbers.
                                                zip64Source.skip(12L)
                                                val diskNumber = zip64Source.readIntLe()
                                                val diskWithCentralDirectoryStart = zip64Source.readIntLe()
                                                val entryCount = zip64Source.readLongLe()
                                                // The second 64-bit count is the total across disks
                                                // and must equal the first, again rejecting spanned
                                                // archives.
                                                if (entryCount != zip64Source.readLongLe() || diskNumber != 0 || diskWithCentralDirectoryStart != 0) {
                                                    throw IOException("unsupported zip: spanned")
                                                }
                                                zip64Source.skip(8L)
                                                val centralDirectoryOffset = zip64Source.readLongLe()
                                                // The comment length from the ordinary end record is
                                                // carried over unchanged.
                                                CentralDirectoryRecord(entryCount, centralDirectoryOffset, commentByteCount)
                                            } catch (e: Throwable) {
                                                // On failure the source and the error go to
                                                // closeFinally and the error is rethrown; the
                                                // success path passes null instead.
                                                Closeables.closeFinally(zip64Source, e)
                                                throw e
                                            }
                                            Closeables.closeFinally(zip64Source, null)
                                            centralDirectory = zip64Record
                                        }
                                    } catch (e: Throwable) {
                                        Closeables.closeFinally(locatorSource, e)
                                        throw e
                                    }
                                    Closeables.closeFinally(locatorSource, null)
                                }

                                // Entries are read sequentially from the chosen record's
                                // central-directory offset, exactly entryCount times.
                                val centralDirectoryOffset = centralDirectory.centralDirectoryOffset
                                val entries = ArrayList<ZipEntryInfo>()
                                val directorySource = Streams.buffer(handle.sourceAt(centralDirectoryOffset))
                                try {
                                    val entryCount = centralDirectory.entryCount
                                    while (entryIndex < entryCount) {
                                        val entry = ZipFormat.readEntry(directorySource)
                                        // Every local header must lie before the central
                                        // directory; one entry at or past it fails the whole
                                        // archive.
                                        if (entry.offset >= centralDirectoryOffset) {
                                            throw IOException("bad zip: local file header offset >= central directory offset")
                                        }
                                        // Rejected entries are still read, so the stream stays
                                        // positioned at the next entry, but only accepted ones are
                                        // indexed.
                                        if (predicate.invoke(entry) as Boolean) {
                                            entries.add(entry)
                                        }
                                        entryIndex += 1L
                                    }
                                } catch (e: Throwable) {
                                    Closeables.closeFinally(directorySource, e)
                                    throw e
                                }
                                Closeables.closeFinally(directorySource, null)
                                val index = ZipFormat.buildIndex(entries)
                                // The archive file system receives the path, the system file store
                                // and the index, not the open handle, which is closed right after.
                                ZipArchiveFileSystem(zipPath, fileSystem, index)
                            } catch (e: Throwable) {
                                Closeables.closeFinally(handle, e)
                                throw e
                            }
                            Closeables.closeFinally(handle, null)
                            // Each jar root pairs its archive file system with
                            // ClasspathResources.root as the path inside it.
                            pair = Pair(zipFileSystem, ClasspathResources.root)
                        }
                    }
                    if (pair != null) {
                        jarRoots.add(pair)
                    }
                }
                // Jar roots come first, then directory roots; an exception from any jar propagates
                // out of invoke, so no partial list is returned.
                jarRoots + directoryRoots
            }
            3 -> {
                // The !! throws if the connection has no handshake; each peer certificate is cast
                // to X509Certificate, so any other type throws.
                val handshake = (receiver as TlsConnection).handshake!!
                (handshake.peerCertificates() as Iterable<*>).map { it as X509Certificate }
            }
            4 -> receiver as ChangeTypeRemoteFragment
            5 -> (receiver as DispatchingLambda).invoke() as ViewModelStoreOwner
            6 -> receiver as ConnectedDeviceInfoFragment
            7 -> (receiver as DispatchingLambda).invoke() as ViewModelStoreOwner
            8 -> receiver as DiscoveryFragment
            9 -> (receiver as DispatchingLambda).invoke() as ViewModelStoreOwner
            10 -> receiver as DiscoverySuccessFragment
            11 -> (receiver as DispatchingLambda).invoke() as ViewModelStoreOwner
            12 -> receiver as ScanningDiscoveryFragment
            13 -> (receiver as DispatchingLambda).invoke() as ViewModelStoreOwner
            14 -> receiver as LanguageFragment
            15 -> (receiver as DispatchingLambda).invoke() as ViewModelStoreOwner
            16 -> receiver as SettingsFragment
            else -> (receiver as DispatchingLambda).invoke() as ViewModelStoreOwner
        }
    }
}
