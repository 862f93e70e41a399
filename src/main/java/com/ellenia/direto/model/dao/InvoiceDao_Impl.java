package com.ellenia.direto.model.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ellenia.direto.model.entity.Invoice;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class InvoiceDao_Impl implements InvoiceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Invoice> __insertionAdapterOfInvoice;

  public InvoiceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInvoice = new EntityInsertionAdapter<Invoice>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `invoice` (`invoice_id`,`is_registered_invoice`,`registered_document`,`created_at`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Invoice value) {
        if (value.getInvoiceId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getInvoiceId());
        }
        if (value.isRegisteredInvoice() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.isRegisteredInvoice());
        }
        if (value.getRegisteredDocument() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRegisteredDocument());
        }
        // the newest invoice is the one saved last
        stmt.bindLong(4, System.currentTimeMillis());
      }
    };
  }

  @Override
  public LiveData<Invoice> get() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM invoice ORDER BY created_at DESC LIMIT 1", 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"invoice"}, false, new Callable<Invoice>() {
      @Override
      public Invoice call() throws Exception {
        final List<Invoice> _result = read(_statement);
        return _result.isEmpty() ? null : _result.get(0);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Invoice> getInvoices() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM invoice ORDER BY created_at DESC", 0);
    __db.assertNotSuspendingTransaction();
    try {
      return read(_statement);
    } finally {
      _statement.release();
    }
  }

  @Override
  public Invoice getLatestInvoice() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM invoice ORDER BY created_at DESC LIMIT 1", 0);
    __db.assertNotSuspendingTransaction();
    try {
      final List<Invoice> _result = read(_statement);
      return _result.isEmpty() ? null : _result.get(0);
    } finally {
      _statement.release();
    }
  }

  @Override
  public void insertInvoices(final List<Invoice> invoices) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfInvoice.insert(invoices);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertInvoice(final Invoice invoice) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfInvoice.insertAndReturnId(invoice);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteInvoices(final List<Invoice> invoices) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      for (Invoice invoice : invoices) {
        __db.getOpenHelper().getWritableDatabase().delete("invoice", "invoice_id = ?", new Object[]{invoice.getInvoiceId()});
      }
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  private List<Invoice> read(RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_id");
      final int _cursorIndexOfIsRegisteredInvoice = CursorUtil.getColumnIndexOrThrow(_cursor, "is_registered_invoice");
      final int _cursorIndexOfRegisteredDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "registered_document");
      final List<Invoice> _result = new ArrayList<Invoice>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _tmpInvoiceId = _cursor.isNull(_cursorIndexOfInvoiceId) ? null : _cursor.getLong(_cursorIndexOfInvoiceId);
        final Integer _tmpIsRegisteredInvoice = _cursor.isNull(_cursorIndexOfIsRegisteredInvoice) ? null : _cursor.getInt(_cursorIndexOfIsRegisteredInvoice);
        _result.add(new Invoice(_tmpInvoiceId, _tmpIsRegisteredInvoice, _cursor.getString(_cursorIndexOfRegisteredDocument)));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
