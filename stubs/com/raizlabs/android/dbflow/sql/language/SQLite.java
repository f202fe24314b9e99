// Stand-in for DBFlow (com.raizlabs.android.dbflow), which can't be had here: entry to the query builder.
package com.raizlabs.android.dbflow.sql.language;

public class SQLite {

    /** SELECT * FROM ... */
    public static Select select() {
        return new Select(false);
    }

    /** SELECT COUNT(*) FROM ... */
    public static Select selectCountOf() {
        return new Select(true);
    }

    public static <T> Update<T> update(Class<T> table) {
        return new Update<>(table);
    }

    public static <T> From<T> delete(Class<T> table) {
        return new From<>(table, "DELETE FROM ");
    }
}
