/*
 * Exposes one SQLite table of location rows through a ContentProvider. onCreate builds the
 * LatlngDB helper and keeps it in the static mOpenHelper, which the static GetDatabase also reads,
 * so that method works only after the provider or getmOpenHelper has created it. insert checks the
 * URI, writes a copy of the values, returns the new row's URI and notifies observers. query reads
 * the whole table in "_id ASC" order by default and ties the cursor to its URI so those
 * notifications reach it.
 */
package com.talronia.emodal.db;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

/**
 * 
 * This class provides a ContentProvider.
 * 
 * 
 */
public class LatLandDBProvider extends ContentProvider {

	/**
	 * Registered with the URI matcher and used to build CONTENT_URI.
	 */
	public static final String AUTHORITY = "com.advent.provider.latlng";

	public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.advent.latlng_table_master";

	public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY
			+ "/latlng_Master");

	private static final String TAG = "Advent.LatlngProvider";

	private static final int LATLNGS = 1;

	private static final UriMatcher URI_MATCHER;

	/**
	 * Static, so every provider instance and GetDatabase share whichever helper was assigned last.
	 */
	public static SQLiteOpenHelper mOpenHelper;
	static {
		URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
		// Only the bare table path matches, as code 1; a path with an id appended gets NO_MATCH,
		// so getType and insert throw for row URIs.
		URI_MATCHER.addURI(AUTHORITY, DbConstants.TABLE_LATLNG, LATLNGS);
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		// A null selection removes every row, as SQLiteDatabase.delete does.
		SQLiteDatabase db = this.mOpenHelper.getWritableDatabase();

		int rowsDeleted = db.delete(DbConstants.TABLE_LATLNG, selection, selectionArgs);

		return rowsDeleted;
	}

	@Override
	public String getType(Uri uri) {
		switch (URI_MATCHER.match(uri)) {
		case LATLNGS:
			return CONTENT_TYPE;
		default:
			throw new IllegalArgumentException("Unknown URL");
		}
	}

	@Override
	public Uri insert(Uri uri, ContentValues cv) {

		if (URI_MATCHER.match(uri) != LATLNGS) {
			throw new IllegalArgumentException("Cannot insert into URL: " + uri);
		}

		// Copies the values so the caller's object is not touched; null becomes an empty set.
		ContentValues values = (cv != null) ? new ContentValues(cv)
				: new ContentValues();

		SQLiteDatabase db = this.mOpenHelper.getWritableDatabase();

		// LATITUDE is the null-column hack: with empty values SQLite needs one named column, so
		// the row is written with latitude NULL.
		long rowId = db.insert(DbConstants.TABLE_LATLNG,
				DbConstants.LATITUDE, values);

		// SQLiteDatabase.insert returns -1 on failure, which is turned into an exception here.
		if (rowId < 0) {
			throw new SQLException("Failed to insert row into " + uri);
		}

		Uri rowUri = ContentUris.withAppendedId(
				LatLandDBProvider.CONTENT_URI, rowId);

		// Cursors from query on CONTENT_URI hear this, because a cursor's notification URI also
		// covers its descendants.
		getContext().getContentResolver().notifyChange(rowUri, null);

		return rowUri;
	}

	@Override
	public boolean onCreate() {

		// Only creates the helper; the file is opened on the first get*Database call, which runs
		// LatlngDB.onCreate if the table does not exist yet.
		this.mOpenHelper = new LatlngDB(getContext());
		return true;
	}

	/**
	 * Creates the helper on first use when onCreate has not run, then returns the shared static
	 * one.
	 */
	public SQLiteOpenHelper getmOpenHelper() {
		if (null == mOpenHelper) {
			mOpenHelper = new LatlngDB(getContext());
		}
		return mOpenHelper;

	}
	
	/**
	 * Throws a NullPointerException if no helper has been created yet.
	 */
	public static SQLiteDatabase GetDatabase() {		
		return mOpenHelper.getReadableDatabase();
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {

		SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

		URI_MATCHER.match(uri);
		qb.setTables(DbConstants.TABLE_LATLNG);

		String orderBy = null;
		// Null or empty sortOrder both fall back to "_id ASC".
		if (TextUtils.isEmpty(sortOrder)) {
			orderBy = DbConstants.DEFAULT_SORT_ORDER;
		} else {
			orderBy = sortOrder;
		}

		SQLiteDatabase db = this.mOpenHelper.getReadableDatabase();
		Cursor c = qb.query(db, projection, selection, selectionArgs, null,
				null, orderBy);

		if (c == null) {

			infoLog("ChatProvider.query: failed");

		} else {
			// Registers the cursor on the queried URI, so a notifyChange on it or a row below it
			// lets the cursor reload.
			c.setNotificationUri(getContext().getContentResolver(), uri);
		}

		return c;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs) {

		URI_MATCHER.match(uri);

		SQLiteDatabase db = this.mOpenHelper.getWritableDatabase();
		int count = 0;
		return count;

	}

	private static void infoLog(String message) {

		Log.i(TAG, message);
	}

	/**
	 * Non-static inner class, so an instance can only be made through a provider instance, as
	 * onCreate does.
	 */
	public class LatlngDB extends SQLiteOpenHelper {

		public LatlngDB mDBConnection;
		public SQLiteDatabase AppDb;
		private final Context myContext;

		public LatlngDB(Context context) {
			// Version 1; with onUpgrade empty, raising this number would leave an existing table
			// as it is.
			super(context, DbConstants.DB_NAME, null, 1);
			Log.e("DbHandler", "Constructor");
			this.myContext = context;
		}
		
	    /**
	     * Builds a helper on the first call and returns that same one afterwards from this
	     * instance's field; synchronized so two threads cannot both build it.
	     */
	    public synchronized LatlngDB getDBAdapterInstance(Context context) {
	        if (mDBConnection == null) {
	        	mDBConnection = new LatlngDB(context);
	        }
	 
	        return mDBConnection;
	    }

		@Override
		public void onCreate(SQLiteDatabase db) {

			Log.e("DBHandler", "OnCreate");

			// _id auto-increments as the key, date and ping frequency are INTEGER, and all other
			// columns, coordinates included, are TEXT.
			String LATLNG_TABLE = "CREATE TABLE " + DbConstants.TABLE_LATLNG
					+ " (" + DbConstants._ID
					+ " INTEGER PRIMARY KEY AUTOINCREMENT,"
					+ DbConstants.VISIT_ID + " TEXT," + DbConstants.DATE
					+ " INTEGER," + DbConstants.PING_FREQUANCY + " INTEGER,"
					+ DbConstants.ACCURACY + " TEXT," + DbConstants.LATITUDE
					+ " TEXT," + DbConstants.TYPE + " TEXT,"
					+ DbConstants.REQUEST + " TEXT," + DbConstants.RESPONSE
					+ " TEXT," + DbConstants.LONGITUDE + " TEXT );";

			// Runs once, when the database file is first created.
			db.execSQL(LATLNG_TABLE);

		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		}

	}
}
