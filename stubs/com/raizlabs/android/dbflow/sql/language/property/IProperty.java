// Stand-in for DBFlow (com.raizlabs.android.dbflow), which can't be had here: a table column.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.NameAlias;

public interface IProperty {

    NameAlias getNameAlias();
}
