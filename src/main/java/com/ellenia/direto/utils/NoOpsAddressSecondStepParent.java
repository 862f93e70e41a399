/*
 * Gives the loading, message, address selection and cancellation callbacks empty bodies, so a
 * subclass overrides only those it needs and the others silently do nothing.
 */
package com.ellenia.direto.utils;

import com.ellenia.direto.interfaces.AddressSecondStepParent;
import com.ellenia.direto.model.entity.Address;
import com.ellenia.direto.model.entity.Store;

import java.util.List;

/**
 * Implementation that does nothing, for overriding only as needed
 */
public class NoOpsAddressSecondStepParent implements AddressSecondStepParent {

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(final String message) {
    }

    @Override
    public void onAddressSelected(final Address addressOfInterest, final List<Store> nearbyStores) {
    }

    @Override
    public void onAddressCancelled() {
    }

}
