package app.util.validate;

import com.blankj.utilcode.util.RegexUtils;

/**
 * Phone number checks.
 */
public final class PhoneUtils {

    private PhoneUtils() {
    }

    /** An 11-digit mobile number starting with 1; null is not one. */
    public static boolean isMobile(CharSequence input) {
        return RegexUtils.isMobileSimple(input);
    }
}
