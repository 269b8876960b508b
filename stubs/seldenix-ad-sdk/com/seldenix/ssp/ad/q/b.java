/*
 * Stand-in for the seldenix ad SDK's zip/jar/apk extractor q.b (not served): unpacks the archive
 * into the target directory, refusing entries that would land outside it.
 */
package com.seldenix.ssp.ad.q;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class b extends a_2 {
    private final String archive;
    private final String targetDir;

    public b(String archive, String targetDir) {
        this.archive = archive;
        this.targetDir = targetDir;
    }

    @Override
    public void a() throws Exception {
        File target = new File(targetDir).getCanonicalFile();
        try (ZipFile zip = new ZipFile(archive)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File out = new File(target, entry.getName()).getCanonicalFile();
                if (!out.getPath().startsWith(target.getPath() + File.separator)) {
                    throw new IOException("entry outside target: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                out.getParentFile().mkdirs();
                try (InputStream in = zip.getInputStream(entry); OutputStream os = new FileOutputStream(out)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        os.write(buffer, 0, n);
                    }
                }
            }
        }
    }
}
