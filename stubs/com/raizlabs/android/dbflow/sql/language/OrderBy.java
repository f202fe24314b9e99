// Stand-in for DBFlow (com.raizlabs.android.dbflow), which can't be had here: one ORDER BY term.
package com.raizlabs.android.dbflow.sql.language;

public class OrderBy {

    private final String column;
    private final boolean ascending;

    OrderBy(String column, boolean ascending) {
        this.column = column;
        this.ascending = ascending;
    }

    /** Orders by the column, descending (DBFlow's default for this factory). */
    public static OrderBy fromNameAlias(NameAlias nameAlias) {
        return new OrderBy(nameAlias.getQuery(), false);
    }

    String getQuery() {
        return column + (ascending ? " ASC" : " DESC");
    }
}
