package butterknife.a;

import android.view.View;

import butterknife.internal.Utils;

/**
 * butterknife.internal.Utils as the older *_ViewBinding classes call it: b is
 * findRequiredViewAsType.
 */
public final class c_2 {
    private c_2() {
    }

    public static <T> T b(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }
}
