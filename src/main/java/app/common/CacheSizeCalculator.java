/*
 * Reports how much disk space an image cache folder inside the app's cache directory takes, as a
 * readable string. getCacheSize builds the folder path, getDirectorySize walks it recursively and
 * adds up file lengths, and formatSize turns the byte total into a Byte, KB, MB, GB or TB label.
 * Listing errors are printed, and the total counted so far is kept.
 */
package app.common;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

public class CacheSizeCalculator {

    public static CacheSizeCalculator instance;

    public CacheSizeCalculator() {
    }

    /**
     * Divides by 1024 step by step and stops at the first unit whose quotient is below 1. For
     * example, 1536 gives 1.5 KB, and 0.0015 MB is below 1, so the result is "1.50KB". Values
     * under 1024 come back unrounded, such as "512.0Byte".
     */
    public static String formatSize(double size) {
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return  size + "Byte";
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                    + "KB";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                    + "MB";
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                    + "GB";
        }
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                + "TB";
    }

    public String getCacheSize(Context context) {
        try {
            File cacheDir = new File(context.getCacheDir() + "/image_manager_disk_cache");
            long total = getDirectorySize(cacheDir);
            return formatSize((double)total);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public final long getDirectorySize(File file) throws Exception {
        long total = 0;
        try {
            File[] fileList = file.listFiles();
            File[] files = fileList;
            // listFiles returns null for a missing or non-directory path, so this throws; the
            // catch below then leaves the result at 0.
            int count = fileList.length;

            for(int index = 0; index < count; ++index) {
                File f = files[index];
                if (f.isDirectory()) {
                    // Subfolders recurse, so nested files count toward the same total.
                    total += this.getDirectorySize(f);
                } else {
                    total += f.length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return total;
    }

}
