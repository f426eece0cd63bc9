package app.notes

import android.content.Context
import app.cash.sqldelight.ColumnAdapter
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import java.util.Date

/**
 * The notes database, the file "notes.db" in the app's databases folder: owns the SQLite driver,
 * creates the tables on first open and holds the DAOs and queries that the store runs.
 */
class NotesDatabase private constructor(driver: SqlDriver) : TransacterImpl(driver) {
    /**
     * The driver runs Schema.create when notes.db does not exist yet.
     */
    constructor(context: Context) : this(AndroidSqliteDriver(Schema, context, "notes.db"))

    /** Dates are stored as epoch milliseconds; the binder and the mapper convert inline and only null-check this. */
    @JvmField val noteMetadataAdapter = object : ColumnAdapter<Date, Long> {
        override fun decode(databaseValue: Long) = Date(databaseValue)
        override fun encode(value: Date) = value.time
    }
    @JvmField val noteMetadataDao = NoteMetadataDao(this, driver)
    @JvmField val contentsDao = NoteContentsDao(this, driver)
    @JvmField val revisionDao = NoteRevisionDao(this, driver)
    @JvmField val noteMetadataQueries = NoteMetadataQueries(driver)

    /** The rowid of the last row inserted on this connection. */
    fun lastInsertId(): Long =
        driver.executeQuery(null, "SELECT last_insert_rowid()", { cursor -> cursor.next(); QueryResult.Value(cursor.getLong(0)!!) }, 0).value

    object Schema : SqlSchema<QueryResult.Value<Unit>> {
        /**
         * migrate runs no statements, so raising this number alone leaves the tables of an
         * existing file as they are.
         */
        override val version = 1L

        override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
            // AUTOINCREMENT stops SQLite from reusing ids of deleted rows. hasDraft defaults to 0
            // when an insert leaves it out.
            driver.execute(null, "CREATE TABLE NoteMetadata (metadataId INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT NOT NULL, date INTEGER NOT NULL, hasDraft INTEGER NOT NULL DEFAULT 0)", 0)
            driver.execute(null, "CREATE TABLE NoteContents (contentsId INTEGER PRIMARY KEY AUTOINCREMENT, text TEXT NOT NULL, draftText TEXT)", 0)
            // metadataId has no AUTOINCREMENT and is the caller's id. Being the primary key gives
            // one row per note, which INSERT OR REPLACE relies on.
            driver.execute(null, "CREATE TABLE NoteRevision (metadataId INTEGER PRIMARY KEY, contentsId INTEGER NOT NULL)", 0)
            return QueryResult.Unit
        }

        override fun migrate(driver: SqlDriver, oldVersion: Long, newVersion: Long, vararg callbacks: AfterVersion) = QueryResult.Unit
    }
}

/**
 * What a query watching NoteMetadata needs: the driver, and the table keys its listeners are
 * registered under (SQLDelight 2 notifies by table name).
 */
class NoteMetadataQueries(@JvmField val driver: SqlDriver) {
    /**
     * This must name the table exactly as notifyQueries emits it, or the listeners are never
     * called.
     */
    @JvmField val draftIdListeners = arrayOf("NoteMetadata")
}
