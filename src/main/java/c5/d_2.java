package c5;

import android.view.View;

import butterknife.internal.Utils;

import java.util.List;

/**
 * butterknife.internal.Utils under the names the *_ViewBinding classes call: d is
 * findRequiredViewAsType, c findRequiredView, b castView, f listFilteringNull.
 */
public final class d_2 {
    private d_2() {
    }

    public static <T> T d(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    public static View c(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static <T> T b(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }

    @SafeVarargs
    public static <T> List<T> f(T... views) {
        return Utils.listFilteringNull(views);
    }
}
