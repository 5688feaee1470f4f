// Stand-in for Realm's io.realm.RealmQuery: equality filters on fields read by reflection, applied
// to the stand-in Realm's in-memory store.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Each condition adds a field, a value and the wanted outcome. findAll keeps the objects for which
 * every condition holds, and numbers are compared by their long value, so Integer 5 matches a long
 * 5.
 */
public class RealmQuery<E> {

    private final Class<E> clazz;
    private final List<String> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();
    private final List<Boolean> wanted = new ArrayList<>();

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String field, String value) { return add(field, value, true); }
    public RealmQuery<E> equalTo(String field, Long value) { return add(field, value, true); }
    public RealmQuery<E> equalTo(String field, Integer value) { return add(field, value, true); }
    public RealmQuery<E> equalTo(String field, Boolean value) { return add(field, value, true); }

    public RealmQuery<E> notEqualTo(String field, String value) { return add(field, value, false); }
    public RealmQuery<E> notEqualTo(String field, Long value) { return add(field, value, false); }
    public RealmQuery<E> notEqualTo(String field, Integer value) { return add(field, value, false); }
    public RealmQuery<E> notEqualTo(String field, Boolean value) { return add(field, value, false); }

    public E findFirst() {
        RealmResults<E> all = findAll();
        return all.isEmpty() ? null : all.get(0);
    }

    public RealmResults<E> findAll() {
        List<E> matches = new ArrayList<>();
        for (Object object : Realm.objectsOf(clazz)) {
            if (matches(object)) {
                matches.add(clazz.cast(object));
            }
        }
        return new RealmResults<>(matches);
    }

    private RealmQuery<E> add(String field, Object value, boolean equal) {
        fields.add(field);
        values.add(value);
        wanted.add(equal);
        return this;
    }

    private boolean matches(Object object) {
        for (int i = 0; i < fields.size(); i++) {
            if (same(read(object, fields.get(i)), values.get(i)) != wanted.get(i)) {
                return false;
            }
        }
        return true;
    }

    private static boolean same(Object actual, Object expected) {
        if (actual instanceof Number && expected instanceof Number) {
            return ((Number) actual).longValue() == ((Number) expected).longValue();
        }
        return Objects.equals(actual, expected);
    }

    private static Object read(Object object, String name) {
        for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(object);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        // A wrong field name fails only when an object is checked, so with no stored objects it
        // goes unnoticed; real Realm rejects it when the condition is added.
        throw new IllegalArgumentException("No field '" + name + "' in " + object.getClass().getName());
    }
}
