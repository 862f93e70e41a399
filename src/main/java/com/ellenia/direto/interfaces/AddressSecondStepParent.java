package com.ellenia.direto.interfaces;

import com.ellenia.direto.interfaces.views.BaseView;
import com.ellenia.direto.model.entity.Address;
import com.ellenia.direto.model.entity.Store;

import java.util.List;

/**
 * This interface is a Address Second Step Parent.
 *
 */
public interface AddressSecondStepParent extends BaseView {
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
