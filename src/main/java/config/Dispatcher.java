/*
 * Implements several callback interfaces in one class whose kind, fixed at construction, picks
 * what apply and createComponent do, so one kind value means different things in each. apply
 * handles the transport store: it queries contexts that have events, maps cursors to counts,
 * flags, ids, context lists or joined blobs, wraps lock timeouts and serializes reports or
 * protobuf messages to bytes. createComponent returns the component or executor for a container,
 * and the other methods ignore kind.
 */
package config;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.google.firebase.components.ComponentContainer;

import builders.TransportContextBuilder;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MessageLite;

import components.Lazy;
import components.ObjectFunction;
import io.reactivex.functions.Consumer;

import discovery.RegistrarProcessor;

import encoders.Encoders;

import encoding.StreamEncoder;

import executors.MainThreadExecutor;

import inject.Dependency;
import inject.DependencyHandler;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import locks.LockTimeoutException;

import me.gardetro.creative.coder.bee.bible.malayalam.activities.HomeActivity;

import persistence.EventStore;
import persistence.StoreFunction;

import priorities.PriorityMapping;

import reports.Report;

import results.ResultValue;

import runtime.TransportContext;

import tasks.Task;
import tasks.TaskContinuation;

import transforms.ReportTransformer;

import transport.ErrorCallback;
import transport.Transformer;

import useragent.ComponentCreator;
import useragent.LibraryVersion;
import useragent.UserAgentPublisher;
import useragent.VersionRegistry;

import voice.VoiceSearchFragment;

// Shared callback implementation; the behaviour of each method is selected by kind.
public final class Dispatcher implements ObjectFunction, Transformer, StoreFunction, ComponentCreator, Consumer, DependencyHandler, ErrorCallback, TaskContinuation, RegistrarProcessor {
    /**
     * Fixed at construction; a kind without its own case takes the default branch of each switch.
     */
    public final int kind;

    public Dispatcher(int i2) {
        this.kind = i2;
    }

    @Override
    public Object apply(Object obj) {
        Long l;
        int kind = this.kind;
        boolean z = true;
        switch (kind) {
            // Selects each transport context with at least one event; distinct drops the repeats
            // the join gives a context with several events. Columns arrive as id, backend name,
            // priority and extras, which the kind 6 instance reads by index.
            case 2:
                SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) obj;
                return (List) EventStore.withCursor(sqLiteDatabase.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new Dispatcher(6));
            case 3:
                Throwable error = (Throwable) obj;
                // Kinds 3 and 5 never return; both wrap the cause and differ only in whether
                // opening the database or taking the lock timed out.
                throw new LockTimeoutException("Timed out while trying to open db.", error);
            case 4:
                Cursor cursor = (Cursor) obj;
                // An empty cursor yields 0, so a missing row and a stored 0 look alike.
                return Long.valueOf(cursor.moveToNext() ? cursor.getLong(0) : 0L);
            case 5:
                Throwable error2 = (Throwable) obj;
                throw new LockTimeoutException("Timed out while trying to acquire the lock.", error2);
            case 6:
                Cursor cursor2 = (Cursor) obj;
                ArrayList arrayList = new ArrayList();
                // Builds one TransportContext per row; column 0, the id, is not read.
                while (cursor2.moveToNext()) {
                    TransportContextBuilder builder = TransportContext.builder();
                    builder.setBackendName(cursor2.getString(1));
                    builder.setPriority(PriorityMapping.fromValue(cursor2.getInt(2)));
                    String string = cursor2.getString(3);
                    // Extras are kept as Base64 text; a null column stays null.
                    builder.extras = string == null ? null : Base64.decode(string, Base64.DEFAULT);
                    arrayList.add(builder.build());
                }
                return arrayList;
            case 7:
                Cursor cursor3 = (Cursor) obj;
                // True when the cursor has any row: count 0 gives false.
                if (cursor3.getCount() <= 0) {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 8:
                return Boolean.valueOf(((Cursor) obj).moveToNext());
            case 9:
                Cursor cursor4 = (Cursor) obj;
                // Unlike kind 4, an empty cursor yields null rather than 0.
                if (cursor4.moveToNext()) {
                    l = Long.valueOf(cursor4.getLong(0));
                } else {
                    l = null;
                }
                return l;
            case 10:
                Cursor cursor5 = (Cursor) obj;
                ArrayList arrayList2 = new ArrayList();
                int total = 0;
                // The first pass keeps each blob from column 0 and sums the lengths so one array
                // can be allocated; blobs of 3 and 5 bytes give total 8.
                while (cursor5.moveToNext()) {
                    byte[] blob = cursor5.getBlob(0);
                    arrayList2.add(blob);
                    total += blob.length;
                }
                byte[] joined = new byte[total];
                int offset = 0;
                // Chunks are copied in row order, each after the last: the 3-byte one at offset 0
                // and the 5-byte one at offset 3.
                for (int index = 0; index < arrayList2.size(); index++) {
                    byte[] chunk = (byte[]) arrayList2.get(index);
                    System.arraycopy(chunk, 0, joined, offset, chunk.length);
                    offset += chunk.length;
                }
                return joined;
            case 26:
                Report report = (Report) obj;
                ReportTransformer.INSTANCE.getClass();
                StreamEncoder encoder = Encoders.ENCODER;
                encoder.getClass();
                StringWriter stringWriter = new StringWriter();
                try {
                    encoder.encode(report, stringWriter);
                } catch (IOException unused) {
                }
                // The report is encoded to text, then returned as UTF-8 bytes.
                return stringWriter.toString().getBytes(Charset.forName("UTF-8"));
            default:
                // Every kind without a case, including 0 and 1, serializes obj as a protobuf
                // message into an exact-size array.
                MessageLite message = (VoiceSearchFragment) obj;
                message.getClass();
                try {
                    // getSerializedSize(null) sizes the buffer exactly before writeTo fills it.
                    int size = message.getSerializedSize(null);
                    byte[] bytes = new byte[size];
                    CodedOutputStream output = new CodedOutputStream(bytes, size);
                    message.writeTo(output);
                    // The buffer must be full after writeTo; bytes left between position and limit
                    // mean fewer were written than the size promised, and that throws.
                    if (output.limit - output.position == 0) {
                        return bytes;
                    }
                    throw new IllegalStateException("Did not write as much data as expected.");
                } catch (IOException e) {
                    throw new RuntimeException("Serializing " + VoiceSearchFragment.class.getName() + " to a byte array threw an IOException (should never happen).", e);
                }
        }
    }

