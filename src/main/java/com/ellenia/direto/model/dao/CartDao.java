/*
 * Room access to carts: an upsert returning the row id, reads of all carts or of one cart by id as
 * a plain object or LiveData, and reads of one cart joined with its items.
 */
package com.ellenia.direto.model.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.ellenia.direto.model.entity.Cart;
import com.ellenia.direto.model.entity.wrapper.CartWithItems;

import java.util.List;

/**
 * This interface is a Cart Dao.
 *
 */
@Dao
public interface CartDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertCart(Cart cartEntity);

    @Transaction
    @Query("SELECT * FROM cart WHERE id = :cartId")
    LiveData<CartWithItems> observeCartWithItems(long cartId);

    @Transaction
    @Query("SELECT * FROM cart WHERE id = :cartId")
    CartWithItems getCartWithItems(long cartId);

    @Query("SELECT * FROM cart WHERE id = :cartId")
    LiveData<Cart> observeCart(long cartId);

    @Query("SELECT * FROM cart")
    List<Cart> getAllCarts();

    @Query("SELECT * FROM cart WHERE id = :cartId")
    Cart getCart(long cartId);
}
