package app.ui.listeners;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.lorvetix.weaponsounds.R;
import com.lorvetix.weaponsounds.activity.MainActivity;

/**
 * Shows a RESTART snackbar once a downloaded update is reported.
 */
public final class UpdateSnackbarCallback implements v7.a_2 {
    public final MainActivity activity;

    public UpdateSnackbarCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // v7.a_2
    public final void a(v7.b_2 state) {
        MainActivity mainActivity = this.activity;
        // Offer a restart once the update has been downloaded
        if (state.c() == 2) {
            int flag = MainActivity.DEFAULT_FLAG;
            View view = mainActivity.getBinding().root;
            int[] attrs = Snackbar.s;
            ViewGroup group = null;
            // Walks up from the root view: a CoordinatorLayout or the content frame wins,
            // otherwise the last FrameLayout seen is kept.
            do {
                if (view instanceof CoordinatorLayout) {
                    group = (ViewGroup) view;
                    break;
                }
                if (view instanceof FrameLayout) {
                    if (view.getId() == android.R.id.content) {
                        group = (ViewGroup) view;
                        break;
                    }
                    group = (ViewGroup) view;
                }
                if (view != null) {
                    ViewParent parent = view.getParent();
                    if (parent instanceof View) {
                        view = (View) parent;
                    } else {
                        view = null;
                    }
                }
            } while (view != null);
            // Thrown when neither kind of parent exists, since the snackbar cannot attach.
            if (group == null) {
                throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
            }
            Context context = group.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            TypedArray array = context.obtainStyledAttributes(Snackbar.s);
            int i = 0;
            int resourceId = array.getResourceId(0, -1);
            int resourceId1 = array.getResourceId(1, -1);
            array.recycle();
            // The material layout is used only when both styled attributes resolve to resources.
            SnackbarContentLayout layout = (SnackbarContentLayout) inflater.inflate((resourceId != -1
                    && resourceId1 != -1 ? 1 : 0) != 0 ? R.layout.mtrl_layout_snackbar_include
                    : R.layout.design_layout_snackbar_include, group, false);
            Snackbar snackbar = new Snackbar(context, group, layout, layout);
            ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getMessageView()
                    .setText("An update has just been downloaded.");
            // Indefinite duration (-2), so the snackbar stays until it is acted on or replaced.
            snackbar.e = -2;
            ActionClickListener restartListener = new ActionClickListener(mainActivity, 1);
            Button actionView = ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getActionView();
            // Always true here because the label is a constant, non-empty string.
            if (!TextUtils.isEmpty("RESTART")) {
                snackbar.r = true;
                actionView.setVisibility(0);
                actionView.setText("RESTART");
                actionView.setOnClickListener(new n7.j_2(snackbar, restartListener));
            } else {
                actionView.setVisibility(8);
                actionView.setOnClickListener(null);
                snackbar.r = false;
            }
            // Black action text is applied after the action view is set up.
            int color = a0.a_2.b(mainActivity, R.color.black);
            ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getActionView().setTextColor(color);
            com.google.android.material.snackbar.g_2 manager = com.google.android.material.snackbar.g_2.b();
            int duration = snackbar.h();
            BaseTransientBottomBar.c callback = snackbar.m;
            Object lock;
            lock = manager.a;
            // The shared manager queue is changed only under its lock.
            synchronized (lock) {
                // If this snackbar is already showing, only its duration is refreshed and its
                // timeout rescheduled.
                if (manager.c(callback)) {
                    com.google.android.material.snackbar.g_2.c_2 current = manager.c;
                    current.b = duration;
                    manager.b.removeCallbacksAndMessages(current);
                    manager.d(manager.c);
                    return;
                }
                // An already-queued entry for the same callback is reused, otherwise a new one is
                // queued.
                com.google.android.material.snackbar.g_2.c_2 next = manager.d;
                if ((next != null && (callback != null && next.a.get() == callback ? 1 : 0) != 0 ? 1 : i) != 0) {
                    manager.d.b = duration;
                } else {
                    manager.d = new com.google.android.material.snackbar.g_2.c_2(duration, callback);
                }
                com.google.android.material.snackbar.g_2.c_2 current = manager.c;
                // While another snackbar is still being dismissed, the queued one waits.
                if (current != null && manager.a(current, 4)) {
                    return;
                }
                manager.c = null;
                com.google.android.material.snackbar.g_2.c_2 pending = manager.d;
                if (pending != null) {
                    manager.c = pending;
                    manager.d = null;
                    com.google.android.material.snackbar.g_2.b_2 pendingCallback = pending.a.get();
                    // A cleared weak callback leaves nothing showing.
                    if (pendingCallback != null) {
                        pendingCallback.b();
                    } else {
                        manager.c = null;
                    }
                }
                return;
            }
        }
    }
}
