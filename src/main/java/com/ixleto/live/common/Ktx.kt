/*
 * Captures the Application when the system creates this ContentProvider, which holds no data, and
 * keeps it in the companion app property.
 */
package com.ixleto.live.common

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

class Ktx : ContentProvider() {

    override fun onCreate(): Boolean {
        // Providers are created before Application.onCreate, so app is set early. Because app is
        // lateinit, reading it before this runs throws.
        app = context!!.applicationContext as Application
        return true
    }

    /**
     * Every data operation is a stub: query, insert and getType return null, and update and delete
     * report 0 rows.
     */
    override fun query(
        uri: Uri,
        projection: Array<out String?>?,
        selection: String?,
        selectionArgs: Array<out String?>?,
        sortOrder: String?,
    ) = null

    override fun insert(uri: Uri, values: ContentValues?) = null
    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String?>?,
    ) = 0

    override fun delete(
        uri: Uri,
        selection: String?,
        selectionArgs: Array<out String?>?,
    ) = 0

    override fun getType(uri: Uri) = null

    companion object {
        lateinit var app: Application
    }
}
