// Part of the Realm stand-in (io.realm): the in-memory data of one Realm file, by path. It keeps
// the stored objects of each class in insertion order; a stored ("managed") object is the kept
// instance itself, so changing it changes the store, as a managed Realm object does. Objects from
// outside are deep-copied in (linked objects and lists too), matched on their @PrimaryKey.
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Function;

final class RealmStore {
    enum Mode { INSERT, UPDATE, UPDATE_IF_KEYED }

    /**
     * Data lives only in process memory and is never read from or written to the Realm file, so
     * each new process starts with every store empty even when the file exists.
     */
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();

    final String path;
    /**
     * Transactions exclude each other only within this process; Realm's write lock also spans
     * processes sharing the file.
     */
    final ReentrantLock writeLock = new ReentrantLock();
    private long mSchemaVersion;
    private int mOpenCount;
    private final Map<Class<?>, List<Object>> mTables = new LinkedHashMap<>();
    private final Set<Object> mManaged = Collections.newSetFromMap(new IdentityHashMap<>());

    private RealmStore(String path, long schemaVersion) {
        this.path = path;
        mSchemaVersion = schemaVersion;
    }

    static RealmStore open(RealmConfiguration config) {
        synchronized (STORES) {
            RealmStore store = STORES.get(config.getPath());
            if (store == null) {
                store = new RealmStore(config.getPath(), config.getSchemaVersion());
                STORES.put(store.path, store);
            } else if (store.mSchemaVersion != config.getSchemaVersion()) {
                if (config.shouldDeleteRealmIfMigrationNeeded()) {
                    store.clear();
                } else if (config.getSchemaVersion() < store.mSchemaVersion) {
                    throw new IllegalArgumentException("Provided schema version " + config.getSchemaVersion()
                            + " is less than last set version " + store.mSchemaVersion + ".");
                }
                store.mSchemaVersion = config.getSchemaVersion();
            }
            store.touchFile();
            store.mOpenCount++;
            return store;
        }
    }

    void release() {
        synchronized (STORES) {
            mOpenCount--;
        }
    }

    static boolean delete(RealmConfiguration config) {
        synchronized (STORES) {
            RealmStore store = STORES.get(config.getPath());
            if (store != null && store.mOpenCount > 0) {
                throw new IllegalStateException("It's not allowed to delete the file associated with an open Realm. "
                        + "Remember to close() all the instances of the Realm before deleting its file: " + config.getPath());
            }
            STORES.remove(config.getPath());
            File file = new File(config.getPath());
            return !file.exists() || file.delete();
        }
    }

    /** A copy of all objects into a new store at the given path (Realm.writeCopyTo). */
    void copyTo(File destination) {
        synchronized (STORES) {
            RealmStore copy = new RealmStore(destination.getAbsolutePath(), mSchemaVersion);
            Map<Object, Object> done = new IdentityHashMap<>();
            synchronized (this) {
                for (List<Object> table : mTables.values()) {
                    for (Object object : table) {
                        copy.copyIn(object, Mode.INSERT, done);
                    }
                }
            }
            STORES.put(copy.path, copy);
            copy.touchFile();
        }
    }

    private void touchFile() {
        File file = new File(path);
        try {
            file.getParentFile().mkdirs();
            file.createNewFile();
        } catch (IOException e) {
            throw new IllegalStateException("Could not create the Realm file " + path, e);
        }
    }

    synchronized void clear() {
        mTables.clear();
        mManaged.clear();
    }

    @SuppressWarnings("unchecked")
    synchronized <E> List<E> objects(Class<E> clazz) {
        List<Object> table = mTables.get(clazz);
        return table == null ? new ArrayList<>() : new ArrayList<>((List<E>) table);
    }

    synchronized boolean isManaged(Object object) {
        return mManaged.contains(object);
    }

