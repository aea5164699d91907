/*
 * Builds the cursor for a query by passing the framework's newCursor arguments on, unchanged, to a
 * static FrameworkSQLiteDatabase helper chosen by kind.
 */
package androidx.sqlite.db.framework;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;

import functions.GrpcServiceProto;

// Cursor factory: "a" selects which FrameworkSQLiteDatabase helper builds the cursor for "b".
public final class a_2 implements SQLiteDatabase.CursorFactory {

    public final int a;
    public final Object b;

    public a_2(Object $query, int kind) {
        this.a = kind;
        this.b = $query;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase db,
                            SQLiteCursorDriver masterQuery, String editTable,
                            SQLiteQuery query) {
        // Kind 0 casts b to SupportSQLiteQuery and any other value casts it to GrpcServiceProto,
        // so a mismatched pair throws ClassCastException when the first cursor is made.
        switch (this.a) {
            case 0:
                return FrameworkSQLiteDatabase.c((SupportSQLiteQuery) this.b, db, masterQuery, editTable, query);
            default:
                return FrameworkSQLiteDatabase.e((GrpcServiceProto) this.b, db, masterQuery, editTable, query);
        }
    }
}
