/*
 * Bundles three single-method callbacks in one class: one reports which package installed the app,
 * one turns an event object into a byte array, and one ends a task chain with a null result.
 */
package app.remote;

import android.content.Context;

import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class RemoteConfigHelper implements LibraryVersionComponent.VersionExtractor<Context>, SuccessContinuation<Object, Object>, Transformer<Object, Object> {

    @Override
    public String extract(Context context2) {
        // getInstallerPackageName returns null when no installer is recorded, and that case yields
        // the empty string below.
        String installer = context2.getPackageManager().getInstallerPackageName(context2.getPackageName());

        if (installer != null) {
            return FirebaseCommonRegistrar.safeValue(installer);
        } else {
            return "";
        }
    }

    @Override
    public Object apply(Object o) {
        j9.b_2 event = (j9.b_2) o;
        y8.h_2 encoder = EventEncoders.encoder;
        // The input must be a j9.b_2. Whatever encoder.a writes into this fresh stream is
        // returned, even if it stops part-way with an IOException.
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        try {
            encoder.a(event, stream);
        } catch (IOException unused) {
        }
        return stream.toByteArray();
    }

    @Override
    public Task<Object> then(Object o) {
        // The input is ignored, and the returned task is already complete with null.
        return Tasks.forResult(null);
    }

}