    /**
     * The kept instance is what callers get back and change, and its fields can be set outside a
     * transaction and from any thread, where a managed Realm object throws in both cases.
     */
    synchronized void insert(Object object) {
        mTables.computeIfAbsent(object.getClass(), c -> new ArrayList<>()).add(object);
        mManaged.add(object);
    }

    /**
     * Removed objects stay usable as plain beans; Realm invalidates deleted objects, so reading
     * them afterwards throws.
     */
    synchronized void deleteAll(Class<?> clazz) {
        List<Object> table = mTables.remove(clazz);
        if (table != null) {
            for (Object object : table) {
                mManaged.remove(object);
            }
        }
    }

    /**
     * Copies an object from outside into the store and gives the stored object. With a primary key
     * already stored, UPDATE and UPDATE_IF_KEYED write the values into the stored object and INSERT
     * refuses. Linked objects and list elements are copied the same way.
     */
    synchronized Object copyIn(Object source, Mode mode, Map<Object, Object> done) {
        if (source == null || isManaged(source)) {
            return source;
        }
        Object copied = done.get(source);
        if (copied != null) {
            return copied;
        }
        Class<?> clazz = source.getClass();
        Field key = primaryKey(clazz);
        if (key == null && mode == Mode.UPDATE && done.isEmpty()) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz);
        }
        Object target = null;
        if (key != null) {
            Object value = read(key, source);
            for (Object stored : objects(clazz)) {
                if (Objects.equals(read(key, stored), value)) {
                    target = stored;
                    break;
                }
            }
            if (target != null && mode == Mode.INSERT) {
                throw new IllegalArgumentException("Primary key value already exists: " + value + " in " + clazz.getSimpleName());
            }
        }
        if (target == null) {
            target = newInstance(clazz);
            insert(target);
        }
        done.put(source, target);
        for (Field field : fields(clazz)) {
            write(field, target, copyValue(read(field, source),
                    model -> copyIn(model, mode == Mode.INSERT ? Mode.INSERT : Mode.UPDATE_IF_KEYED, done)));
        }
        return target;
    }

    /** A detached deep copy of a stored object, its linked objects and lists too (Realm.copyFromRealm). */
    synchronized Object copyOut(Object source, Map<Object, Object> done) {
        Object copied = done.get(source);
        if (copied != null) {
            return copied;
        }
        Object target = newInstance(source.getClass());
        done.put(source, target);
        for (Field field : fields(source.getClass())) {
            write(field, target, copyValue(read(field, source), model -> copyOut(model, done)));
        }
        return target;
    }

    private Object copyValue(Object value, Function<Object, Object> copyModel) {
        if (value instanceof RealmModel) {
            return copyModel.apply(value);
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (RealmList<?>) value) {
                list.add(copyValue(element, copyModel));
            }
            return list;
        }
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        if (value instanceof byte[]) {
            return ((byte[]) value).clone();
        }
        return value;
    }

    static <E> E newInstance(Class<E> clazz) {
        try {
            Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not create an object of " + clazz + ": it needs a constructor with no arguments", e);
        }
    }

    /** The persisted fields of a bean class: every instance field that is neither static nor transient. */
    static List<Field> fields(Class<?> clazz) {
        synchronized (FIELDS) {
            List<Field> fields = FIELDS.get(clazz);
            if (fields == null) {
                fields = new ArrayList<>();
                for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                    for (Field f : c.getDeclaredFields()) {
                        if ((f.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0 && !f.isSynthetic()) {
                            f.setAccessible(true);
                            fields.add(f);
                        }
                    }
                }
                FIELDS.put(clazz, fields);
            }
            return fields;
        }
    }

    static Field field(Class<?> clazz, String name) {
        for (Field f : fields(clazz)) {
            if (f.getName().equals(name)) {
                return f;
            }
        }
        return null;
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field f : fields(clazz)) {
            if (f.isAnnotationPresent(PrimaryKey.class)) {
                return f;
            }
        }
        return null;
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
