/*
 * Holds the names shared by the location database: the file name, table and column names, the
 * default sort order and string status codes "0" to "6". LatLandDBProvider and its helper build
 * the schema, URI matching and queries from these values.
 */
package com.talronia.emodal.db;

/**
 * 
 * Constants to be used within the database.
 * 
 * 
 */
public class DbConstants {

	public DbConstants() {

	}

	// For this DB.
	public static final String DB_NAME = "advent.sqlite";

	/**
	 * Expands to "_id ASC"; the provider's query falls back to it when no sort order is given.
	 */
	public static final String DEFAULT_SORT_ORDER = DbConstants._ID + " ASC";

	public static final String TYPE_SUCCESS = "0";

	public static final String TYPE_NO_INTERNET = "1";

	public static final String TYPE_TRYING_LOCATION = "2";

	public static final String TYPE_LOCATION_FAILED = "3";

	public static final String TYPE_NETWORK_ERROR = "4";

	public static final String TYPE_APIERROR = "5";

	public static final String TYPE_API_CALLED = "6";

	public static final String _ID = "_id";

	public static final String VISIT_ID = "visit_id_field";

	public static final String ACCURACY = "accuracy";

	public static final String DATE = "date";

	/**
	 * Also the path segment that the provider's URI matcher and CONTENT_URI use.
	 */
	public static final String TABLE_LATLNG = "latlng_Master";

	public static final String TYPE = "type_field";

	public static final String LATITUDE = "latitude_field";

	public static final String LONGITUDE = "longitude_field";

	public static final String REQUEST = "request_field";

	public static final String RESPONSE = "response_field";

	/**
	 * Column names here feed the CREATE TABLE in LatlngDB.onCreate, so changing one affects only
	 * databases created afterwards.
	 */
	public static final String PING_FREQUANCY = "ping_freqancy";

}
