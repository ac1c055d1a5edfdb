// Stand-in for the data binding library's android.databinding.DynamicUtil (com.android.databinding:library,
// not served): unboxing that reads null as the primitive default.
package android.databinding;

public class DynamicUtil {
    /**
     * Only the Boolean overload of the library's safeUnbox family is here.
     */
    public static boolean safeUnbox(Boolean boxed) {
        return boxed == null ? false : boxed;
    }
}
