// Stand-in for the installations service's cross-process lock: a lock on a file in the app's files.
package m;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;

public final class w_2 {
    private final FileChannel channel;
    private final FileLock lock;

    private w_2(FileChannel channel, FileLock lock) {
        this.channel = channel;
        this.lock = lock;
    }

    /** Takes the lock, or gives null when it can't. */
    public static w_2 b(Context context) {
        try {
            FileChannel channel = new RandomAccessFile(new File(context.getFilesDir(), "installations.lock"), "rw").getChannel();
            try {
                return new w_2(channel, channel.lock());
            } catch (OverlappingFileLockException e) {
                channel.close();
                return null;
            }
        } catch (IOException e) {
            return null;
        }
    }

    /** Releases the lock. */
    public void C() {
        try {
            lock.release();
            channel.close();
        } catch (IOException e) {
            // Nothing left to release
        }
    }
}
