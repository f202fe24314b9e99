// Stand-in for DBFlow (com.raizlabs.android.dbflow), which can't be had here: SELECT / SELECT COUNT / DELETE on a table.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

import java.util.List;

public class From<T> extends BaseQuery<T> {

    private final String verb;

    From(Class<T> table, String verb) {
        super(table);
        this.verb = verb;
    }

    @Override
    String head(List<Object> args) {
        return verb + tableName();
    }

    /** several conditions are ANDed */
    public Where<T> where(SQLOperator... conditions) {
        return new Where<>(this, conditions);
    }

    public Where<T> orderBy(IProperty property, boolean ascending) {
        return new Where<>(this).orderBy(property, ascending);
    }

    public Where<T> groupBy(NameAlias... columns) {
        return new Where<>(this).groupBy(columns);
    }
}
