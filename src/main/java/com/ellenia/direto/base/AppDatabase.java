/*
 * Declares the data access objects a Room database exposes: fourteen abstract getters, one for
 * each kind of stored data, from users, addresses and orders to cart contents and item
 * availability hours.
 */
package com.ellenia.direto.base;

import androidx.room.RoomDatabase;

import com.ellenia.direto.model.dao.AddressDao;
import com.ellenia.direto.model.dao.BrandSettingDao;
import com.ellenia.direto.model.dao.CartDao;
import com.ellenia.direto.model.dao.InvoiceDao;
import com.ellenia.direto.model.dao.ItemAvailabilityHourDao;
import com.ellenia.direto.model.dao.ItemDao;
import com.ellenia.direto.model.dao.OptionDao;
import com.ellenia.direto.model.dao.OrderDao;
import com.ellenia.direto.model.dao.PromotionsDao;
import com.ellenia.direto.model.dao.PropertyDao;
import com.ellenia.direto.model.dao.StoreDao;
import com.ellenia.direto.model.dao.TextDao;
import com.ellenia.direto.model.dao.UserDao;
import com.ellenia.direto.model.dao.UserMessageDao;

/**
 * Abstract so that a concrete database subclass supplies every getter body; each new DAO needs a
 * matching abstract getter here.
 */
public abstract class AppDatabase extends RoomDatabase {
    public abstract UserDao getUserDao();
    public abstract AddressDao getAddressDao();
    public abstract OrderDao getOrderDao();
    public abstract StoreDao getStoreDao();
    public abstract InvoiceDao getInvoiceDao();
    public abstract ItemDao getItemDao();
    public abstract PromotionsDao getPromotionsDao();
    public abstract BrandSettingDao getBrandSettingDao();
    public abstract OptionDao getOptionDao();
    public abstract TextDao getTextDao();
    public abstract PropertyDao getPropertyDao();
    public abstract UserMessageDao getUserMessageDao();
    public abstract CartDao getCartDao();
    public abstract ItemAvailabilityHourDao getItemAvailabilityHourDao();
}
