/*
 * Implements BrandSettingDao against a RoomDatabase. An insertion adapter maps each BrandSetting
 * property to one of sixteen statement parameters, and a cursor reader maps the sixteen columns
 * back. insertBrandSetting runs the adapter inside a transaction and returns the row id.
 * observeBrandSetting wraps the query in a LiveData that the database's invalidation tracker
 * re-runs whenever brand_setting changes. Nullable Booleans are stored as INTEGER 1, 0 or NULL and
 * read back with any nonzero value as true, so the column names used for writing and reading must
 * stay in step.
 */
package com.ellenia.direto.model.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ellenia.direto.model.entity.BrandSetting;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BrandSettingDao_Impl implements BrandSettingDao {
    // The database that every insert, transaction and query in this class runs against.
    public final RoomDatabase __db;

    // Created once per DAO instance and reused for every insert.
    public final EntityInsertionAdapter<BrandSetting> __insertionAdapterOfBrandSetting;

    // The anonymous adapter is tied to the same database, so its INSERT executes on __db.
    public BrandSettingDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfBrandSetting = new EntityInsertionAdapter<BrandSetting>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE makes an insert with an existing id overwrite that row. The
                // order of the column list fixes the parameter index each value in bind must use,
                // so adding a column means updating both the list and the indexes.
                return "INSERT OR REPLACE INTO `brand_setting` (`id`,`brands_id`,`primary_color`,`should_show_address_first`,`should_use_webview_fallback`,`header_background_color`,`header_background_image`,`logo_is_square`,`type_highlight`,`your_order_text`,`your_order_text_color`,`box_location_background_color`,`initial_screen_type`,`legal_terms_url`,`user_signup_doc_required`,`user_signup_dob_required`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Binds each property to its 1-based parameter, binding NULL for null values so the
            // column stores NULL. Long ids go through bindLong; colors, texts and URLs go through
            // bindString.
            @Override
            public void bind(SupportSQLiteStatement stmt,
                BrandSetting value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }

                if (value.getBrandsId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getBrandsId());
                }

                if (value.getPrimaryColor() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getPrimaryColor());
                }

                // Boolean to INTEGER: true becomes 1, false becomes 0, and null stays NULL, so all
                // three states survive a round trip.
                final Integer _tmp;
                if (value.getShouldShowAddressFirst() == null) {
                    _tmp = null;
                } else {
                    _tmp = value.getShouldShowAddressFirst() ? 1 : 0;
                }

                if (_tmp == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, _tmp);
                }

                // Same three-state encoding for the webview fallback flag, written to the
                // should_use_webview_fallback column even though the getter name ends in Android.
                final Integer _tmp_1;
                if (value.getShouldUseWebviewFallbackAndroid() == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = value.getShouldUseWebviewFallbackAndroid() ? 1 : 0;
                }

                if (_tmp_1 == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, _tmp_1);
                }

                if (value.getHeaderBackgroundColor() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getHeaderBackgroundColor());
                }

                if (value.getHeaderBackgroundImage() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getHeaderBackgroundImage());
                }

                // Same encoding for logo_is_square.
                final Integer _tmp_2;
                if (value.getLogoIsSquare() == null) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = value.getLogoIsSquare() ? 1 : 0;
                }

                if (_tmp_2 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, _tmp_2);
                }

                if (value.getTypeHighlight() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getTypeHighlight());
                }

                if (value.getYourOrderText() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getYourOrderText());
                }

                if (value.getYourOrderTextColor() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getYourOrderTextColor());
                }

                if (value.getBoxLocationBackgroundColor() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getBoxLocationBackgroundColor());
                }

                if (value.getInitialScreenType() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getInitialScreenType());
                }

                if (value.getLegalTermsUrl() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getLegalTermsUrl());
                }

                // Both signup requirement columns are stored as text, not as Booleans, so their
                // values pass through unchanged.
                if (value.getUserSignupDocRequired() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getUserSignupDocRequired());
                }

                if (value.getUserSignupDobRequired() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getUserSignupDobRequired());
                }
            }
        };
    }

    @Override
    public long insertBrandSetting(BrandSetting cartEntity) {
        // Room's check that this blocking insert is not being made inside a suspending
        // transaction.
        __db.assertNotSuspendingTransaction();
        // The transaction makes the insert all-or-nothing. If insertAndReturnId throws,
        // setTransactionSuccessful is skipped and endTransaction in the finally block rolls the
        // write back.
        __db.beginTransaction();
        try {
            // The result is the row id SQLite reports for the inserted or replacing row.
            long _result = __insertionAdapterOfBrandSetting.insertAndReturnId(cartEntity);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // The statement is built once per call to this method, not once per emission; every re-run of
    // the returned LiveData reuses it.
    @Override
    public LiveData<BrandSetting> observeBrandSetting() {
        final String _sql = "SELECT * FROM brand_setting";
        // The query takes zero bind arguments. The statement is acquired from Room's pool and
        // handed back only through release in finalize, because the callable runs it again on each
        // invalidation.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The second argument, false, means the query is not wrapped in a transaction. The
        // callable runs on Room's query executor each time the tracker sees brand_setting
        // invalidated while the LiveData is active, and the LiveData emits what it returns.
        return __db.getInvalidationTracker().createLiveData(new String[]{"brand_setting"}, false, new Callable<BrandSetting>() {
            @Override
            public BrandSetting call() throws Exception {
                // The false flag skips copying the cursor into memory; the cursor is read and
                // closed right here.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name once before reading.
                    // getColumnIndexOrThrow throws if any of the sixteen columns is missing, so a
                    // mismatched schema fails the read instead of yielding a partly filled object.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfBrandsId = CursorUtil.getColumnIndexOrThrow(_cursor, "brands_id");
                    final int _cursorIndexOfPrimaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_color");
                    final int _cursorIndexOfShouldShowAddressFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "should_show_address_first");
                    final int _cursorIndexOfShouldUseWebviewFallbackAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "should_use_webview_fallback");
                    final int _cursorIndexOfHeaderBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "header_background_color");
                    final int _cursorIndexOfHeaderBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "header_background_image");
                    final int _cursorIndexOfLogoIsSquare = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_is_square");
                    final int _cursorIndexOfTypeHighlight = CursorUtil.getColumnIndexOrThrow(_cursor, "type_highlight");
                    final int _cursorIndexOfYourOrderText = CursorUtil.getColumnIndexOrThrow(_cursor, "your_order_text");
                    final int _cursorIndexOfYourOrderTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "your_order_text_color");
                    final int _cursorIndexOfBoxLocationBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "box_location_background_color");
                    final int _cursorIndexOfInitialScreenType = CursorUtil.getColumnIndexOrThrow(_cursor, "initial_screen_type");
                    final int _cursorIndexOfLegalTermsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "legal_terms_url");
                    final int _cursorIndexOfUserSignupDocRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "user_signup_doc_required");
                    final int _cursorIndexOfUserSignupDobRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "user_signup_dob_required");
                    final BrandSetting _result;
                    // Only the first row is read; any extra rows are ignored, and an empty table
                    // yields null, which the LiveData emits as is.
                    if (_cursor.moveToFirst()) {
                        _result = new BrandSetting();
                        final Long _tmpId;
                        // isNull is checked before getLong because getLong cannot tell NULL apart
                        // from 0, and a missing id would otherwise read as 0.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                        }
                        _result.setId(_tmpId);
                        final Long _tmpBrandsId;
                        if (_cursor.isNull(_cursorIndexOfBrandsId)) {
                            _tmpBrandsId = null;
                        } else {
                            _tmpBrandsId = _cursor.getLong(_cursorIndexOfBrandsId);
                        }
                        _result.setBrandsId(_tmpBrandsId);
                        final String _tmpPrimaryColor;
                        _tmpPrimaryColor = _cursor.getString(_cursorIndexOfPrimaryColor);
                        _result.setPrimaryColor(_tmpPrimaryColor);
                        final Boolean _tmpShouldShowAddressFirst;
                        final Integer _tmp;
                        // Reverses the insert encoding: NULL stays null, 0 becomes false, and any
                        // other integer becomes true, so both 1 and 2 read as true.
                        if (_cursor.isNull(_cursorIndexOfShouldShowAddressFirst)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfShouldShowAddressFirst);
                        }
                        if (_tmp == null) {
                            _tmpShouldShowAddressFirst = null;
                        } else {
                            _tmpShouldShowAddressFirst = _tmp != 0;
                        }
                        _result.setShouldShowAddressFirst(_tmpShouldShowAddressFirst);
                        // Same decoding for the webview fallback flag.
                        final Boolean _tmpShouldUseWebviewFallbackAndroid;
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfShouldUseWebviewFallbackAndroid)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfShouldUseWebviewFallbackAndroid);
                        }
                        if (_tmp_1 == null) {
                            _tmpShouldUseWebviewFallbackAndroid = null;
                        } else {
                            _tmpShouldUseWebviewFallbackAndroid = _tmp_1 != 0;
                        }
                        _result.setShouldUseWebviewFallbackAndroid(_tmpShouldUseWebviewFallbackAndroid);
                        final String _tmpHeaderBackgroundColor;
                        _tmpHeaderBackgroundColor = _cursor.getString(_cursorIndexOfHeaderBackgroundColor);
                        _result.setHeaderBackgroundColor(_tmpHeaderBackgroundColor);
                        final String _tmpHeaderBackgroundImage;
                        _tmpHeaderBackgroundImage = _cursor.getString(_cursorIndexOfHeaderBackgroundImage);
                        _result.setHeaderBackgroundImage(_tmpHeaderBackgroundImage);
                        // Same decoding for logo_is_square.
                        final Boolean _tmpLogoIsSquare;
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfLogoIsSquare)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfLogoIsSquare);
                        }
                        if (_tmp_2 == null) {
                            _tmpLogoIsSquare = null;
                        } else {
                            _tmpLogoIsSquare = _tmp_2 != 0;
                        }
                        _result.setLogoIsSquare(_tmpLogoIsSquare);
                        final String _tmpTypeHighlight;
                        _tmpTypeHighlight = _cursor.getString(_cursorIndexOfTypeHighlight);
                        _result.setTypeHighlight(_tmpTypeHighlight);
                        final String _tmpYourOrderText;
                        _tmpYourOrderText = _cursor.getString(_cursorIndexOfYourOrderText);
                        _result.setYourOrderText(_tmpYourOrderText);
                        final String _tmpYourOrderTextColor;
                        _tmpYourOrderTextColor = _cursor.getString(_cursorIndexOfYourOrderTextColor);
                        _result.setYourOrderTextColor(_tmpYourOrderTextColor);
                        final String _tmpBoxLocationBackgroundColor;
                        _tmpBoxLocationBackgroundColor = _cursor.getString(_cursorIndexOfBoxLocationBackgroundColor);
                        _result.setBoxLocationBackgroundColor(_tmpBoxLocationBackgroundColor);
                        final String _tmpInitialScreenType;
                        _tmpInitialScreenType = _cursor.getString(_cursorIndexOfInitialScreenType);
                        _result.setInitialScreenType(_tmpInitialScreenType);
                        final String _tmpLegalTermsUrl;
                        _tmpLegalTermsUrl = _cursor.getString(_cursorIndexOfLegalTermsUrl);
                        _result.setLegalTermsUrl(_tmpLegalTermsUrl);
                        final String _tmpUserSignupDocRequired;
                        _tmpUserSignupDocRequired = _cursor.getString(_cursorIndexOfUserSignupDocRequired);
                        _result.setUserSignupDocRequired(_tmpUserSignupDocRequired);
                        final String _tmpUserSignupDobRequired;
                        _tmpUserSignupDobRequired = _cursor.getString(_cursorIndexOfUserSignupDobRequired);
                        _result.setUserSignupDobRequired(_tmpUserSignupDobRequired);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed even when a column lookup throws, so a failed read does
                    // not leave it open.
                    _cursor.close();
                }
            }

            // The pooled statement is released only when the callable itself is finalized, since
            // the statement must outlive each individual query run.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }
}
