package com.ellenia.direto.interfaces;

import com.ellenia.direto.model.entity.Address;
import com.ellenia.direto.model.entity.Store;

import java.util.List;

/**
 * This interface is a Address Parent Interface.
 *
 */
public interface AddressParentInterface {

    /**
     * Called when an address has been selected.
     *
     * @param address A Address object.
     * @param storeList A list of Store object.
     */
    void onAddressSelected(Address address, List<Store> storeList);


    /**
     * Called when the address selection has been cancelled.
     */
    void onAddressCancelled();
}
