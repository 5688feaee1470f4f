// Stand-in for Realm's io.realm.Realm: an in-memory object store keyed by class. Realm.init empties
// it; every instance works on that one store. Objects are kept as they are, so setters called on
// them later are what queries see; transactions are no-ops. A closed instance refuses further use.
package io.realm;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm {

    public interface Transaction {
        void execute(Realm realm);
    }

    private static final Map<Class<?>, List<Object>> STORE = new HashMap<>();

    private boolean closed;

    private Realm() {
    }

    public static void init(Context context) {
        synchronized (STORE) {
            STORE.clear();
        }
    }

    public static Realm getDefaultInstance() {
        return new Realm();
    }

    public <E> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(clazz);
    }

    public <E> E createObject(Class<E> clazz) {
        checkOpen();
        try {
            Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            E object = constructor.newInstance();
            synchronized (STORE) {
                STORE.computeIfAbsent(clazz, k -> new ArrayList<>()).add(object);
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + clazz.getName(), e);
        }
    }

    public void beginTransaction() {
        checkOpen();
    }

    public void commitTransaction() {
    }

    public void executeTransactionAsync(Transaction transaction) {
        checkOpen();
        transaction.execute(this);
    }

    public void close() {
        closed = true;
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed");
        }
    }

    /** A copy of the objects stored for clazz, in insertion order. */
    static List<Object> objectsOf(Class<?> clazz) {
        synchronized (STORE) {
            List<Object> objects = STORE.get(clazz);
            return objects == null ? new ArrayList<>() : new ArrayList<>(objects);
        }
    }
}
