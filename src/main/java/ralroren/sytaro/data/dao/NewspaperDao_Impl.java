package ralroren.sytaro.data.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.annotation.processing.Generated;
import ralroren.sytaro.data.response.egazete.Page;
import ralroren.sytaro.data.response.egazete.Part;
import ralroren.sytaro.data.utils.PageListTypeConverter;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class NewspaperDao_Impl implements NewspaperDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Part> __insertionAdapterOfPart;

  private final PageListTypeConverter __pageListTypeConverter = new PageListTypeConverter();

  private final SharedSQLiteStatement __preparedStmtOfDeleteNewspaper;

  private final SharedSQLiteStatement __preparedStmtOfUpdateNewspaper;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllNewspapers;

  public NewspaperDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPart = new EntityInsertionAdapter<Part>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `newspaper_table` (`id`,`date`,`name`,`pages`,`downloadDate`,`isDownloadedNewspaper`,`isFavorite`,`isNewspaperData`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Part entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDate());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        final String _tmp = __pageListTypeConverter.fromPagesJson(entity.getPages());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        statement.bindLong(5, entity.getDownloadDate());
        final int _tmp_1 = entity.isDownloadedNewspaper() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        final int _tmp_2 = entity.isFavorite() ? 1 : 0;
        statement.bindLong(7, _tmp_2);
        final int _tmp_3 = entity.isNewspaperData() ? 1 : 0;
        statement.bindLong(8, _tmp_3);
      }
    };
    this.__preparedStmtOfDeleteNewspaper = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM newspaper_table WHERE isNewspaperData = 1 AND id = ? AND downloadDate = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateNewspaper = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE newspaper_table SET isNewspaperData = ? WHERE isNewspaperData = 1 AND id = ? AND downloadDate = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllNewspapers = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM newspaper_table WHERE isNewspaperData = 1";
        return _query;
      }
    };
  }

  @Override
  public long insertNewspaper(final Part newspaper) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfPart.insertAndReturnId(newspaper);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteNewspaper(final int id, final String date) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNewspaper.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    _argIndex = 2;
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date);
    }
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteNewspaper.release(_stmt);
    }
  }

  @Override
  public int updateNewspaper(final int id, final boolean value, final String date) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNewspaper.acquire();
    int _argIndex = 1;
    final int _tmp = value ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    _argIndex = 3;
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date);
    }
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateNewspaper.release(_stmt);
    }
  }

  @Override
  public int deleteAllNewspapers() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllNewspapers.acquire();
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllNewspapers.release(_stmt);
    }
  }

  @Override
  public List<Part> getAllNewspapers() {
    final String _sql = "SELECT * FROM newspaper_table WHERE isNewspaperData = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPages = CursorUtil.getColumnIndexOrThrow(_cursor, "pages");
      final int _cursorIndexOfDownloadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadDate");
      final int _cursorIndexOfIsDownloadedNewspaper = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloadedNewspaper");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfIsNewspaperData = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewspaperData");
      final List<Part> _result = new ArrayList<Part>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Part _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final List<Page> _tmpPages;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPages)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPages);
        }
        _tmpPages = __pageListTypeConverter.toPagesList(_tmp);
        final long _tmpDownloadDate;
        _tmpDownloadDate = _cursor.getLong(_cursorIndexOfDownloadDate);
        final boolean _tmpIsDownloadedNewspaper;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDownloadedNewspaper);
        _tmpIsDownloadedNewspaper = _tmp_1 != 0;
        final boolean _tmpIsFavorite;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
        _tmpIsFavorite = _tmp_2 != 0;
        final boolean _tmpIsNewspaperData;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsNewspaperData);
        _tmpIsNewspaperData = _tmp_3 != 0;
        _item = new Part(_tmpId,_tmpDate,_tmpName,_tmpPages,_tmpDownloadDate,_tmpIsDownloadedNewspaper,_tmpIsFavorite,_tmpIsNewspaperData);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Part getNewspaper(final int id, final String date) {
    final String _sql = "SELECT * FROM newspaper_table WHERE isNewspaperData = 1 AND id = ? AND downloadDate = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPages = CursorUtil.getColumnIndexOrThrow(_cursor, "pages");
      final int _cursorIndexOfDownloadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadDate");
      final int _cursorIndexOfIsDownloadedNewspaper = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloadedNewspaper");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfIsNewspaperData = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewspaperData");
      final Part _result;
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final List<Page> _tmpPages;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPages)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPages);
        }
        _tmpPages = __pageListTypeConverter.toPagesList(_tmp);
        final long _tmpDownloadDate;
        _tmpDownloadDate = _cursor.getLong(_cursorIndexOfDownloadDate);
        final boolean _tmpIsDownloadedNewspaper;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDownloadedNewspaper);
        _tmpIsDownloadedNewspaper = _tmp_1 != 0;
        final boolean _tmpIsFavorite;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
        _tmpIsFavorite = _tmp_2 != 0;
        final boolean _tmpIsNewspaperData;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsNewspaperData);
        _tmpIsNewspaperData = _tmp_3 != 0;
        _result = new Part(_tmpId,_tmpDate,_tmpName,_tmpPages,_tmpDownloadDate,_tmpIsDownloadedNewspaper,_tmpIsFavorite,_tmpIsNewspaperData);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Part> getTodayNewspapers(final String date) {
    final String _sql = "SELECT * FROM newspaper_table WHERE isNewspaperData = 1 AND downloadDate = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPages = CursorUtil.getColumnIndexOrThrow(_cursor, "pages");
      final int _cursorIndexOfDownloadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadDate");
      final int _cursorIndexOfIsDownloadedNewspaper = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloadedNewspaper");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfIsNewspaperData = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewspaperData");
      final List<Part> _result = new ArrayList<Part>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Part _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final List<Page> _tmpPages;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPages)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPages);
        }
        _tmpPages = __pageListTypeConverter.toPagesList(_tmp);
        final long _tmpDownloadDate;
        _tmpDownloadDate = _cursor.getLong(_cursorIndexOfDownloadDate);
        final boolean _tmpIsDownloadedNewspaper;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDownloadedNewspaper);
        _tmpIsDownloadedNewspaper = _tmp_1 != 0;
        final boolean _tmpIsFavorite;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
        _tmpIsFavorite = _tmp_2 != 0;
        final boolean _tmpIsNewspaperData;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsNewspaperData);
        _tmpIsNewspaperData = _tmp_3 != 0;
        _item = new Part(_tmpId,_tmpDate,_tmpName,_tmpPages,_tmpDownloadDate,_tmpIsDownloadedNewspaper,_tmpIsFavorite,_tmpIsNewspaperData);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
