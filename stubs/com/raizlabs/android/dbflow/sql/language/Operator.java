// Stand-in for DBFlow (com.raizlabs.android.dbflow), which can't be had here: column-operator-value.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

/** {@code `col`=?}, {@code `col`!=?} (values are bound; model values already converted to column values). */
public class Operator<T> implements SQLOperator {

    final String column;
    private final String operation;
    private final Object value;

    public Operator(String column, String operation, Object value) {
        this.column = column;
        this.operation = operation;
        this.value = value;
    }

    @Override
    public void appendConditionToQuery(StringBuilder query, List<Object> args) {
        query.append(column).append(operation).append('?');
        args.add(value);
    }

    /** {@code `col` BETWEEN ? AND ?}, inclusive at both ends. */
    public static class Between<T> implements SQLOperator {

        /** turns a model value into the stored value (e.g. Date -> ms) */
        public interface ValueConverter {
            Object toDatabaseValue(Object value);
        }

        private final String column;
        private final ValueConverter converter;
        private final Object first;
        private Object second;

        public Between(String column, ValueConverter converter, T first) {
            this.column = column;
            this.converter = converter;
            this.first = converter.toDatabaseValue(first);
        }

        public Between<T> and(T second) {
            this.second = converter.toDatabaseValue(second);
            return this;
        }

        @Override
        public void appendConditionToQuery(StringBuilder query, List<Object> args) {
            query.append(column).append(" BETWEEN ? AND ?");
            args.add(first);
            args.add(second);
        }
    }
}
