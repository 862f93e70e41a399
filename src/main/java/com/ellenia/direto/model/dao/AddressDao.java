/*
 * Room access to the address table: single and bulk upserts, deletion by id, one-off reads by id
 * or of all rows, and a LiveData read of one address that re-emits when the table changes.
 */
package com.ellenia.direto.model.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ellenia.direto.model.entity.Address;

import java.util.List;

@Dao
public interface AddressDao {

    /**
     * REPLACE overwrites any row with the same key instead of failing; the returned long is
     * SQLite's row id for the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertAddress(Address address);

    @Query("DELETE FROM address WHERE id = :addressId")
    void deleteAddress(long addressId);

    @Query("SELECT * FROM address WHERE id = :addressId")
    Address getAddressById(long addressId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void replaceAddresses(List<Address> addresses);

    @Query("SELECT * FROM address")
    List<Address> getAllAddresses();

    @Query("SELECT * FROM address WHERE id = :addressId")
    LiveData<Address> observeAddress(long addressId);
}
