// Stand-in for DBFlow (com.raizlabs.android.dbflow), which can't be had here: SELECT, waiting for its table.
package com.raizlabs.android.dbflow.sql.language;

public class Select {

    private final boolean count;

    Select(boolean count) {
        this.count = count;
    }

    public <T> From<T> from(Class<T> table) {
        return new From<>(table, count ? "SELECT COUNT(*) FROM " : "SELECT * FROM ");
    }
}
