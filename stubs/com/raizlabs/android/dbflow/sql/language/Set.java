// Stand-in for DBFlow (com.raizlabs.android.dbflow), which can't be had here: UPDATE ... SET ...
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public class Set<T> extends BaseQuery<T> {

    private final SQLOperator[] assignments;

    Set(Class<T> table, SQLOperator[] assignments) {
        super(table);
        this.assignments = assignments;
    }

    @Override
    String head(List<Object> args) {
        StringBuilder query = new StringBuilder("UPDATE ").append(tableName()).append(" SET ");
        for (int i = 0; i < assignments.length; i++) {
            if (i > 0) {
                query.append(',');
            }
            // Values go in as bound ? arguments, while DBFlow writes them into the SQL text.
            assignments[i].appendConditionToQuery(query, args);
        }
        return query.toString();
    }

    public Where<T> where(SQLOperator... conditions) {
        return new Where<>(this, conditions);
    }
}
