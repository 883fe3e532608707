/*
 * Orders file-path strings by their files' last-modified time, newest first, since f2 is compared
 * before f1.
 */
package flc.ast.fragment3;

import java.io.File;
import java.util.Comparator;

public final class FileTimeComparator implements Comparator<String> {
    @Override
    public final int compare(String o1, String o2) {
        File f1 = new File(o1);
        File f2 = new File(o2);
        return Long.compare(f2.lastModified(), f1.lastModified());
    }
}
