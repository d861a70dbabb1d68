package toast;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.WindowManager;
import android.widget.Toast;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

/**
 * The safe context ToastHelper.setViewContext hands to a toast's view on API 25. The toast adds
 * its window through the application context of its view's context; here that context's
 * WindowManager drops a BadTokenException instead of crashing the app.
 */
public final class ToastCallback extends ContextWrapper {
    public ToastCallback(Context base, Toast toast) {
        super(base);
    }

    @Override
    public Context getApplicationContext() {
        // Each call makes a new wrapper around the real application context. Only the
        // WindowManager it hands out differs.
        return new ContextWrapper(getBaseContext().getApplicationContext()) {
            @Override
            public Object getSystemService(String name) {
                Object service = super.getSystemService(name);
                // Other services pass through unchanged.
                if (Context.WINDOW_SERVICE.equals(name) && service instanceof WindowManager) {
                    return guard((WindowManager) service);
                }
                return service;
            }
        };
    }

    private static WindowManager guard(final WindowManager windowManager) {
        return (WindowManager) Proxy.newProxyInstance(WindowManager.class.getClassLoader(),
                new Class<?>[]{WindowManager.class}, (proxy, method, args) -> {
                    try {
                        // args is null for methods without parameters, which Method.invoke
                        // accepts.
                        return method.invoke(windowManager, args);
                    } catch (InvocationTargetException e) {
                        // Only addView can fail this way; it returns nothing.
                        if (e.getCause() instanceof WindowManager.BadTokenException) {
                            return null;
                        }
                        // Any other failure is rethrown as its own exception, not wrapped, so
                        // callers see the type the WindowManager threw.
                        throw e.getCause();
                    }
                });
    }
}
