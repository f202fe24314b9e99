// Stand-in for DBFlow (com.raizlabs.android.dbflow), which can't be had here: WHERE / GROUP BY / ORDER BY and running it.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Unlike DBFlow's Where, this stub has no HAVING, LIMIT or OFFSET, so a query always reads every
 * matching row.
 */
public class Where<T> {

    private final BaseQuery<T> base;
    private final List<SQLOperator> conditions = new ArrayList<>();
    private final List<String> groupBy = new ArrayList<>();
    private final List<String> orderBy = new ArrayList<>();

    Where(BaseQuery<T> base, SQLOperator... conditions) {
        this.base = base;
        this.conditions.addAll(Arrays.asList(conditions));
    }

    public Where<T> orderBy(IProperty property, boolean ascending) {
        orderBy.add(property.getNameAlias().getQuery() + (ascending ? " ASC" : " DESC"));
        return this;
    }

    public Where<T> orderBy(OrderBy order) {
        orderBy.add(order.getQuery());
        return this;
    }

    public Where<T> groupBy(NameAlias... columns) {
        for (NameAlias column : columns) {
            groupBy.add(column.getQuery());
        }
        return this;
    }

    /** GROUP BY always comes before ORDER BY, whatever the call order. */
    private String toSql(List<Object> args) {
        StringBuilder query = new StringBuilder(base.head(args));
        for (int i = 0; i < conditions.size(); i++) {
            query.append(i == 0 ? " WHERE " : " AND ");
            conditions.get(i).appendConditionToQuery(query, args);
        }
        if (!groupBy.isEmpty()) {
            query.append(" GROUP BY ").append(String.join(",", groupBy));
        }
        if (!orderBy.isEmpty()) {
            query.append(" ORDER BY ").append(String.join(",", orderBy));
        }
        return query.toString();
    }

    private DatabaseWrapper database() {
        return FlowManager.getDatabaseForTable(base.table).getWritableDatabase();
    }

    /** the matching rows, loaded into new models; never null */
    public List<T> queryList() {
        List<Object> args = new ArrayList<>();
        String sql = toSql(args);
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(base.table);
        List<T> list = new ArrayList<>();
        FlowCursor cursor = database().rawQuery(sql, args);
        try {
            while (cursor.moveToNext()) {
                T model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                list.add(model);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /** runs an UPDATE or DELETE */
    public void execute() {
        List<Object> args = new ArrayList<>();
        String sql = toSql(args);
        database().executeUpdateDelete(sql, args);
    }

    /** true when a SELECT COUNT(*) counts more than 0 (or a SELECT finds a row) */
    public boolean hasData(DatabaseWrapper wrapper) {
        List<Object> args = new ArrayList<>();
        String sql = toSql(args);
        if (sql.startsWith("SELECT COUNT(*)")) {
            return wrapper.longForQuery(sql, args) > 0;
        }
        FlowCursor cursor = wrapper.rawQuery(sql, args);
        try {
            return cursor.moveToFirst();
        } finally {
            cursor.close();
        }
    }
}
