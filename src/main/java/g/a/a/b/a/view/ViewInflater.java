/*
 * Inflates a layout resource through the activity's LayoutInflater and casts the result,
 * unchecked, to whatever View type the caller assigns it to.
 */
package g.a.a.b.a.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewInflater {
    public static <T extends View> T inflateView(Activity activity, int resource, ViewGroup root, boolean attachToRoot) {
        return (T) LayoutInflater.from(activity).inflate(resource, root, attachToRoot);
    }
}