    /**
     * Same for every kind: returns the registrar's own list.
     */
    @Override
    public List getComponents(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    @Override
    public void accept(Dependency dependency) {
    }

    @Override
    public void onError(Exception exc) {
    }

    @Override
    public Object createComponent(ComponentContainer container) {
        // Kinds 0 and 5 to 7 pass the container to the named registrar's static create; any kind
        // not listed gets the sessions component the same way.
        switch (this.kind) {
            case 0:
                return AbtRegistrar.create(container);
            case 1:
                // Kinds 1 to 3 return the executor held by ExecutorsRegistrar's a, c and b, in
                // that order.
                Lazy lazy = ExecutorsRegistrar.a;
                return (ScheduledExecutorService) lazy.get();
            case 2:
                Lazy lazy2 = ExecutorsRegistrar.c;
                return (ScheduledExecutorService) lazy2.get();
            case 3:
                Lazy lazy3 = ExecutorsRegistrar.b;
                return (ScheduledExecutorService) lazy3.get();
            case 4:
                return MainThreadExecutor.INSTANCE;
            case 5:
                return TransportRegistrar.create(container);
            case 6:
                return FirebaseInstallationsRegistrar.create(container);
            case 7:
                return FirebasePerfRegistrar.create(container);
            case 8:
                // Every LibraryVersion registered in the container goes to the publisher.
                Set versions = container.setOf(LibraryVersion.class);
                VersionRegistry registry = VersionRegistry.instance;
                // Double-checked creation: the unlocked read skips the lock once the registry
                // exists, and the read under the class lock keeps two threads from each creating
                // one.
                if (registry == null) {
                    synchronized (VersionRegistry.class) {
                        registry = VersionRegistry.instance;
                        if (registry == null) {
                            VersionRegistry created = new VersionRegistry(0);
                            VersionRegistry.instance = created;
                            registry = created;
                        }
                    }
                }
                return new UserAgentPublisher(versions, registry);
            default:
                return FirebaseSessionsRegistrar.create(container);
        }
    }

    @Override
    public void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
    }

    @Override
    public Task transform(Object obj) {
        ResultValue result = (ResultValue) obj;
        // The result is ignored; every kind gets a task already completed with null.
        return Task.forResult(null);
    }
}
