package toast;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import java.lang.reflect.Field;

/**
 * Shows a toast whose view was first handed a safe context with setViewContext.
 */
public final class ToastHelper {
    public static final int DEFAULT_FLAG = 0;

    public final Toast toast;

    public ToastHelper(Context context, Toast toast) {
        this.toast = toast;
    }

    public final void show() {
        toast.show();
    }

    /**
     * On API 25 only, where a toast whose window token has expired throws BadTokenException, the
     * view's context is replaced by reflection with safeContext (a ToastCallback). The view is null
     * for text toasts from API 30, and then nothing is done.
     */
    public static void setViewContext(Context safeContext, View view) {
        // Runs on API 25 only; every other level keeps the view's own context.
        if (view == null || Build.VERSION.SDK_INT != 25) {
            return;
        }
        try {
            // mContext is View's field holding the context given at construction.
            Field field = View.class.getDeclaredField("mContext");
            field.setAccessible(true);
            // Any failure here is swallowed, and the toast then shows with its original context.
            field.set(view, safeContext);
        } catch (Throwable ignored) {
        }
    }
}
