// Stand-in for DBFlow (com.raizlabs.android.dbflow), which can't be had here: a typed table column and its operators.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.NameAlias;
import com.raizlabs.android.dbflow.sql.language.Operator;

public class Property<T> implements IProperty {

    final Class<?> table;
    private final NameAlias nameAlias;

    public Property(Class<?> table, String columnName) {
        this.table = table;
        this.nameAlias = NameAlias.of(columnName);
    }

    @Override
    public NameAlias getNameAlias() {
        return nameAlias;
    }

    /** the value as stored in the column */
    Object toDatabaseValue(Object value) {
        return value;
    }

    public Operator<T> is(T value) {
        return eq(value);
    }

    public Operator<T> eq(T value) {
        return new Operator<>(nameAlias.getQuery(), "=", toDatabaseValue(value));
    }

    public Operator<T> notEq(T value) {
        return new Operator<>(nameAlias.getQuery(), "!=", toDatabaseValue(value));
    }

    public Operator.Between<T> between(T value) {
        return new Operator.Between<>(nameAlias.getQuery(), this::toDatabaseValue, value);
    }
}
