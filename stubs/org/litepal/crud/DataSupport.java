/*
 * Stand-in for LitePal's DataSupport (LitePal is not served by any registry), with only the
 * members this app calls. Each model class gets a SQLite table named after it, made from its
 * fields; the field "id" is the key, set when a model is saved.
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.LitePalApplication;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DataSupport {

    private static final String ID = "id";
    private static SQLiteOpenHelper helper;

    public static <T> List<T> findAll(Class<T> modelClass) {
        SQLiteDatabase db = database(modelClass);
        List<T> models = new ArrayList<>();
        Cursor cursor = db.query(table(modelClass), null, null, null, null, null, ID);
        try {
            while (cursor.moveToNext()) {
                Constructor<T> constructor = modelClass.getDeclaredConstructor();
                constructor.setAccessible(true);
                T model = constructor.newInstance();
                for (Field field : columns(modelClass)) {
                    read(cursor, cursor.getColumnIndexOrThrow(field.getName()), field, model);
                }
                models.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot load " + modelClass.getName(), e);
        } finally {
            cursor.close();
        }
        return models;
    }

    public static <T extends DataSupport> void saveAll(Collection<T> models) {
        if (models.isEmpty()) {
            return;
        }
        Class<?> modelClass = models.iterator().next().getClass();
        SQLiteDatabase db = database(modelClass);
        db.beginTransaction();
        try {
            for (T model : models) {
                ContentValues values = new ContentValues();
                Field idField = null;
                for (Field field : columns(modelClass)) {
                    if (ID.equals(field.getName())) {
                        idField = field;
                    } else {
                        put(values, field.getName(), field.get(model));
                    }
                }
                long id = db.insertOrThrow(table(modelClass), null, values);
                if (idField != null) {
                    idField.set(model, idField.getType() == long.class ? (Object) id : (Object) (int) id);
                }
            }
            db.setTransactionSuccessful();
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("cannot save " + modelClass.getName(), e);
        } finally {
            db.endTransaction();
        }
    }

    public static int update(Class<?> modelClass, ContentValues values, long id) {
        return database(modelClass).update(table(modelClass), values, ID + " = ?",
                new String[]{String.valueOf(id)});
    }

    private static synchronized SQLiteDatabase database(Class<?> modelClass) {
        if (helper == null) {
            helper = new SQLiteOpenHelper(LitePalApplication.getContext(), "litepal.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        // Tables are made here from the model's fields on every call, with no litepal.xml mapping
        // or version, unlike LitePal, which builds them from the classes listed in litepal.xml.
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table(modelClass))
                .append(" (").append(ID).append(" INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : columns(modelClass)) {
            if (!ID.equals(field.getName())) {
                sql.append(", ").append(field.getName()).append(' ').append(type(field.getType()));
            }
        }
        db.execSQL(sql.append(')').toString());
        return db;
    }

    private static String table(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase();
    }

    private static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Field field : modelClass.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static String type(Class<?> type) {
        // Every field that is not a String becomes INTEGER here and is read back as int unless it
        // is long, unlike LitePal, which also maps types such as boolean, double and Date.
        return type == String.class ? "TEXT" : "INTEGER";
    }

    private static void put(ContentValues values, String column, Object value) {
        if (value == null) {
            values.putNull(column);
        } else if (value instanceof Number) {
            values.put(column, ((Number) value).longValue());
        } else {
            values.put(column, value.toString());
        }
    }

    private static void read(Cursor cursor, int index, Field field, Object model) throws IllegalAccessException {
        Class<?> type = field.getType();
        if (type == String.class) {
            field.set(model, cursor.getString(index));
        } else if (type == long.class) {
            field.setLong(model, cursor.getLong(index));
        } else {
            field.setInt(model, cursor.getInt(index));
        }
    }
}
