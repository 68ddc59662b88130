/*
 * Acts as a zero-argument function whose index selects which main-screen fragment to create. Its
 * four shared instances, indices 0 to 3, are wired into TabFragmentAdapter, and each invoke
 * returns a new fragment.
 */
package app.pager;

import app.friend.dynamic.nav.MainDynamicFragment;
import app.friend.dynamic.nav.MainHomeFragment;
import app.friend.dynamic.nav.MainMessageFragment;
import app.friend.dynamic.nav.MainMyFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TabFragmentFactory extends Lambda implements Function0 {

    // similar to enum

    public static final TabFragmentFactory firstTabFactory = new TabFragmentFactory(0);
    public static final TabFragmentFactory secondTabFactory = new TabFragmentFactory(1);
    public static final TabFragmentFactory thirdTabFactory = new TabFragmentFactory(2);
    public static final TabFragmentFactory fourthTabFactory = new TabFragmentFactory(3);

    public final int index;

    public TabFragmentFactory(int i) {
        // The arity of 0 tells the Kotlin Lambda base that invoke takes no arguments.
        super(0);
        index = i;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return new MainHomeFragment();
            case 1:
                return new MainDynamicFragment();
            case 2:
                return new MainMessageFragment();
            case 3:
                return new MainMyFragment();
            default:
                // Any index outside 0 to 3 ends here, and throwing null raises
                // NullPointerException.
                throw null;
        }
    }
}
