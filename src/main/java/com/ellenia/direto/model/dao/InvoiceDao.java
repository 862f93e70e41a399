/*
 * Room access to invoices, ordered newest first by created_at: the latest invoice as LiveData or
 * as a plain object, the full list, bulk and single upserts, and bulk deletion.
 */
package com.ellenia.direto.model.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ellenia.direto.model.entity.Invoice;

import java.util.List;

/**
 * This interface is a Invoice Dao.
 *
 */
@Dao
public interface InvoiceDao {
    /**
     * LIMIT 1 after the descending sort picks the most recent invoice; an empty table gives null.
     */
    @Query("SELECT * FROM invoice ORDER BY created_at DESC LIMIT 1")
    LiveData<Invoice> get();

    @Query("SELECT * FROM invoice ORDER BY created_at DESC")
    List<Invoice> getInvoices();

    @Query("SELECT * FROM invoice ORDER BY created_at DESC LIMIT 1")
    Invoice getLatestInvoice();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertInvoices(List<Invoice> invoices);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertInvoice(Invoice invoice);

    @Delete
    void deleteInvoices(List<Invoice> invoices);
}
