/*
 * Sorts files newest first: a later lastModified returns -1, and equal times return 0.
 */
package app.push.core;

import java.io.File;
import java.util.Comparator;

public final class FileModifiedComparator implements Comparator<File> {
    public final int compare(File a, File b) {
        return a.lastModified() > b.lastModified() ? -1 : (a.lastModified() < b.lastModified() ? 1 : 0);
    }
}
