// Stand-in for DBFlow (com.raizlabs.android.dbflow), which can't be had here: the part of a statement before WHERE.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.List;

abstract class BaseQuery<T> {

    final Class<T> table;

    BaseQuery(Class<T> table) {
        this.table = table;
    }

    String tableName() {
        return FlowManager.getModelAdapter(table).getTableName();
    }

    /** e.g. {@code SELECT * FROM `T`}; adds the values of its {@code ?} marks to {@code args} */
    abstract String head(List<Object> args);
}
