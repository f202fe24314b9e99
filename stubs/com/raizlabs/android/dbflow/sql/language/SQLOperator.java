// Stand-in for DBFlow (com.raizlabs.android.dbflow), which can't be had here: one condition or assignment.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public interface SQLOperator {

    /** Appends this condition to {@code query} with {@code ?} marks, adding their values to {@code args}. */
    void appendConditionToQuery(StringBuilder query, List<Object> args);
}
