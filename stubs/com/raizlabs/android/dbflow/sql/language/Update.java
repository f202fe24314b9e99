// Stand-in for DBFlow (com.raizlabs.android.dbflow), which can't be had here: UPDATE, waiting for its SET.
package com.raizlabs.android.dbflow.sql.language;

public class Update<T> {

    private final Class<T> table;

    Update(Class<T> table) {
        this.table = table;
    }

    /** each assignment is a {@code column.eq(value)} / {@code column.is(value)} */
    public Set<T> set(SQLOperator... assignments) {
        return new Set<>(table, assignments);
    }
}
