// Stand-in for DBFlow (com.raizlabs.android.dbflow), which can't be had here: quoting of SQL names.
package com.raizlabs.android.dbflow.sql;

public class QueryBuilder {

    /** {@code name} -> {@code `name`}; a name already quoted (or {@code *}) is left as it is. */
    public static String quoteIfNeeded(String name) {
        if (name == null || name.equals("*") || (name.length() > 1 && name.startsWith("`") && name.endsWith("`"))) {
            return name;
        }
        return "`" + name + "`";
    }
}
